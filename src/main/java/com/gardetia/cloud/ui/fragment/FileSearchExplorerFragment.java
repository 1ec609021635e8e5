/*
 * Shows a paged, searchable file list for one device in a pull-to-refresh list, loading pages
 * through an activity-scoped FileViewModel and drawing the results it publishes through LiveData.
 * Two query modes exist: a directory-scoped query paged by the `next` cursor and a root-wide query
 * paged by the `position` cursor. getFileList resets the cursor and starts over, and
 * getFileListMore continues from it. Keyword, type filter, directory and scope arrive as
 * LiveEventBus messages that update fields and usually reload. Checking rows fills the view
 * model's selection and shows the top and bottom action dialogs, while every reload dismisses them
 * and clears that selection.
 */
package com.gardetia.cloud.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.common.collect.Lists;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel;
import com.gardetia.cloud.architecture.viewmodel.FileViewModel;
import com.gardetia.cloud.databinding.FragmentFileSearchExplorerBinding;
import com.gardetia.cloud.storage.bean.FileBean;
import com.gardetia.cloud.storage.bean.FileSearchStatus;
import com.gardetia.cloud.storage.bean.RootsBean;
import com.gardetia.cloud.ui.activity.FileListActivity;
import com.gardetia.cloud.ui.adapter.FileListAdapter;
import com.gardetia.cloud.ui.widget.BottomFileActionDialog;
import com.gardetia.cloud.ui.widget.DirectoryEmptyView;
import com.gardetia.cloud.ui.widget.FileActionDialog;
import com.gardetia.cloud.utils.AllFilesFlag;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.base.XFragment;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import opener.FileOpener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import account.FileClipboard;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import util.Logger;
import util.ToastUtils2;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;

import listener.ClickListener;

import com.gardetia.cloud.core.event.DataChangedEvent;

public class FileSearchExplorerFragment extends XFragment<FragmentFileSearchExplorerBinding> implements OnLoadMoreListener, OnRefreshListener {
    public static final String KEY_DEVICEID = "key_deviceId";
    public static final String KEY_PATH = "key_path";
    public static final String KEY_FILTER = "key_filter";
    public static final String KEY_IS_CURRENT_DIR = "key_is_current_dir";

    protected SmartRefreshLayout refreshLayout;
    protected FileListAdapter fileAdapter;
    /**
     * Mirrors the rows shown by fileAdapter, so click positions index straight into it.
     */
    protected List<FileBean> mFileList = Lists.newArrayList();
    protected String mDeviceId;
    protected String currentFilterOrder = "";
    protected String mOrderBY = "";
    protected FileViewModel fileViewModel;
    protected DeviceViewModel deviceViewModel;
    private FileActionDialog topFileActionDialog;
    private BottomFileActionDialog bottomFileActionDialog;
    private String mCurrentPath;
    /**
     * Paging cursor for root-wide results (packFiles); empty means the next result is a first page
     * that replaces the list.
     */
    private String position = "";
    /**
     * Paging cursor for directory results (transferFile); empty means the next result replaces the
     * adapter data.
     */
    private String next = "";
    /**
     * Current search keyword; when it is non-empty, each load also asks for the index status.
     */
    private String text = "";
    private String filter = "";
    private String dir = "";
    /**
     * True for a query limited to mCurrentPath, false for a search across the whole root named by
     * the activity's "rootName" extra.
     */
    private boolean isCurrentDir = true;
    private FileSearchStatus fileSearchStatus = null;

    public static FileSearchExplorerFragment newInstance(String deviceId, String path) {
        final FileSearchExplorerFragment fragment = new FileSearchExplorerFragment();
        final Bundle args = new Bundle();
        args.putString(KEY_DEVICEID, deviceId);
        args.putString(KEY_PATH, path);
        fragment.setArguments(args);
        return fragment;
    }


