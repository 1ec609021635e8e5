// Stand-in for BGABadgeView's BGABadgeRadioButton (cn.bingoogolapple.badgeview).
package cn.bingoogolapple.badgeview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/** A radio button that may carry a badge; no caller sets one, so it is a plain radio button. */
public class BGABadgeRadioButton extends AppCompatRadioButton {
    /**
     * Draws no badge and lacks BGABadgeView's badge methods, such as showTextBadge.
     */
    public BGABadgeRadioButton(Context context) {
        super(context);
    }

    public BGABadgeRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
