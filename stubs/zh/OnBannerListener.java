// Stand-in for Banner's listener.OnBannerListener (com.youth.banner), under the renamed package zh.
package zh;

/** Told which page of a com.youth.banner.Banner was clicked. */
public interface OnBannerListener {
    void a(int position);
}
