// Stand-in for the unpublished image picker/cropper library com.yiqihudong.imageutil (class
// ImageSelectedHelper), written from the app's calls; the camera in it is a plain stand-in.
package com.yiqihudong.imageutil;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.yiqihudong.imageutil.callback.SelectPicCallback;
import com.yiqihudong.imageutil.view.ImageCropCallback;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Gallery and camera are devices here: the gallery is a folder on this machine named by the
 * system property imageutil.pick.dir (its image files, sorted by name), and the camera hands
 * over the first image of that folder.
 */
public class ImageSelectedHelper {

    /** System property naming the folder that plays the gallery (and the camera). */
    public static final String PICK_DIR_PROPERTY = "imageutil.pick.dir";

    private static final String TAG = "ImageSelectedHelper";
    private static final String CROP_DIR = "imageutil_crop";
    private static final List<String> IMAGE_EXTENSIONS =
            Arrays.asList("jpg", "jpeg", "png", "gif", "webp", "bmp", "heic");

    private ImageSelectedHelper() {
    }

    /**
     * Takes a photo: the stand-in camera hands over the first image of the pick folder; with
     * isCrop it is cropped (copied to the cache dir) first. The path goes to callback.
     */
    public static void camera(Context context, boolean isCrop, CropOptions options,
                              ImageCropCallback callback) {
        deliverFirst("camera", context, isCrop, options, callback);
    }

    /** Takes a photo with no crop options (see the four-argument form). */
    public static void camera(Context context, boolean isCrop, ImageCropCallback callback) {
        camera(context, isCrop, null, callback);
    }

    /**
     * Picks one image from the gallery: the first image of the pick folder; with isCrop it is
     * cropped (copied to the cache dir) first. The path goes to callback.
     */
    public static void selectedSingleImageFromGallery(Context context, boolean isCrop,
                                                      CropOptions options,
                                                      ImageCropCallback callback) {
        deliverFirst("gallery", context, isCrop, options, callback);
    }

    /** Same as the five-argument form, with nothing preselected and default colours. */
    public static void selectMutiplePic(Context context, int count, SelectPicCallback callback) {
        selectMutiplePic(context, count, null, null, callback);
    }

    /**
     * Picks up to count images from the gallery: the preselected paths (kept, first), then the
     * images of the pick folder by name, without repeats. Nothing to pick is a cancelled pick:
     * the callback is not called. Otherwise it gets the paths once, on the main thread.
     */
    public static void selectMutiplePic(Context context, int count, List<String> selected,
                                        GalleryImagesActivity.Options options,
                                        final SelectPicCallback callback) {
        final List<String> paths = new ArrayList<>();
        if (selected != null) {
            for (String path : selected) {
                if (paths.size() < count && path != null && !paths.contains(path)) {
                    paths.add(path);
                }
            }
        }
        for (File image : pickImages(Integer.MAX_VALUE)) {
            if (paths.size() >= count) {
                break;
            }
            if (!paths.contains(image.getAbsolutePath())) {
                paths.add(image.getAbsolutePath());
            }
        }
        if (paths.isEmpty()) {
            Log.w(TAG, "gallery: no image to pick in " + PICK_DIR_PROPERTY + "="
                    + System.getProperty(PICK_DIR_PROPERTY) + ", treated as cancelled");
            return;
        }
        Log.i(TAG, "gallery: " + paths + " with " + options);
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.selectPic(paths);
            }
        });
    }

    /**
     * Nothing to pick (no folder, or no image in it) is a cancelled pick: the callback is not
     * called. Otherwise it is called once, on the main thread.
     */
    private static void deliverFirst(String source, Context context, boolean isCrop,
                                     CropOptions options, final ImageCropCallback callback) {
        List<File> picked = pickImages(1);
        if (picked.isEmpty()) {
            Log.w(TAG, source + ": no image to pick in " + PICK_DIR_PROPERTY + "="
                    + System.getProperty(PICK_DIR_PROPERTY) + ", treated as cancelled");
            return;
        }
        File image = picked.get(0);
        final String path;
        if (isCrop) {
            File cropped = crop(context, image, options);
            if (cropped == null) {
                return;
            }
            path = cropped.getAbsolutePath();
        } else {
            path = image.getAbsolutePath();
        }
        Log.i(TAG, source + ": " + path);
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.call(path);
            }
        });
    }

    /**
     * Up to count image files of the pick folder, sorted by name.
     */
    static List<File> pickImages(int count) {
        String dirName = System.getProperty(PICK_DIR_PROPERTY);
        if (dirName == null || dirName.trim().length() == 0 || count <= 0) {
            return Collections.emptyList();
        }
        File[] files = new File(dirName.trim()).listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                return file.isFile() && !file.isHidden() && isImage(file.getName());
            }
        });
        if (files == null || files.length == 0) {
            return Collections.emptyList();
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return a.getName().compareTo(b.getName());
            }
        });
        List<File> result = new ArrayList<>();
        for (int i = 0; i < files.length && i < count; i++) {
            result.add(files[i]);
        }
        return result;
    }

    private static boolean isImage(String name) {
        int dot = name.lastIndexOf('.');
        return dot > 0 && IMAGE_EXTENSIONS.contains(name.substring(dot + 1).toLowerCase(Locale.ROOT));
    }

    /**
     * The stand-in crop: a copy of the image in the app's cache dir. Null if it can't be made.
     */
    private static File crop(Context context, File image, CropOptions options) {
        if (context == null) {
            Log.e(TAG, "crop: no context");
            return null;
        }
        File dir = new File(context.getCacheDir(), CROP_DIR);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Log.e(TAG, "crop: can't create " + dir);
            return null;
        }
        File target = new File(dir, "crop_" + System.currentTimeMillis() + "_" + image.getName());
        try {
            copy(image, target);
        } catch (IOException e) {
            Log.e(TAG, "crop: can't copy " + image + " to " + target, e);
            target.delete();
            return null;
        }
        Log.i(TAG, "crop " + image + " -> " + target + " with " + options);
        return target;
    }

    private static void copy(File from, File to) throws IOException {
        InputStream in = new FileInputStream(from);
        try {
            OutputStream out = new FileOutputStream(to);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }
}
