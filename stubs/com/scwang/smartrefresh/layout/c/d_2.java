// Stand-in for SmartRefreshLayout 1.x's listener.OnRefreshListener, under its obfuscated name c.d_2.
package com.scwang.smartrefresh.layout.c;

import androidx.annotation.NonNull;

import sf.i_2;

/** Called when the user pulls the layout down far enough, or a refresh is started in code. */
public interface d_2 {
    void onRefresh(@NonNull i_2 refreshLayout);
}
