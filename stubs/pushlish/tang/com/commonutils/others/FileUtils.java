// Stand-in for the unpublished utility library pushlish.tang.com.commonutils (class
// others.FileUtils), written from the app's calls.
package pushlish.tang.com.commonutils.others;

import java.io.File;

public class FileUtils {

    private FileUtils() {
    }

    /** A File for the path; null for a null or blank path. */
    public static File getFileByPath(String filePath) {
        return filePath == null || filePath.trim().length() == 0 ? null : new File(filePath);
    }

    public static boolean isFileExists(String filePath) {
        return isFileExists(getFileByPath(filePath));
    }

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }
}
