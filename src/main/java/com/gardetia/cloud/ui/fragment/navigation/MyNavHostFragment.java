/*
 * Acts as a NavHostFragment that meets the ISupportVisible interface with fixed answers: it
 * reports that visibility is not supported, returns a null VisibleDelegate, and ignores visible
 * and invisible callbacks.
 */
package com.gardetia.cloud.ui.fragment.navigation;

import visible.ISupportVisible;
import visible.VisibleDelegate;

import androidx.navigation.fragment.NavHostFragment;

public class MyNavHostFragment extends NavHostFragment implements ISupportVisible {
    @Override
    public boolean isSupportVisible() {
        return false;
    }

    @Override
    public VisibleDelegate getVisibleDelegate() {
        return null;
    }

    @Override
    public void onSupportVisible() {

    }

    @Override
    public void onSupportInvisible() {

    }
}
