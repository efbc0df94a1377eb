// Stand-in for the unpublished image picker/cropper library com.yiqihudong.imageutil (class
// utils.ImageLoaderUtil), written from the app's calls; loads through Glide 3.
package com.yiqihudong.imageutil.utils;

import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

public class ImageLoaderUtil {

    private ImageLoaderUtil() {
    }

    /** Same as the four-argument form, sized to the view. */
    public static void displayImage(String url, int errorImage, ImageView imageView) {
        displayImage(url, errorImage, imageView, true);
    }

    /**
     * Loads a URL or a local path (plain absolute path or file: URI) into the view. A non-zero
     * errorImage is shown while loading and when the load fails (also for a null or empty url).
     * isDiySize true sizes the image to the view; false keeps the image's own size.
     */
    public static void displayImage(String url, int errorImage, ImageView imageView, boolean isDiySize) {
        if (imageView == null) {
            return;
        }
        String model = url == null || url.trim().length() == 0 ? null : url.trim();
        DrawableTypeRequest<String> request = Glide.with(imageView.getContext()).load(model);
        if (errorImage != 0) {
            request.placeholder(errorImage);
            request.error(errorImage);
        }
        if (!isDiySize) {
            request.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        }
        request.into(imageView);
    }
}
