// Stand-in for the unpublished image picker/cropper library com.yiqihudong.imageutil (interface
// callback.SelectPicCallback), written from the app's calls.
package com.yiqihudong.imageutil.callback;

import java.util.List;

/**
 * Receives the absolute paths of the picked images, in pick order, on the main thread.
 */
public interface SelectPicCallback {
    void selectPic(List<String> images);
}
