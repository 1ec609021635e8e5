// Stand-in for PictureSelector's bottom bar style: the options the gallery helper sets, kept as set.
package com.luck.picture.lib.style;

public class BottomNavBarStyle {
    public int bottomPreviewNarBarBackgroundColor;
    public int bottomPreviewNormalTextColor;
    public int bottomPreviewNormalTextSize;
    public int bottomPreviewSelectTextColor;
    public boolean isCompleteCountTips;
    public int bottomPreviewNormalText;

    public void setBottomPreviewNormalText(int resId) {
        bottomPreviewNormalText = resId;
    }
    public int bottomPreviewSelectText;

    public void setBottomPreviewSelectText(int resId) {
        bottomPreviewSelectText = resId;
    }
}
