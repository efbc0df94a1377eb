// Part of the plain stand-in for the app's own HTTP API server: the file service (uploads, and the
// stored files served back under the qiniuUrlPrefix handed out at login).
package mmserver;

import java.io.IOException;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Uploads are multipart bodies; each file part is stored in a temp folder under a new key, and the
 * keys come back in part order as data. GET /files/KEY serves a stored file.
 */
final class FileApi {

    static final String FILES_PATH = "/files/";

    private static final Pattern FOLDER = Pattern.compile("^([A-Za-z0-9_-]+/)+$");
    private static final Pattern EXTENSION = Pattern.compile("^[A-Za-z0-9]{1,5}$");

    private final Store store;

    FileApi(Store store) {
        this.store = store;
    }

    void register(Map<String, MMServer.Handler> routes) {
        routes.put("/file/upload", this::upload);
        // The app's other upload host sends neither uid nor token.
        routes.put("/service/api/file/upload", this::uploadOpen);
    }

    private Reply upload(Request r) throws IOException {
        if (LoginApi.byToken(store, r) == null) {
            return Reply.notLoggedIn();
        }
        return save(r);
    }

    private Reply uploadOpen(Request r) throws IOException {
        return save(r);
    }

    private Reply save(Request r) throws IOException {
        if (r.files.isEmpty()) {
            return Reply.fail(Reply.BAD_REQUEST, "没有上传文件");
        }
        String folder = r.header("fileType");
        folder = folder != null && FOLDER.matcher(folder).matches() ? folder : "";
        List<String> keys = new ArrayList<>();
        for (Request.Part part : r.files) {
            if (part.bytes.length == 0) {
                return Reply.fail(Reply.BAD_REQUEST, "文件为空");
            }
            String ext = extension(part.filename);
            String key = folder + store.hex(12) + (ext.isEmpty() ? "" : "." + ext);
            Path path = store.fileDir().resolve(key.replace('/', '_'));
            Files.write(path, part.bytes);
            store.files.put(key, new Store.StoredFile(path, contentType(part, key)));
            keys.add(key);
        }
        return Reply.ok("上传成功", Store.array(keys));
    }

    static Reply serve(Store store, String key) throws IOException {
        Store.StoredFile f = store.files.get(key);
        if (f == null || !Files.exists(f.path)) {
            return Reply.notFound(FILES_PATH + key);
        }
        return Reply.file(Files.readAllBytes(f.path), f.contentType);
    }

    private static String extension(String filename) {
        if (filename == null) {
            return "";
        }
        int dot = filename.lastIndexOf('.');
        String ext = dot < 0 ? "" : filename.substring(dot + 1).toLowerCase(Locale.ROOT);
        return EXTENSION.matcher(ext).matches() ? ext : "";
    }

    private static String contentType(Request.Part part, String key) {
        String guessed = URLConnection.guessContentTypeFromName(key);
        if (guessed != null) {
            return guessed;
        }
        String sent = part.contentType == null ? "" : part.contentType.toLowerCase(Locale.ROOT);
        return sent.startsWith("image/") ? part.contentType : "application/octet-stream";
    }
}
