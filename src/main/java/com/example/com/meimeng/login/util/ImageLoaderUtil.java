/*
 * Loads an image into an ImageView with Glide. The source is either a remote URL or a local file
 * path marked by a "file:" prefix, and the placeholder, error image, cross-fade and optional
 * center crop are applied before the load starts.
 */
package com.example.com.meimeng.login.util;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.yiqihudong.imageutil.ContextManager;

import java.io.File;

/**
 * Description : image loading with glide
 */
public class ImageLoaderUtil {
    /**
     * @param url_or_file_id image url, or a local path prefixed with "file:"
     * @param placeholder    placeholder image
     * @param error_iamge    error image
     * @param imageView      target view
     */
    public static void displayImage(String url_or_file_id, int placeholder,
                                    int error_iamge, ImageView imageView, boolean isCenterCrop) {
        // The request is tied to the context held by ContextManager, not to the ImageView's own
        // context.
        RequestManager glideRequest = Glide.with(ContextManager.getmContext());
        DrawableTypeRequest request = null;
        if (!TextUtils.isEmpty(url_or_file_id)) {
            if (url_or_file_id.startsWith("file:")) {
                // For example, "file:/sdcard/a.jpg" becomes "/sdcard/a.jpg" and is loaded as a
                // File.
                String path = url_or_file_id.replaceFirst("file:", "");
                request = glideRequest.load(new File(path));
            } else {
                request = glideRequest.load(url_or_file_id);
            }
        } else {
            request = glideRequest.load("");
        }

        // Both images are set when either one is nonzero, so a call with placeholder 0 and an
        // error image still passes 0 as the placeholder.
        if (placeholder != 0 || error_iamge != 0) {
            request.placeholder(placeholder);
            request.error(error_iamge);
        }

        request.crossFade();
        if (isCenterCrop) {
            request.centerCrop();
        }

        request.into(imageView);
    }

}
