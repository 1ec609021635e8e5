// Stand-in for PictureSelector's main list style: the options the gallery helper sets, kept as set.
package com.luck.picture.lib.style;

public class SelectMainStyle {
    public int adapterPreviewGalleryBackgroundResource;
    public int adapterPreviewGalleryItemSize;
    public boolean isAdapterItemIncludeEdge;
    public boolean isCompleteSelectRelativeTop;
    public boolean isPreviewDisplaySelectGallery;
    public boolean isPreviewSelectNumberStyle;
    public boolean isPreviewSelectRelativeBottom;
    public boolean isSelectNumberStyle;
    public int mainListBackgroundColor;
    public int previewSelectBackground;
    public int previewSelectMarginRight;
    public int previewSelectTextColor;
    public int previewSelectTextSize;
    public int selectBackground;
    public int selectBackgroundResources;
    public int selectNormalBackgroundResources;
    public int selectNormalTextColor;
    public int selectTextColor;
    public int previewSelectText;

    public void setPreviewSelectText(int resId) {
        previewSelectText = resId;
    }
    public int selectNormalText;

    public void setSelectNormalText(int resId) {
        selectNormalText = resId;
    }
    public int selectText;

    public void setSelectText(int resId) {
        selectText = resId;
    }
}
