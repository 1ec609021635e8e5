/*
 * Builds a centered alert dialog from chained setters that fill in the title, the message or
 * editable text, the footer and up to two buttons, each setter returning this. onLayoutReady sizes
 * the window and sends both button clicks to onClick. onClick closes the dialog and then gives the
 * DialogListener either a negative event or the current message text. Title and message share
 * space, so whichever of setTitle or setMessage runs last decides which of the two is visible.
 */
package app.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dranelio.easyexplorer.common.R;
import com.dranelio.easyexplorer.common.base.BaseDialog;
import com.dranelio.easyexplorer.common.databinding.DlgAlertBinding;

import util.DensityUtils;
import util.StringUtils;

public class DialogBuilder extends BaseDialog<DlgAlertBinding> implements View.OnClickListener {
    private DialogListener listener;
    /**
     * Checked by onClick; while true, the dialog closes before the listener hears of a click.
     */
    private boolean dismissOnClick = true;

    public DialogBuilder(Context context) {
        super(context, R.style.dlg_trans);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dlg_alert;
    }

    @Override
    protected void onLayoutReady() {
        super.onLayoutReady();
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width is 0.7 of the screen width, truncated; a screen 1080 pixels wide gives 756.
        layoutParams.width = (int) (DensityUtils.getScreenWidth(context) * 0.7);
        window.setAttributes(layoutParams);
        // Both buttons report to onClick, which tells them apart by view id.
        getBinding().leftButton.setOnClickListener(this);
        getBinding().rightButton.setOnClickListener(this);
    }

    public DialogBuilder setButtonTexts(String textLeft, String textRight) {
        // Null or empty text leaves that button's text and visibility as they were.
        if (!StringUtils.isEmpty(textLeft)) {
            getBinding().leftButton.setText(textLeft);
            getBinding().leftButton.setVisibility(View.VISIBLE);
        }
        if (!StringUtils.isEmpty(textRight)) {
            getBinding().rightButton.setText(textRight);
            getBinding().rightButton.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public DialogBuilder setListener(DialogListener listener) {
        this.listener = listener;
        return this;
    }

    public DialogBuilder setCancelableFlag(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public DialogBuilder setMessage(String message) {
        if (!StringUtils.isEmpty(message)) {
            getBinding().messageText.setText(message);
            getBinding().titleText.setVisibility(View.INVISIBLE);
            getBinding().messageText.setVisibility(View.VISIBLE);
        } else {
            getBinding().titleText.setVisibility(View.VISIBLE);
            getBinding().messageText.setVisibility(View.INVISIBLE);
        }
        return this;
    }

    public DialogBuilder setTitle(String title) {
        if (!StringUtils.isEmpty(title)) {
            getBinding().titleText.setVisibility(View.VISIBLE);
            getBinding().titleText.setText(title);
            getBinding().messageText.setVisibility(View.INVISIBLE);
        } else {
            // With no title, the title view is removed from the layout (GONE), whereas setMessage
            // with no text only hides the message (INVISIBLE) and keeps its space.
            getBinding().titleText.setVisibility(View.GONE);
            getBinding().messageText.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * Puts the text into the editable message field, whose text onPositiveClick passes on.
     */
    public DialogBuilder setInputText(String text) {
        // Unlike setMessage, this applies empty text too and leaves the title's visibility
        // untouched.
        getBinding().messageText.setText(text);
        getBinding().messageText.setVisibility(View.VISIBLE);
        return this;
    }

    public DialogBuilder setFooterText(String text) {
        if (!StringUtils.isEmpty(text)) {
            getBinding().footerText.setText(text);
        }
        return this;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_lowerPriority) {
            if (dismissOnClick) {
                dismiss();
            }
            if (listener != null) {
                listener.onNegativeClick();
            }
        } else if (id == R.id.tv_highPriority) {
            if (dismissOnClick) {
                dismiss();
            }
            if (listener != null) {
                // The text is read after dismissing, so it holds whatever was typed or set through
                // setInputText or setMessage.
                final String editedLabel = getBinding().messageText.getText().toString();
                listener.onPositiveClick(editedLabel);
            }
        }
    }

    public interface DialogListener {
        void onNegativeClick();
        void onPositiveClick(String editedLabel);
    }
}
