/*
 * Shows a top bar for selecting several files, with a cancel button, a select-all toggle and a
 * live count of the selected files. Clicks go to a FileActionListener. The count follows the view
 * model's selected-files LiveData, which is observed once the layout is ready. The toggle keeps
 * its state only in the button's text, which flips between the select_all and unselect_all
 * strings.
 */
package com.gardetia.cloud.ui.widget;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.gardetia.cloud.architecture.viewmodel.FileViewModel;
import com.gardetia.cloud.databinding.DialogTopFileActionBinding;
import com.gardetia.cloud.storage.bean.FileBean;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.BaseApp;
import com.dranelio.easyexplorer.common.base.BaseDialog;

import java.util.List;

public class FileActionDialog extends BaseDialog<DialogTopFileActionBinding> {
    private FileViewModel viewModel;
    /**
     * Both click handlers call this without a null check, so setListener must be called before
     * either button can be tapped.
     */
    private FileActionListener listener;

    public FileActionDialog(Context context, FileViewModel viewModel) {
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
    public void show() {
        // Returning early means a second show call on a dialog that is already visible never
        // reaches the base class.
        if (isShowing()) return;
        super.show();
    }

    private void onCancelClick(View v) {
        listener.cancel();
    }

    private void onSelectAllClick(View v) {
        // The current label decides the new one: select_all becomes unselect_all and any other
        // text becomes select_all. The listener then receives the new label, so tapping while the
        // label reads select_all sends unselect_all.
        if (getBinding().selectAll.getText().toString().equals(BaseApp.getAppContext().getString(R.string.select_all))) {
            getBinding().selectAll.setText(BaseApp.getAppContext().getString(R.string.unselect_all));
        } else {
            getBinding().selectAll.setText(BaseApp.getAppContext().getString(R.string.select_all));
        }
        listener.onSelectAllChanged(getBinding().selectAll.getText().toString());
    }

    public void setListener(FileActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLayoutReady() {
        super.onLayoutReady();
        if (viewModel == null) return;
        // The context is cast to LifecycleOwner, so this dialog must be built with one, and the
        // observer is tied to that owner's lifecycle.
        viewModel.getSelectedFilesLive().observe((LifecycleOwner) context, new Observer<List<FileBean>>() {
            @Override
            public void onChanged(List<FileBean> beans) {

                // With three selected files the text is the selected string, a space, 3, a space,
                // then the projects string.
                getBinding().selectedFileCount.setText(BaseApp.getAppContext().getString(R.string.selected) + " " + beans.size() + " " + BaseApp.getAppContext().getString(R.string.projects));
            }
        });
    }

    public interface FileActionListener {
        void cancel();

        void onSelectAllChanged(String text);
    }

}
