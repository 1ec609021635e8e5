// Stand-in for AutoSize's per-activity design size: the screens report it; the stand-in scales nothing.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