    public static FileSearchExplorerFragment newInstance(String deviceId, String path, String filter, boolean isCurrentDir) {
        final FileSearchExplorerFragment fragment = new FileSearchExplorerFragment();
        final Bundle args = new Bundle();
        args.putString(KEY_DEVICEID, deviceId);
        args.putString(KEY_PATH, path);
        args.putString(KEY_FILTER, filter);
        args.putBoolean(KEY_IS_CURRENT_DIR, isCurrentDir);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_file_search_explorer;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Relies on fileViewModel and fileAdapter already existing, because setCurrentDeviceId
        // writes to both.
        setCurrentDeviceId(getArguments().getString(KEY_DEVICEID));
        setCurrentPath(getArguments().getString(KEY_PATH));

        fileViewModel.setKeyword(getCurrentPath());

        // These observers are bound to this fragment's view. They stay active for as long as the
        // view lives.
        fileViewModel.getResultWrapper().observe(getViewLifecycleOwner(), wrapper -> {
            if (wrapper == null) {
                return;
            }

            // First page after getFileList reset the cursor: store the returned cursor and replace
            // the list. Example: a reply with next "p2" sets position to "p2"; a load-more reply
            // with "p3" appends; a later reply that again carries "p3" ends paging, since an
            // unchanged cursor means no further page.
            if (TextUtils.isEmpty(position)) {
                position = wrapper.getNext();
                mFileList.clear();
                mFileList.addAll(wrapper.getEntries());
            } else {
                if (position.equals(wrapper.getNext())) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    position = wrapper.getNext();
                    mFileList.addAll(wrapper.getEntries());
                }
            }
            fileAdapter.setDeviceId(fileViewModel.getCurrentDir());
            fileAdapter.setNewData(mFileList);
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // An empty result shows the index bar so the user can build or update the search
            // index.
            if (mFileList.size() == 0) {
                showIndexSearch(true);
            }
        });

