/*
 * Shows the favorites list of the current device in a pull-to-refresh list with a checkbox on each
 * item, and lets the user open entries or remove the selected ones from favorites. getList asks
 * the activity-scoped FileViewModel to load the current device's entries. Observers in initData
 * copy each result into both mFileList and the adapter, update the cancel-favorites count, and
 * react to the removal result. Checking items feeds the view model's selection, and popFileAction
 * shows or hides the top FileActionDialog and the bottom action bar depending on whether any
 * listed file is checked. uiSetting must have built the adapter and the dialog before setListener
 * runs, because setListener dereferences both.
 */
package com.gardetia.cloud.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.common.collect.Lists;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel;
import com.gardetia.cloud.architecture.viewmodel.FileViewModel;
import com.gardetia.cloud.databinding.FragmentFileExplorerBinding;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.FileBean;
import com.gardetia.cloud.storage.bean.FileBeanWrapper;
import com.gardetia.cloud.ui.activity.FileListActivity;
import com.gardetia.cloud.ui.adapter.FileListAdapter;
import com.gardetia.cloud.ui.widget.FileEmptyView;
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup;
import com.gardetia.cloud.ui.widget.FileActionDialog;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.XFragment;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

import opener.FileOpener;

import java.util.ArrayList;
import java.util.List;

import com.lxj.xpopup.interfaces.XPopupCallback;

import account.DeviceManager;
import account.FileClipboard;

import listener.ClickListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import util.ToastUtils2;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.lxj.xpopup.XPopup;

public class CollectionFragment extends XFragment<FragmentFileExplorerBinding> {

    /**
     * Mirrors the rows the adapter shows and is refilled from the same entries, so adapter
     * positions in the click handlers index straight into it.
     */
    private List<FileBean> mFileList = Lists.newArrayList();
    private FileListAdapter fileAdapter;//新list adapter
    private FileViewModel fileViewModel;
    private DeviceViewModel deviceViewModel;

    /**
     * Leaves selection mode entirely: hides the top bar, empties the view model's selected-file
     * list and hides the bottom action bar.
     */
    private void dismissActionDialog() {
        dismissTopFileActionBar();
        fileViewModel.clearSelectedFiles();
        getBinding().bottomActionBar.setVisibility(View.GONE);
    }

    /**
     * The dialog is only created in uiSetting, so before that there is nothing to dismiss.
     */
    private void dismissTopFileActionBar() {
        if (topFileActionDialog == null) return;
        topFileActionDialog.dismiss();
    }

    private FileActionDialog topFileActionDialog;
    public static CollectionFragment newInstance() {
        return new CollectionFragment();
    }

    /**
     * Runs after every checkbox or selection change; one checked file in mFileList is enough to
     * keep both action bars shown.
     */
    private void popFileAction() {

        if (fileViewModel.hasCheckedFile(mFileList)) showActionDialog();
        else dismissActionDialog();
    }

    /**
     * 文件列表的适配器
     */
    private void setFileAdapter() {
        // Starts with an empty list; real rows arrive through setNewData in the initData observer.
        fileAdapter = new FileListAdapter(new ArrayList<>());
        fileAdapter.setEmptyView(new FileEmptyView(getContext()));
        //多选模式
        fileAdapter.setSelectionMode(true);
        RecyclerView rv = getBinding().recyclerView;
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(manager);
        rv.setAdapter(fileAdapter);
    }

    private void showActionDialog() {
        showTopFileActionBar();
        getBinding().bottomActionBar.setVisibility(View.VISIBLE);
    }

    private void showTopFileActionBar() {

        topFileActionDialog.show();
    }

