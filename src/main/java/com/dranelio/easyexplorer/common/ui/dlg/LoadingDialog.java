/*
 * Loading indicator shown as a DialogFragment, with an optional line of text. The text is kept in
 * loadingInfo so it can be set before the view exists; onCreateView applies it and
 * setLoadingInformation changes it later. onStart makes the window background transparent and
 * turns off dimming.
 */
package com.dranelio.easyexplorer.common.ui.dlg;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dranelio.easyexplorer.common.R;

public class LoadingDialog extends DialogFragment {

    private TextView contentTv;
    private String loadingInfo;

    public LoadingDialog(String loadingInfo) {
        this.loadingInfo = loadingInfo;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_progress_dialog, container, false);
        contentTv = view.findViewById(R.id.tv_title);

        // Empty or null text hides the label entirely instead of showing a blank line.
        if (TextUtils.isEmpty(loadingInfo)) {
            contentTv.setVisibility(View.GONE);
        } else {
            contentTv.setVisibility(View.VISIBLE);
            contentTv.setText(loadingInfo);
        }

        // Touches outside the dialog do not close it, but the key listener below still lets the
        // back key dismiss it.
        setCancelable(false);
        final Dialog dialog = getDialog();
        if(dialog != null){
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        if(dialog != null){
            dialog.setOnKeyListener((dialog1, keyCode, event) -> {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            dialog.dismiss();
                        }
                        // Returning false leaves the key event unconsumed after dismissing.
                        return false;
                    }
                    );
        }

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Color 0 is fully transparent, and a dim amount of 0 leaves the screen behind undimmed.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setDimAmount(0);
    }

    public void setLoadingInformation(String information) {
        this.loadingInfo = information;
        // Empty text leaves the label as it is. Before onCreateView runs, contentTv is null, so
        // the stored value is shown when the view is created.
        if (!TextUtils.isEmpty(information)) {
            if (contentTv != null) {
                contentTv.setText(information);
                contentTv.setVisibility(View.VISIBLE);
            }
        }
    }
}
