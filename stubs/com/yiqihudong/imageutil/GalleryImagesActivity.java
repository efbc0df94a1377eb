// Stand-in for the unpublished image picker/cropper library com.yiqihudong.imageutil (class
// GalleryImagesActivity), written from the app's calls: the gallery is the folder named by
// imageutil.pick.dir (see ImageSelectedHelper), so only the screen's colour options are here.
package com.yiqihudong.imageutil;

public class GalleryImagesActivity {

    private GalleryImagesActivity() {
    }

    /**
     * Colours of the gallery screen ("#rrggbb"); kept and logged only, as no screen is shown.
     */
    public static class Options {

        private String selectedConfirmColor;
        private String confirmColor;
        private String titleBgColor;
        private String titleColor;

        public Options setSelectedConfirmColor(String color) {
            selectedConfirmColor = color;
            return this;
        }

        public Options setConfirmColor(String color) {
            confirmColor = color;
            return this;
        }

        public Options setTitleBgColor(String color) {
            titleBgColor = color;
            return this;
        }

        public Options titleColor(String color) {
            titleColor = color;
            return this;
        }

        @Override
        public String toString() {
            return "Options{selectedConfirmColor=" + selectedConfirmColor + ", confirmColor=" + confirmColor
                    + ", titleBgColor=" + titleBgColor + ", titleColor=" + titleColor + "}";
        }
    }
}
