// Stand-in for PictureSelector's title bar style: the options the gallery helper sets, kept as set.
package com.luck.picture.lib.style;

public class TitleBarStyle {
    public boolean isAlbumTitleRelativeLeft;
    public boolean isHideCancelButton;
    public int previewTitleLeftBackResource;
    public int titleAlbumBackgroundResource;
    public int titleDrawableRightResource;
}
