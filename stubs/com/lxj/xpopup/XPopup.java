// Stand-in for XPopup's entry class and its Builder, which sets a popup's options and shows it.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.ListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {
    public static class Builder {
        private final Context context;
        private final PopupInfo info = new PopupInfo();
        private BasePopupView popup;

        public Builder(Context context) {
            this.context = context;
        }

        // the callback
        public Builder setPopupCallback(XPopupCallback callback) {
            info.callback = callback;
            return this;
        }

        // the options
        public Builder dismissOnTouchOutside(boolean dismiss) {
            info.dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            info.dismissOnBackPressed = dismiss;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            return dismissOnTouchOutside(cancelable).dismissOnBackPressed(cancelable);
        }

        public Builder atView(View view) {
            info.atView = view;
            return this;
        }

        public Builder hasShadowBg(boolean shadow) {
            info.hasShadowBg = shadow;
            return this;
        }

        public Builder autoOpenSoftInput(boolean open) {
            info.autoOpenSoftInput = open;
            return this;
        }

        public Builder offsetX(int x) {
            info.offsetX = x;
            return this;
        }

        public Builder offsetY(int y) {
            info.offsetY = y;
            return this;
        }

        // the popup: asCustom hands the popup back
        public BasePopupView asCustom(BasePopupView view) {
            popup = view;
            view.popupInfo = info;
            return view;
        }

        public BasePopupView asList(String title, String[] items, OnSelectListener callback) {
            return asCustom(new ListPopupView(context, title, items, null, callback::onSelect));
        }

        public BasePopupView asAttachList(String[] items, int[] icons, OnSelectListener callback) {
            return asCustom(new ListPopupView(context, null, items, icons, callback::onSelect));
        }

        /**
         * XPopup's own Builder has no show(); here it shows the popup last set by asCustom, asList
         * or asAttachList, where XPopup calls show() on the returned popup.
         */
        public BasePopupView show() {
            return popup.show();
        }

        // The names the payment screens still use (they are left as they are): setPopupCallback, and
        // asCustom keeping the builder.
        public Builder setCallback(XPopupCallback callback) {
            return setPopupCallback(callback);
        }

        public Builder setPopup(BasePopupView view) {
            asCustom(view);
            return this;
        }

        public Builder attach(BasePopupView view) {
            asCustom(view);
            return this;
        }
    }
}
