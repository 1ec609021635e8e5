/*
 * Shows the same top-bar layout as the file selection bar, but counts selected sections and adds a
 * back button that calls the listener's finish. setSelectionMode swaps which of back and cancel is
 * visible, so only one of them shows at a time. Select all can be flipped by a tap or by calling
 * toggleSelectAll from outside. Either way the button text holds the state and the new text goes
 * to the listener. The count follows the view model's selected-sections LiveData, observed from
 * onLayoutReady.
 */
package com.gardetia.cloud.ui.widget;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.gardetia.cloud.architecture.viewmodel.FileViewModel;
import com.gardetia.cloud.databinding.DialogTopFileActionBinding;
import com.gardetia.cloud.storage.bean.MySection;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.BaseApp;
import com.dranelio.easyexplorer.common.base.BaseDialog;

import java.util.List;

import listener.ClickListener;

public class SelectionActionDialog extends BaseDialog<DialogTopFileActionBinding> {
    private FileViewModel viewModel;
    /**
     * Every click path and toggleSelectAll call this without a null check, so it must be set
     * before any of them run.
     */
    private SelectionActionListener listener;
    private String label = "";

    public SelectionActionDialog(
          Context context,
          FileViewModel viewModel) {
        super(context, R.style.dlg_trans);
        this.viewModel = viewModel;
        setActionBarWindow();
    }

    @Override
    protected void initContentView() {
        super.initContentView();
        bindClicks();
    }

    private void bindClicks() {
        // Tapping back calls finish, not cancel, so the listener can tell the two exits apart.
        getBinding().ivBack.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                listener.finish();
            }
        });
        getBinding().cancel.setOnClickListener(this::onCancelClick);
        getBinding().selectAll.setOnClickListener(this::onSelectAllClick);
    }

    @Override
    protected boolean isCancelOnTouchOutside() {
        return false;
    }

    @Override
    protected float getDimAmount() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_top_file_action;
    }

    @Override
    protected void onLayoutReady() {
        super.onLayoutReady();
        if (viewModel == null) return;
        // The context must be a LifecycleOwner for this cast. With five selected sections the
        // label becomes the selected string, a space, 5, a space and the projects string.
        viewModel.getSelectedSectionsLive().observe((LifecycleOwner) context, new Observer<List<MySection>>() {
            @Override
            public void onChanged(List<MySection> beans) {
                getBinding().selectedFileCount.setText(BaseApp.getAppContext().getString(R.string.selected) + " " + beans.size() + " " + BaseApp.getAppContext().getString(R.string.projects));
            }
        });
    }

    /**
     * Does the same flip as a tap on the button: text equal to select_all becomes unselect_all,
     * anything else becomes select_all, and the listener gets the new text.
     */
    public void toggleSelectAll() {
        if (getBinding().selectAll.getText().toString().equals(BaseApp.getAppContext().getString(R.string.select_all))) {
            getBinding().selectAll.setText(BaseApp.getAppContext().getString(R.string.unselect_all));
        } else {
            getBinding().selectAll.setText(BaseApp.getAppContext().getString(R.string.select_all));
        }
        listener.onSelectAllChanged(getBinding().selectAll.getText().toString());
    }

    public void setSelectionMode(boolean selectionMode) {
        // True shows back and hides cancel, and false does the opposite. GONE is used so the
        // hidden button takes no space in the bar.
        if (selectionMode) {
            getBinding().ivBack.setVisibility(View.VISIBLE);
            getBinding().cancel.setVisibility(View.GONE);
        } else {
            getBinding().ivBack.setVisibility(View.GONE);
            getBinding().cancel.setVisibility(View.VISIBLE);
        }
    }

    private void onCancelClick(View v) {
        listener.cancel();
    }

    private void onSelectAllClick(View v) {
        if (getBinding().selectAll.getText().toString().equals(BaseApp.getAppContext().getString(R.string.select_all))) {
            getBinding().selectAll.setText(BaseApp.getAppContext().getString(R.string.unselect_all));
        } else {
            getBinding().selectAll.setText(BaseApp.getAppContext().getString(R.string.select_all));
        }
        listener.onSelectAllChanged(getBinding().selectAll.getText().toString());
    }

    @Override
    public void show() {
        // Skips show when the dialog is already visible, so repeated calls do nothing.
        if (isShowing()) return;
        super.show();
    }

    public void setListener(SelectionActionListener listener) {
        this.listener = listener;
    }

    public interface SelectionActionListener {
        void finish();

        void cancel();

        void onSelectAllChanged(String text);
    }
}
