// Stand-in for XPopup's entry class and its Builder, which sets a popup's options and shows it (also under its obfuscated member names).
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

        public Builder setCallback(XPopupCallback callback) {
            return setPopupCallback(callback);
        }

        public Builder callback(XPopupCallback callback) {
            return setPopupCallback(callback);
        }

        public Builder m(XPopupCallback callback) {
            return setPopupCallback(callback);
        }

        public Builder a(XPopupCallback callback) {
            return setPopupCallback(callback);
        }

        // the options
        public Builder dismissOnTouchOutside(boolean dismiss) {
            info.dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder setDismissOnTouchOutside(boolean dismiss) {
            return dismissOnTouchOutside(dismiss);
        }

        public Builder setCancelOnTouchOutside(boolean dismiss) {
            return dismissOnTouchOutside(dismiss);
        }

        public Builder c(boolean dismiss) {
            return dismissOnTouchOutside(dismiss);
        }

        public Builder h(boolean dismiss) {
            return dismissOnTouchOutside(dismiss);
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

        public Builder setAnchor(View view) {
            return atView(view);
        }

        public Builder setAnchorView(View view) {
            return atView(view);
        }

        public Builder attachTo(View view) {
            return atView(view);
        }

        public Builder e(View view) {
            return atView(view);
        }

        public Builder a(View view) {
            return atView(view);
        }

        public Builder hasShadowBg(boolean shadow) {
            info.hasShadowBg = shadow;
            return this;
        }

        public Builder autoOpenSoftInput(boolean open) {
            info.autoOpenSoftInput = open;
            return this;
        }

        public Builder autoFocusEditText(boolean open) {
            return autoOpenSoftInput(open);
        }

        public Builder f(boolean open) {
            return autoOpenSoftInput(open);
        }

        public Builder a(boolean open) {
            return autoOpenSoftInput(open);
        }

        public Builder offsetX(int x) {
            info.offsetX = x;
            return this;
        }

        public Builder offsetY(int y) {
            info.offsetY = y;
            return this;
        }

        // the popup: asCustom and its like hand the popup back, the setters keep the builder
        public BasePopupView asCustom(BasePopupView view) {
            popup = view;
            view.popupInfo = info;
            return view;
        }

        public BasePopupView a(BasePopupView view) {
            return asCustom(view);
        }

        public BasePopupView create(BasePopupView view) {
            return asCustom(view);
        }

        public Builder setContent(BasePopupView view) {
            asCustom(view);
            return this;
        }

        public Builder content(BasePopupView view) {
            return setContent(view);
        }

        public Builder setPopup(BasePopupView view) {
            return setContent(view);
        }

        public Builder popup(BasePopupView view) {
            return setContent(view);
        }

        public Builder setCustomView(BasePopupView view) {
            return setContent(view);
        }

        public Builder setView(BasePopupView view) {
            return setContent(view);
        }

        public Builder custom(BasePopupView view) {
            return setContent(view);
        }

        public Builder withPopup(BasePopupView view) {
            return setContent(view);
        }

        public Builder setCustomPopup(BasePopupView view) {
            return setContent(view);
        }

        public Builder attach(BasePopupView view) {
            return setContent(view);
        }

        public BasePopupView d(BasePopupView view) {
            return asCustom(view);
        }

        public BasePopupView asList(String title, String[] items, OnSelectListener callback) {
            return asCustom(new ListPopupView(context, title, items, null, callback::onSelect));
        }

        public BasePopupView asAttachList(String[] items, int[] icons, OnSelectListener callback) {
            return asCustom(new ListPopupView(context, null, items, icons, callback::onSelect));
        }

        public BasePopupView show() {
            return popup.show();
        }

        public BasePopupView showPopup() {
            return show();
        }

        public BasePopupView B() {
            return show();
        }
    }
}
