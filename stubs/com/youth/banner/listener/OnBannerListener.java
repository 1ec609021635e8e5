// Stand-in for Banner's listener.OnBannerListener (com.youth.banner).
package com.youth.banner.listener;

/** Told which page of a com.youth.banner.Banner was clicked. */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
