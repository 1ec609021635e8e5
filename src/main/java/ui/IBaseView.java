/*
 * One method per setup step; only getLayoutId returns a value, and initData receives the saved
 * instance state.
 */
package ui;

import android.os.Bundle;

/**
 * The setup steps every base screen runs: its layout, the view setup, the listeners, then the
 * data.
 */
public interface IBaseView {

    int getLayoutId();

    void uiSetting();

    void setListener();

    void initData(Bundle savedInstanceState);
}
