// Stand-in for PictureSelector's window animation style: the options the gallery helper sets, kept as set.
package com.luck.picture.lib.style;

public class PictureWindowAnimationStyle {
    public int activityEnterAnimation;
    public int activityExitAnimation;
}