    /**
     * Opens a folder entry in FileListActivity, building its path from the current device id and
     * the entry's root path; for example, device "d1" with root path "Photos" gives "/d1/Photos/".
     * An empty string is passed as the last argument.
     */
    protected void fileItemClickNavigator(int position) {
        DeviceBean bean= DeviceManager.getInstance().getCurrentDevice();
        FileListActivity.start(getActivity(),mFileList.get(position).getName(),bean.getDeviceId(),"/"+bean.getDeviceId()+"/"+mFileList.get(position).getRootPath()+"/","");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_file_explorer;
    }
    public void getList()
    {
        // With no current device no request is made, so the list keeps what it last showed; the
        // refresh spinner only stops when the wrapper observer fires.
        if (deviceViewModel.getCurrentDevice()!=null)
        {
            // The device id serves both as the current directory and as the key passed to the
            // load.
            fileViewModel.setCurrentDir(deviceViewModel.getCurrentDevice().getDeviceId());
            fileViewModel.loadFileInfo(deviceViewModel.getCurrentDevice().getDeviceId());
        }
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        getList();
        fileViewModel.getCurrentWrapper().observe(getActivity(), new Observer<FileBeanWrapper>() {
            @Override
            public void onChanged(FileBeanWrapper fileBeanWrapper) {
                // Refresh and load-more are finished before the null check, so even a null result
                // stops the indicators.
                getBinding().refreshLayout.finishRefresh();
                getBinding().refreshLayout.finishLoadMore();
                if (fileBeanWrapper==null) return;
                // An empty result clears both mFileList and the adapter, so entries from an
                // earlier load do not stay clickable.
                if (fileBeanWrapper.getEntries().size()==0)
                {
                    mFileList.clear();
                    fileAdapter.setNewData(null);
                }
                else{
                        // mFileList is cleared and refilled rather than replaced, so it stays a
                        // separate list from the entries list handed to the adapter; the adapter
                        // also receives the device id before its data.
                        mFileList.clear();
                        mFileList.addAll(fileBeanWrapper.getEntries());
                    fileAdapter.setDeviceId(deviceViewModel.getCurrentDevice().getDeviceId());
                    fileAdapter.setNewData(fileBeanWrapper.getEntries());
                }
            }
        });
        fileViewModel.getSelectedFilesLive().observe((LifecycleOwner)context, new Observer<List<FileBean>>() {
            @Override
            public void onChanged(List<FileBean> fileBeans) {
                // Appends the selection size in full-width parentheses; for example, three
                // selected files give the cancel-favorites label followed by "（3）".
                getBinding().tvCancelFavorites.setText(getString(R.string.cancel_favorites)+"（"+fileBeans.size()+"）");
            }
        });
        fileViewModel.getNetFinishData().observe(getActivity(), new Observer<NetFinishBean>() {
            @Override
            public void onChanged(NetFinishBean netFinishBean) {
                // Every finished request hides the loading shown by the cancel-favorites
                // confirmation; only the removal tag gets further handling, and other tags are
                // ignored.
                dismissLoading();
                switch ((String) netFinishBean.getTag()) {

                    case "tag_file_collection_rm":
                            // 隐藏顶部dialog
                            LiveEventBus.get("show_top_dialog").post(false);
                        getList();
                        ToastUtils2.showResult(netFinishBean.isOk(),netFinishBean.isOk()? getString(R.string.cancel_successfully):getString(R.string.cancel_failed));
                        break;
                }
            }
        });
    }


