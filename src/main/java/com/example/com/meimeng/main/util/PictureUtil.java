/*
 * Re-encodes an image file as JPEG at the given quality into a target path, and returns the target
 * path on success or the source path otherwise.
 */
package com.example.com.meimeng.main.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

public class PictureUtil {

    /**
     * 按质量压缩图片到 targetPath；图片读不出或写不了时返回原路径
     */
    public static String compressImage(String filePath, String targetPath, int quality) {
        // decodeFile gives null when the file is missing or cannot be decoded.
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        if (bitmap == null) {
            return filePath;
        }
        try (FileOutputStream out = new FileOutputStream(targetPath)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out) ? targetPath : filePath;
        } catch (IOException e) {
            return filePath;
        } finally {
            // Frees the decoded pixels on every exit after decoding, whether the write succeeded
            // or not.
            bitmap.recycle();
        }
    }
}
