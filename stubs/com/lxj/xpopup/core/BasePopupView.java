// Stand-in for XPopup's BasePopupView: a full-window layer added to the activity's decor view that holds the content layout.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import com.lxj.xpopup.enums.PopupStatus;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    private View implView;
    private OnBackPressedCallback backCallback;

    public BasePopupView(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (popupInfo.dismissOnTouchOutside) dismiss();
        });
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    public View getPopupImplView() {
        return implView;
    }

    /** Where the content sits in the layer; centred by default. */
    protected FrameLayout.LayoutParams contentParams() {
        int w = getMaxWidth();
        return new FrameLayout.LayoutParams(w == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : w,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /** Content laid out just below the anchor view (or at the window's top left without one), moved by the offsets. */
    protected FrameLayout.LayoutParams belowAnchorParams(View anchor, int width) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        if (anchor != null) {
            int[] loc = new int[2];
            anchor.getLocationInWindow(loc);
            lp.leftMargin = (width == ViewGroup.LayoutParams.MATCH_PARENT ? 0 : loc[0]) + popupInfo.offsetX;
            lp.topMargin = loc[1] + anchor.getHeight() + popupInfo.offsetY;
        } else {
            lp.leftMargin = popupInfo.offsetX;
            lp.topMargin = popupInfo.offsetY;
        }
        return lp;
    }

    protected View onCreateImplView() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    protected void onCreate() {
    }

    /** The name the payment popups still use for onCreate (they are left as they are); runs right after it. */
    protected void y() {
    }

    protected void p() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public boolean isShow() {
        return popupStatus != PopupStatus.Dismiss;
    }

    public BasePopupView show() {
        if (popupStatus != PopupStatus.Dismiss) return this;
        Activity activity = findActivity(getContext());
        if (activity == null) return this;
        popupStatus = PopupStatus.Showing;
        if (implView == null) {
            implView = onCreateImplView();
            implView.setClickable(true);
            addView(implView);
            onCreate();
            y();
            p();
            if (popupInfo.callback != null) popupInfo.callback.onCreated();
        }
        implView.setLayoutParams(contentParams());
        setBackgroundColor(popupInfo.hasShadowBg ? Color.parseColor("#80000000") : Color.TRANSPARENT);
        if (popupInfo.callback != null) popupInfo.callback.beforeShow();
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (popupInfo.dismissOnBackPressed) dismiss();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        setFocusableInTouchMode(true);
        requestFocus();
        // Here the layer is added, and in n() removed, at once with no animation, unlike XPopup,
        // whose show and dismiss animate. So Showing and Dismissing last only inside these calls,
        // and onShow and onDismiss run straight away.
        popupStatus = PopupStatus.Show;
        onShow();
        if (popupInfo.callback != null) popupInfo.callback.onShow();
        if (popupInfo.autoOpenSoftInput) openSoftInput(implView);
        return this;
    }

    /** Back is the popup's while it shows, as a dialog's is: it never reaches the activity beneath. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) return super.dispatchKeyEvent(event);
        if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) dismiss();
        return true;
    }

    public void dismiss() {
        n();
    }

    protected void n() {
        if (popupStatus != PopupStatus.Show) return;
        popupStatus = PopupStatus.Dismissing;
        if (backCallback != null) backCallback.remove();
        backCallback = null;
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        popupStatus = PopupStatus.Dismiss;
        onDismiss();
        if (popupInfo.callback != null) popupInfo.callback.onDismiss();
    }

    /** Lets go of the content: a later show inflates it afresh. */
    public void onDestroy() {
        n();
        if (implView != null) removeView(implView);
        implView = null;
    }

    private boolean openSoftInput(View view) {
        if (view instanceof EditText) {
            view.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (openSoftInput(group.getChildAt(i))) return true;
            }
        }
        return false;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
