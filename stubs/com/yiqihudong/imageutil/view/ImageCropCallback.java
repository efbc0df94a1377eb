// Stand-in for the unpublished image picker/cropper library com.yiqihudong.imageutil (interface
// view.ImageCropCallback), written from the app's calls.
package com.yiqihudong.imageutil.view;

/**
 * Receives the absolute path of the picked (and cropped) image, on the main thread.
 */
public interface ImageCropCallback {
    void call(String url);
}
