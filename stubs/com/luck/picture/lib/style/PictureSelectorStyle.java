// Stand-in for PictureSelector's UI style: the options the gallery helper sets, kept as set.
package com.luck.picture.lib.style;

public class PictureSelectorStyle {
    public TitleBarStyle titleBarStyle;
    public BottomNavBarStyle bottomBarStyle;
    public SelectMainStyle selectMainStyle;
    public PictureWindowAnimationStyle windowAnimationStyle;
}
