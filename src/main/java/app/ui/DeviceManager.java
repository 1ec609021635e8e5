/*
 * Shows a bare spinner dialog with a transparent style that stays up when the user touches outside
 * it and leaves the screen behind undimmed. Callers show it, then close it either plainly or with
 * dismissWith, which also shows a toast.
 */
package app.ui;

import android.content.Context;

import com.dranelio.easyexplorer.common.R;
import com.dranelio.easyexplorer.common.base.BaseDialog;
import com.dranelio.easyexplorer.common.databinding.DlgSpinnerBinding;
import com.dranelio.easyexplorer.common.utils.ToastUtils;

public class DeviceManager extends BaseDialog<DlgSpinnerBinding> {

    public DeviceManager(Context context) {
        super(context, R.style.dlg_trans);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dlg_spinner;
    }

    @Override
    protected void onLayoutReady() {
    }

    @Override
    protected boolean isCancelOnTouchOutside() {
        return false;
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /** Closes the spinner and shows the outcome as a short toast. */
    public void dismissWith(String message) {
        dismiss();
        ToastUtils.showShort(message);
    }

    @Override
    protected float getDimAmount() {
        return 0;
    }
}