    @Override
    public void setListener() {
        // Only pull-to-refresh is used; the spinner is stopped by the wrapper observer once
        // getList's result arrives.
        getBinding().refreshLayout.setEnableLoadMore(false);
        getBinding().refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                getList();
            }
        });


        getBinding().recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter outerAdapter, View view, int i) {
                /**item 小布局的点击**/
                if (view.getId() == R.id.img_selection) {
                    // The item's flag is set to the opposite of the box's checked state. An
                    // unchecked box adds the file to the view model's selection and a checked one
                    // removes it, so the selection follows the new flag.
                    CompoundButton checkBox = (CheckBox) view;
                    mFileList.get(i).setCheck(!checkBox.isChecked());
                    if (!checkBox.isChecked()) {
                        fileViewModel.addSelectedFile(mFileList.get(i));
                    } else {
                        fileViewModel.removeSelectedFile(mFileList.get(i));
                    }
                    popFileAction();
                }

            }
        });

        getBinding().tvSelectAll.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The button's own label holds the toggle state: a label of select_all flips to
                // unselect_all and back, and the new label text is what toggleSelectFiles
                // receives.
                if (getBinding().tvSelectAll.getText().toString().equals(getString(R.string.select_all)))
                {
                    getBinding().tvSelectAll.setText(getString(R.string.unselect_all));
                }
                else{
                    getBinding().tvSelectAll.setText(getString(R.string.select_all));
                }
                fileViewModel.toggleSelectFiles(mFileList, getBinding().tvSelectAll.getText().toString());
                // The whole list is redrawn because toggling may change the checkbox on every row.
                fileAdapter.notifyDataSetChanged();
            }
        });

        getBinding().tvCancelFavorites.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Removal runs only after the user confirms; the loading shown here is dismissed
                // by the net-finish observer in initData.
                CommonTwoPopup popup=new CommonTwoPopup(activity,()->{
                    showLoading();
                    fileViewModel.removeFromCollection();
                });
                new XPopup.Builder(getContext())
                        .setPopupCallback(new XPopupCallback() {
                            @Override
                            public void onShow() {
                                // Title and tips are set in onShow, once the popup is displayed,
                                // rather than on the freshly built instance.
                                popup.setTitle(getString(R.string.cancel_favorites));
                                popup.setTips(getString(R.string.cancel_favorites_title));
                            }
                        })
                        .asCustom(popup).show();

            }
        });
        fileAdapter.setOnItemClickListener((adapter, view, position) ->
        {
            // Folders navigate into FileListActivity; only files are opened in place.
            if (!mFileList.get(position).isFile()) {
                fileItemClickNavigator(position);
                return;
            }

            // The clipboard receives the image URLs of the whole list and this file's URL before
            // FileOpener is called with the entry.
            FileClipboard.getInstance().setImageUrls(fileViewModel.getImageUrls(mFileList));
            FileClipboard.getInstance().setCurrentFileUrl(fileViewModel.buildFileUrl(mFileList.get(position)));
            FileOpener.getInstance().open(getActivity(), mFileList.get(position));
        });
        // The top dialog's select-all works like the bottom button, and its cancel unchecks every
        // listed file and then lets popFileAction hide the bars.
        topFileActionDialog.setListener(new FileActionDialog.FileActionListener() {

            @Override
            public void onSelectAllChanged(String select) {
                fileViewModel.toggleSelectFiles(mFileList, select);
                fileAdapter.notifyDataSetChanged();
            }

            @Override
            public void cancel() {
                fileViewModel.deselectFiles(mFileList);
                popFileAction();
                fileAdapter.notifyDataSetChanged();
            }
        });
        // Acts only while the top dialog is showing; otherwise the event is ignored, and the
        // payload value is never read.
        LiveEventBus.get("show_top_dialog", Boolean.class).observe(this, aBoolean -> {
            if (topFileActionDialog!=null&&topFileActionDialog.isShowing())
            {
                fileViewModel.deselectFiles(mFileList);
                popFileAction();
                fileAdapter.notifyDataSetChanged();
            }
        });
        // A false payload does nothing; only true triggers a reload.
        LiveEventBus.get("refresh_collect",Boolean.class).observe(this,aBoolean -> {
            if(aBoolean)
            {
                getList();
            }
        });
    }

    @Override
    protected void setViewModel() {
        // Both view models come from the activity, so their state is shared with the activity and
        // with any other fragment it hosts that requests them.
        fileViewModel = ViewModelProviders.of(getActivity()).get(FileViewModel.class);
        deviceViewModel = ViewModelProviders.of(getActivity()).get(DeviceViewModel.class);
    }

    @Override
    public void uiSetting() {
        getBinding().topBar.setVisibility(View.GONE);
        // Needs fileViewModel, so setViewModel must have run first; setListener later registers
        // its listener on this dialog.
        topFileActionDialog=new FileActionDialog(getActivity(),fileViewModel);
        setFileAdapter();
    }
}
