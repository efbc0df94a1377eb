// Stand-in for the unpublished image picker/cropper library com.yiqihudong.imageutil (class
// CropOptions), written from the app's calls.
package com.yiqihudong.imageutil;

/**
 * What the crop screen should offer. The stand-in crop copies the picked file whole, so these
 * are kept and logged only.
 */
public class CropOptions {

    private int aspectX;
    private int aspectY;
    private boolean hideBottomControls;
    private boolean showCropGrid = true;
    private boolean showCropFrame = true;
    private boolean circleDimmedLayer;

    public CropOptions() {
    }

    public CropOptions setAspectX(int aspectX) {
        this.aspectX = aspectX;
        return this;
    }

    public CropOptions setAspectY(int aspectY) {
        this.aspectY = aspectY;
        return this;
    }

    public CropOptions setHideBottomControls(boolean hideBottomControls) {
        this.hideBottomControls = hideBottomControls;
        return this;
    }

    public CropOptions setShowCropGrid(boolean showCropGrid) {
        this.showCropGrid = showCropGrid;
        return this;
    }

    public CropOptions setShowCropFrame(boolean showCropFrame) {
        this.showCropFrame = showCropFrame;
        return this;
    }

    public CropOptions setCircleDimmedLayer(boolean circleDimmedLayer) {
        this.circleDimmedLayer = circleDimmedLayer;
        return this;
    }

    @Override
    public String toString() {
        return "CropOptions{aspect=" + aspectX + ":" + aspectY
                + ", hideBottomControls=" + hideBottomControls
                + ", showCropGrid=" + showCropGrid
                + ", showCropFrame=" + showCropFrame
                + ", circleDimmedLayer=" + circleDimmedLayer + "}";
    }
}
