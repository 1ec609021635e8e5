// Stand-in for BGAProgressBar (cn.bingoogolapple.progressbar).
package cn.bingoogolapple.progressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A horizontal progress bar. */
public class BGAProgressBar extends ProgressBar {
    public BGAProgressBar(Context context) {
        this(context, null);
    }

    public BGAProgressBar(Context context, AttributeSet attrs) {
        // Always the platform's horizontal bar, whatever the attributes; the library's bar draws
        // its own mode, chosen by attribute.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