        fileViewModel.getCurrentWrapper().observe(getViewLifecycleOwner(), wrapper -> {
            if (wrapper == null) {
                return;
            }
            // Same first-page rule with the `next` cursor, except that rows are written into the
            // adapter. A later page with entries is appended, and a page without entries or
            // without a following cursor ends load-more.
            if (TextUtils.isEmpty(next)) {
                next = wrapper.getNext();
                fileAdapter.setNewData(wrapper.getEntries());
            } else {
                if (!TextUtils.isEmpty(wrapper.getNext())) {
                    next = wrapper.getNext();
                }
                if (wrapper.getEntries().size() > 0) {
                    fileAdapter.addData(wrapper.getEntries());
                    if (TextUtils.isEmpty(wrapper.getNext())) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
            // Paging also stops when the adapter holds as many rows as the reported total, e.g.
            // 120 rows loaded against a total of 120.
            if (wrapper.getTotal() == 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                if (fileAdapter.getData().size() == wrapper.getTotal()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }

            }
            // Copies the adapter rows back into mFileList so clicks and selection keep matching
            // what is on screen.
            mFileList.clear();
            mFileList.addAll(fileAdapter.getData());
            fileAdapter.setDeviceId(fileViewModel.getCurrentDir());
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if (mFileList.size() == 0) {
                showIndexSearch(true);
            }
        });

        fileViewModel.getSearchStatus().observe(getViewLifecycleOwner(), status -> {
            fileSearchStatus = status;
            if (fileSearchStatus != null) {
                // Whenever a status arrives the labels are refreshed, and the bar is forced
                // visible only when the index still has to be created.
                getBinding().tvIndexTime.setText("（更新时间" + fileSearchStatus.getLastIndexAllTime() + "）");
                if (fileSearchStatus.isNeedRefresh()) {
                    showIndexSearch(true);
                    getBinding().tvIndexHint.setText("没有搜到？可能需要创建文件索引");
                    getBinding().tvIndexAction.setText("开始创建");
                } else {
                    getBinding().tvIndexHint.setText("没有搜到？可能需要更新文件索引");
                    getBinding().tvIndexAction.setText("开始更新");
                }

            }
        });

        fileViewModel.getSelectedFilesLive().observe(getViewLifecycleOwner(), new Observer<List<FileBean>>() {
            @Override
            public void onChanged(List<FileBean> list) {
                if (list != null) {
                    // Publishes the view model's checked paths to the shared clipboard on every
                    // non-null selection change.
                    FileClipboard.getInstance().setCheckedPaths(fileViewModel.getCheckedPaths());
                }
            }
        });

        fileViewModel.getNetFinishData().observe(getViewLifecycleOwner(), new Observer<NetFinishBean>() {
            @Override
            public void onChanged(NetFinishBean netFinishBean) {
                // Every finished network operation ends the loading indicator, even for tags the
                // switch ignores.
                dismissLoading();
                switch ((String) netFinishBean.getTag()) {
                    case "tag_file_upload":
                    case "tag_folder_create":
                    case "tag_file_delete":
                        LiveEventBus.get("refresh_recycle").post(true);
                        // falls through: these also refresh the collection list
                    case "tag_file_download":
                    case "tag_file_collection":
                    case "tag_file_decompress":
                    case "tag_file_compress":
                        LiveEventBus.get("refresh_collect").post(true);
                        getFileList();
                        ((XActivity) context).getUiDelegate().toast(netFinishBean.isOk() ? getString(R.string.success) : getString(R.string.fail));
                        break;
                    default:
                        break;
                }
            }
        });

        fileViewModel.getJobsLive().observe(getViewLifecycleOwner(), jobs -> {
            if (jobs == null) {
                // A null jobs value is taken as completion: report success and reload.
                getUiDelegate().toast(getString(R.string.success));
                getFileList();
            }
        });

        //是否从全部文件进入
        if (AllFilesFlag.Companion.getInstance().getAllFiles()) {
            // The flag is cleared at once, so only the first load after entering from the
            // all-files view widens the search to the whole root with an empty path.
            AllFilesFlag.Companion.getInstance().setAllFiles(false);
            LiveEventBus.get("search_dir_all").post(true);
            isCurrentDir = false;
            mCurrentPath = "";
            getFileList();
        } else {
            getFileList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataChanged(DataChangedEvent event) {
        if (event != null) {
            getFileList();
        }
    }


    @Override
    public void onDestroyView() {
        // The dialogs are closed here because they are created per view in uiSetting and must not
        // outlive it.
        if (topFileActionDialog != null) {
            topFileActionDialog.dismiss();
        }

        if (bottomFileActionDialog != null) {
            bottomFileActionDialog.dismiss();
        }

        super.onDestroyView();
    }

    @Override
    protected void setViewModel() {
        // Both view models are scoped to the host activity, so any other component that gets them
        // from the same activity sees the same state.
        fileViewModel = ViewModelProviders.of(getActivity()).get(FileViewModel.class);
        deviceViewModel = ViewModelProviders.of(getActivity()).get(DeviceViewModel.class);
    }

    @Override
    public void uiSetting() {
        // The filter stays at its empty default when the arguments carry none.
        if (getArguments().getString(KEY_FILTER) != null) {
            filter = getArguments().getString(KEY_FILTER);
        }
        isCurrentDir = getArguments().getBoolean(KEY_IS_CURRENT_DIR, true);
        setFileAdapter();
        setFilterEnable();

        bottomFileActionDialog = new BottomFileActionDialog(getActivity(), fileViewModel);

        // At the home directory the bottom dialog is put in read-only mode.
        bottomFileActionDialog.setReadOnly(fileViewModel.isAtHomeDir());

        topFileActionDialog = new FileActionDialog(getActivity(), fileViewModel);
    }

    public String getCurrentPath() {
        return mCurrentPath;
    }

    public void setCurrentPath(String path) {
        this.mCurrentPath = path;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        getFileListMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        getFileList();
    }

    @Override
    public void setListener() {
        fileAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Folders open a new list screen; files first push the image and subtitle URL lists
            // and the tapped file's URL to the clipboard, then open.
            if (!mFileList.get(position).isFile()) {
                fileItemClickNavigator(position);
            } else {
                FileClipboard.getInstance().setImageUrls(fileViewModel.getImageUrls(mFileList));
                FileClipboard.getInstance().setSubtitleUrls(fileViewModel.getSubtitleUrls(mFileList));
                FileClipboard.getInstance().setCurrentUrl(fileViewModel.buildFileUrl(mFileList.get(position)));
                FileOpener.getInstance().open(getActivity(), mFileList.get(position));
            }
        });

        getBinding().recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean's check flag is set to the opposite of the box's current state; the
                // file is added to the selection when the box reads unchecked and removed when it
                // reads checked, then popFileAction shows or hides the action dialogs.
                if (view.getId() == R.id.img_selection) {
                    FileBean bean = mFileList.get(position);
                    CompoundButton selectBox = (CheckBox) view;
                    bean.setCheck(!selectBox.isChecked());
                    if (!selectBox.isChecked()) {
                        fileViewModel.addSelectedFile(mFileList.get(position));
                    } else {
                        fileViewModel.removeSelectedFile(mFileList.get(position));
                    }
                    popFileAction();
                }
            }
        });

        topFileActionDialog.setListener(new FileActionDialog.FileActionListener() {
            @Override
            public void onSelectAllChanged(String isAll) {
                // Selects or deselects every loaded row, then redraws all rows because many check
                // states may change.
                fileViewModel.toggleSelectFiles(mFileList, isAll);
                fileAdapter.notifyDataSetChanged();
            }

            @Override
            public void cancel() {
                fileViewModel.deselectFiles(mFileList);
                popFileAction();
                fileAdapter.notifyDataSetChanged();
            }
        });

        // These bus observers follow the fragment's lifecycle, not the view's as in initData.
        LiveEventBus.get("update_empty", Integer.class).observe(this, operationId -> {
            Logger.debug(operationId.toString());
            // Swaps in an empty view tied to the operation id and the activity's "title" extra.
            fileAdapter.setEmptyView(new DirectoryEmptyView(getContext(), operationId, requireActivity().getIntent().getStringExtra("title")));
        });

        getBinding().viewFilter.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View view) {
            }
        });

        getBinding().tvIndexAction.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View view) {
                showLoading();
                // Starts an index build or update for the current root; getOperationDone later
                // clears the loading indicator.
                fileViewModel.verifyFile(getCurrentDeviceId(), getActivity().getIntent().getStringExtra("rootName"));
            }
        });

        LiveEventBus.get("search_keyword", String.class).observe(this, keyword -> {
            Logger.debug(keyword.toString());
            text = keyword;
            getFileList();
        });

        LiveEventBus.get("search_type", String.class).observe(this, type -> {
            Logger.debug(type.toString());
            filter = type;
            getFileList();
        });

        LiveEventBus.get("search_dir", String.class).observe(this, searchDir -> {
            Logger.debug("搜索目录：" + searchDir.toString());
            mCurrentPath = searchDir;
            getFileList();
        });

        LiveEventBus.get("is_current_dir", Boolean.class).observe(this, isCurrentDir -> {
            Logger.debug("是否是当前目录：" + isCurrentDir.toString());
            // Only stores the scope; it takes effect on the next load.
            this.isCurrentDir = isCurrentDir;
        });

        fileViewModel.getOperationDone().observe(this, refresh -> {
            dismissLoading();
            // A true value means the index operation started, so the list is reloaded.
            if (refresh) {
                ToastUtils2.show("正在更新中...");
                getFileList();
            }
        });
    }

    private void setFileAdapter() {
        refreshLayout = getBinding().refreshLayout;
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        LinearLayoutManager layoutManger = new LinearLayoutManager(getContext());
        layoutManger.setOrientation(LinearLayoutManager.VERTICAL);

        fileAdapter = new FileListAdapter(new ArrayList<>());
        getBinding().recyclerView.setLayoutManager(layoutManger);
        // Binding the adapter to the RecyclerView lets it place the empty view and child-click
        // callbacks.
        fileAdapter.bindToRecyclerView(getBinding().recyclerView);

        fileAdapter.setEmptyView(R.layout.view_empty);

        fileAdapter.setSelectionMode(shouldMultipleCheck());
    }

    /**
     * 如果支持多选就返回true
     */
    protected boolean shouldMultipleCheck() {
        return true;
    }

    /**
     * 如果支持过滤类型就返回true
     */
    protected boolean shouldFilter() {
        return true;
    }


    protected String getCurrentDeviceId() {
        return mDeviceId;
    }

    /**
     * Also points the view model's current directory and the adapter at this device, so requests
     * and rows use it.
     */
    protected void setCurrentDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
        fileViewModel.setCurrentDir(getCurrentDeviceId());
        fileAdapter.setDeviceId(getCurrentDeviceId());
    }

    protected void fileItemClickNavigator(int position) {
        // The folder path is built as "/" + device id + root path + "/", e.g. device "d1" with
        // root path "/docs" gives "/d1/docs/".
        FileListActivity.start(getActivity(), mFileList.get(position).getName(),
                getCurrentDeviceId(),
                "/" + getCurrentDeviceId() + mFileList.get(position).getRootPath() + "/",
                "");
    }

    protected boolean checkRoots(RootsBean rootsBean, String title) {
        // True when the title does not contain the root's name, e.g. title "Photos backup" and
        // root "Photos" gives false.
        return !title.contains(rootsBean.getName());
    }

    protected String getFilter() {
        return filter;
    }

    protected void getFileList() {
        // Closing the action dialogs also clears the selection, so a reload always starts with
        // nothing checked.
        dismissActionDialog();
        Logger.debug("是否当前文件夹：" + isCurrentDir);
        Logger.debug("是否当前path：" + mCurrentPath);
        // Resetting both cursors makes the observers treat the reply as a first page and replace
        // the list.
        position = "";
        next = "";
        if (!TextUtils.isEmpty(text)) {
            searchStatus();
        } else {
            showIndexSearch(false);
        }
        if (isCurrentDir) {
            // Directory query with a page size of 500, continued from `next` (empty here); the
            // root-wide query continues from `position` instead.
            fileViewModel.transferFile(getCurrentDeviceId(), getCurrentPath(), currentFilterOrder, getFilter(), mOrderBY, text, 500, next);
        } else {
            fileViewModel.packFiles(getCurrentDeviceId(), getActivity().getIntent().getStringExtra("rootName"), getCurrentPath(), text, filter, position);
        }
    }

    /**
     * Unlike getFileList, this keeps both cursors and the current selection, so the observers
     * append the reply.
     */
    protected void getFileListMore() {
        Logger.debug("是否当前文件夹：" + isCurrentDir);
        Logger.debug("是否当前path：" + mCurrentPath);
        if (!TextUtils.isEmpty(text)) {
            searchStatus();
        } else {
            showIndexSearch(false);
        }
        if (isCurrentDir) {
            fileViewModel.transferFile(getCurrentDeviceId(), getCurrentPath(), currentFilterOrder, getFilter(), mOrderBY, text, 500, next);
        } else {
            fileViewModel.packFiles(getCurrentDeviceId(), getActivity().getIntent().getStringExtra("rootName"), getCurrentPath(), text, filter, position);
        }
    }

    private void showTopFileActionBar() {
        topFileActionDialog.show();
    }

    private void dismissTopFileActionBar() {
        if (topFileActionDialog == null) {
            return;
        }
        topFileActionDialog.dismiss();
    }

    private void showIndexSearch(boolean isShow) {
        // Besides toggling visibility, the labels are redrawn from the last known index status.
        getBinding().layoutIndexSearch.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (fileSearchStatus != null) {
            getBinding().tvIndexTime.setText("（更新时间" + fileSearchStatus.getLastIndexAllTime() + "）");
            if (fileSearchStatus.isNeedRefresh()) {
                getBinding().tvIndexHint.setText("没有搜到？可能需要创建文件索引");
                getBinding().tvIndexAction.setText("开始创建");
            } else {
                getBinding().tvIndexHint.setText("没有搜到？可能需要更新文件索引");
                getBinding().tvIndexAction.setText("开始更新");
            }

        }
    }

    private void showBottomFileActionbar() {
        bottomFileActionDialog.show();
    }

    private void dismissBottomFileActionbar() {
        if (bottomFileActionDialog == null) {
            return;
        }
        bottomFileActionDialog.dismiss();
    }

    private void setFilterEnable() {
        if (!shouldFilter()) {
            getBinding().viewFilter.setVisibility(View.GONE);
        } else {
            getBinding().viewFilter.setVisibility(View.GONE);
        }
    }

    private void popFileAction() {
        // The action dialogs stay open only while at least one loaded row is checked.
        if (fileViewModel.hasCheckedFile(mFileList)) {
            showActionDialog();
        } else {
            dismissActionDialog();
        }
    }

    private void showActionDialog() {
        showTopFileActionBar();
        showBottomFileActionbar();
    }

    private void dismissActionDialog() {
        dismissTopFileActionBar();
        dismissBottomFileActionbar();
        fileViewModel.clearSelectedFiles();
    }

    private void searchStatus() {
        // The status comes back through getSearchStatus, which updates the index bar labels.
        fileViewModel.searchFiles(getCurrentDeviceId(), getActivity().getIntent().getStringExtra("rootName"), filter);
    }
}
