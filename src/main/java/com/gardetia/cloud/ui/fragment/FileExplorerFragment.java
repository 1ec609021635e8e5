/*
 * Shows one directory of a device as a pull-to-refresh, paged list and drives the file view model
 * that the host activity shares with its other fragments. getFileList and onLoadMore both end in
 * loadPage, which asks the view model for a page at the current cursor. The answer comes back
 * through getCurrentWrapper, whose observer replaces or extends the adapter's data and then copies
 * it into mFileList, the list every click handler indexes. Finished operations and job updates
 * reload from the first page, and every reload also hides the two action bars and clears the
 * selection. Ticking items fills the view model's selection, which is mirrored into FileClipboard,
 * and the bars stay shown while anything is checked.
 */
package com.gardetia.cloud.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel;
import com.gardetia.cloud.architecture.viewmodel.FileViewModel;
import com.gardetia.cloud.databinding.FragmentFileExplorerBinding;
import com.gardetia.cloud.storage.bean.FileBean;
import com.gardetia.cloud.storage.bean.RootsBean;
import com.gardetia.cloud.ui.activity.FileListActivity;
import com.gardetia.cloud.ui.adapter.FileListAdapter;
import com.gardetia.cloud.ui.widget.BottomFileActionDialog;
import com.gardetia.cloud.ui.widget.FileActionDialog;
import com.gardetia.cloud.utils.HomeDataUtils;
import com.gardetia.cloud.utils.RecentFileRecorder;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.base.XFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import opener.FileOpener;

import java.util.ArrayList;
import java.util.List;

import account.FileClipboard;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;


import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * The file browser's list: one directory of a device, paged by the server's "next" cursor, with
 * the selection bars of the legacy UI. Subclasses change the hooks below (filtering, selection,
 * what a click opens) and may load the list their own way.
 */
public class FileExplorerFragment extends XFragment<FragmentFileExplorerBinding> implements OnLoadMoreListener, OnRefreshListener {
    /**
     * Argument keys read in initData; the factories and the subclasses put the device id and the
     * directory path under them.
     */
    public static final String KEY_DEVICEID = "key_deviceId";
    public static final String KEY_PATH = "key_path";

    protected SmartRefreshLayout refreshLayout;
    protected FileListAdapter fileAdapter;
    /**
     * Mirror of the adapter's data, refilled after every page; click positions index into it, so
     * it must stay in the adapter's order.
     */
    protected List<FileBean> mFileList = new ArrayList<>();
    /**
     * The same list as mFileList, under the name some subclasses use.
     */
    protected List<FileBean> dataList = mFileList;
    /**
     * Both view models are scoped to the activity, so the fragments of one screen share the same
     * listing and selection state.
     */
    protected FileViewModel fileViewModel;
    protected DeviceViewModel deviceViewModel;
    private FileActionDialog topFileActionDialog;
    private BottomFileActionDialog bottomFileActionDialog;
    private String mDeviceId;
    private String mCurrentPath;
    /**
     * Paging cursor: "" before a request means the answer starts a fresh list, and "" after an
     * answer means the server has no further page.
     */
    private String next = "";

    public static FileExplorerFragment newInstance(String deviceId, String path) {
        final FileExplorerFragment fragment = new FileExplorerFragment();
        final Bundle args = new Bundle();
        args.putString(KEY_DEVICEID, deviceId);
        args.putString(KEY_PATH, path);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_file_explorer;
    }

    @Override
    protected void setViewModel() {
        fileViewModel = ViewModelProviders.of(getActivity()).get(FileViewModel.class);
        deviceViewModel = ViewModelProviders.of(getActivity()).get(DeviceViewModel.class);
    }

    @Override
    public void uiSetting() {
        refreshLayout = getBinding().refreshLayout;
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        LinearLayoutManager layoutManger = new LinearLayoutManager(getContext());
        layoutManger.setOrientation(LinearLayoutManager.VERTICAL);
        fileAdapter = new FileListAdapter(new ArrayList<>());
        getBinding().recyclerView.setLayoutManager(layoutManger);
        fileAdapter.bindToRecyclerView(getBinding().recyclerView);
        fileAdapter.setEmptyView(R.layout.view_empty);
        // Checkboxes appear only when the screen allows selection and the subclass allows more
        // than one pick.
        fileAdapter.setSelectionMode(isSelectable() && isMultiSelectable());

        bottomFileActionDialog = new BottomFileActionDialog(getActivity(), fileViewModel);
        // The bottom bar is read-only when the view model reports the home directory; this is
        // decided once, when the view is built.
        bottomFileActionDialog.setReadOnly(fileViewModel.isAtHomeDir());
        topFileActionDialog = new FileActionDialog(getActivity(), fileViewModel);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // setCurrentDeviceId writes to the view model and the adapter, so setViewModel and
        // uiSetting must already have run when initData is called.
        setCurrentDeviceId(getArguments().getString(KEY_DEVICEID));
        setCurrentPath(getArguments().getString(KEY_PATH));

        // Example: getFileList sets next to "", the first answer holds 500 entries and next "p2",
        // so the adapter gets those 500 and next becomes "p2". A swipe up then requests "p2" and
        // its entries are appended. Once an answer carries a null or empty next, the footer shows
        // that there is no more data.
        fileViewModel.getCurrentWrapper().observe(getViewLifecycleOwner(), wrapper -> {
            if (wrapper == null) {
                return;
            }
            // An empty cursor means the first page, which replaces the list; later pages are
            // appended until the server sends no further cursor.
            if (TextUtils.isEmpty(next)) {
                fileAdapter.setNewData(wrapper.getEntries());
            } else if (wrapper.getEntries() != null) {
                fileAdapter.addData(wrapper.getEntries());
            }
            // A null cursor is stored as "" so the emptiness checks here and in onLoadMore treat
            // it as the last page.
            next = wrapper.getNext() == null ? "" : wrapper.getNext();
            // mFileList is refilled in place, never replaced, so dataList keeps pointing at the
            // same contents.
            mFileList.clear();
            mFileList.addAll(fileAdapter.getData());
            fileAdapter.setDeviceId(fileViewModel.getCurrentDir());
            // Both are closed because the answer may belong to either a pull-down refresh or a
            // load-more.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if (TextUtils.isEmpty(next)) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });

        fileViewModel.getSelectedFilesLive().observe(getViewLifecycleOwner(), list -> {
            if (list != null) {
                // Keeps FileClipboard's checked paths in step with the view model each time the
                // selection changes.
                FileClipboard.getInstance().setCheckedPaths(fileViewModel.getCheckedPaths());
            }
        });

        fileViewModel.getNetFinishData().observe(getViewLifecycleOwner(), netFinishBean -> {
            // The loading indicator is hidden for every finished operation, including ones whose
            // tag is not handled below.
            dismissLoading();
            if (!(netFinishBean.getTag() instanceof String)) {
                return;
            }
            switch ((String) netFinishBean.getTag()) {
                // Upload, folder creation and deletion fall through: they post refresh_recycle and
                // then do all the next group does, which is to post refresh_collect, reload the
                // list and toast success or failure from isOk through the host activity, which
                // must be an XActivity.
                case "tag_file_upload":
                case "tag_folder_create":
                case "tag_file_delete":
                    LiveEventBus.get("refresh_recycle").post(true);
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
        });

        fileViewModel.getJobsLive().observe(getViewLifecycleOwner(), jobs -> {
            if (jobs != null) {
                // Any non-null job list reloads the directory from the first page, which also
                // clears the selection.
                getFileList();
            }
        });
        getFileList();
    }

    @Override
    public void onDestroyView() {
        // Both dialogs were built on the activity, not on this view, so they are closed here
        // before the view goes away.
        if (topFileActionDialog != null) {
            topFileActionDialog.dismiss();
        }
        if (bottomFileActionDialog != null) {
            bottomFileActionDialog.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public void setListener() {
        // Taps go through openItem so subclasses can change what opening an item does.
        fileAdapter.setOnItemClickListener((adapter, view, position) -> openItem(position));

        getBinding().recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the checkbox child changes the selection; taps on other child views are
                // ignored here.
                if (view.getId() == R.id.img_selection) {
                    FileBean bean = mFileList.get(position);
                    CompoundButton selectBox = (CheckBox) view;
                    // The bean's check flag and the view model's selection are both set from the
                    // same reading of the box, then popFileAction shows or hides the bars for the
                    // new selection.
                    bean.setCheck(!selectBox.isChecked());
                    if (!selectBox.isChecked()) {
                        fileViewModel.addSelectedFile(bean);
                    } else {
                        fileViewModel.removeSelectedFile(bean);
                    }
                    popFileAction();
                }
            }
        });

        topFileActionDialog.setListener(new FileActionDialog.FileActionListener() {
            @Override
            public void onSelectAllChanged(String isAll) {
                // Select-all covers only the pages loaded so far; notifyDataSetChanged redraws the
                // boxes.
                fileViewModel.toggleSelectFiles(mFileList, isAll);
                fileAdapter.notifyDataSetChanged();
            }

            @Override
            public void cancel() {
                // Cancel unticks the loaded items, so popFileAction then finds nothing checked and
                // hides the bars.
                fileViewModel.deselectFiles(mFileList);
                popFileAction();
                fileAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Without paging the footer closes at once with nothing more to load.
        if (!enableLoadMore() || TextUtils.isEmpty(next)) {
            this.refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        // loadPage sends the stored cursor, so the observer appends this answer instead of
        // replacing the list.
        loadPage();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull-down restarts from the first page and drops the current selection.
        getFileList();
    }

    public String getCurrentPath() {
        return mCurrentPath;
    }

    public void setCurrentPath(String path) {
        this.mCurrentPath = path;
    }

    protected String getCurrentDeviceId() {
        return mDeviceId;
    }

    protected void setCurrentDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
        // The view model's current dir and the adapter are both given the device id, not a path.
        fileViewModel.setCurrentDir(getCurrentDeviceId());
        fileAdapter.setDeviceId(getCurrentDeviceId());
    }

    /**
     * Folders open their own list; files are handed to the opener with the image and subtitle
     * lists of this directory. Each counts as a visit (frequent folders, recent files).
     */
    protected void openItem(int position) {
        FileBean bean = mFileList.get(position);
        if (!bean.isFile()) {
            // The folder key is "/" + device id + root path + "/", e.g. device "d1" and root path
            // "/Music" give "/d1/Music/"; it is recorded with a count of 1.
            HomeDataUtils.INSTANCE.recordFolderAccess("/" + getCurrentDeviceId() + bean.getRootPath() + "/", bean.getName(), 1);
            fileItemClickNavigator(position);
        } else {
            // Files are recorded under the same prefix without the trailing slash, e.g.
            // "/d1/Music".
            RecentFileRecorder.INSTANCE.recordRecentFile("/" + getCurrentDeviceId() + bean.getRootPath(), bean.getName(), bean);
            // The image list, subtitle list and this file's URL are all built from the loaded list
            // and stored in FileClipboard before open is called.
            FileClipboard.getInstance().setImageUrls(fileViewModel.getImageUrls(mFileList));
            FileClipboard.getInstance().setSubtitleUrls(fileViewModel.getSubtitleUrls(mFileList));
            FileClipboard.getInstance().setCurrentUrl(fileViewModel.buildFileUrl(mFileList.get(position)));
            FileOpener.getInstance().open(getActivity(), mFileList.get(position));
        }
    }

    protected void fileItemClickNavigator(int position) {
        // Starts a new list screen with the folder's name as title, the same device, the folder's
        // path in the "/" + id + root + "/" form, and this list's filter, so the subfolder keeps
        // it.
        FileListActivity.start(getActivity(), mFileList.get(position).getName(),
                getCurrentDeviceId(),
                "/" + getCurrentDeviceId() + mFileList.get(position).getRootPath() + "/",
                getFilter());
    }

    /**
     * Selection is off when the list was opened read-only.
     */
    protected boolean isSelectable() {
        // An absent hideAction extra counts as false, so lists are selectable by default;
        // getActivity() must not be null here.
        return !getActivity().getIntent().getBooleanExtra("hideAction", false);
    }

    protected boolean isMultiSelectable() {
        // Follows shouldMultipleCheck by default, so a subclass may override either one.
        return shouldMultipleCheck();
    }

    protected boolean shouldMultipleCheck() {
        return true;
    }

    protected boolean shouldFilter() {
        // Switches getFilter's use of the extra on or off; showFilter and shouldRightFilter follow
        // it unless overridden.
        return true;
    }

    protected boolean showFilter() {
        return shouldFilter();
    }

    protected boolean shouldRightFilter() {
        return shouldFilter();
    }

    protected boolean enableLoadMore() {
        // Returning false makes every load-more close at once, so only the first page of up to 500
        // entries is shown.
        return true;
    }

    /**
     * True when the title does not name the root.
     */
    protected boolean checkRoots(RootsBean rootsBean, String title) {
        // title and the root's name must not be null; e.g. a title "Music backup" with root name
        // "Music" gives false.
        return !title.contains(rootsBean.getName());
    }

    /**
     * The file-type filter of the list ("" lists everything); it comes from the screen's "filter"
     * extra.
     */
    protected String getFilter() {
        String filter = getActivity() == null ? null : getActivity().getIntent().getStringExtra("filter");
        // When filtering is off or the extra is absent, "" goes into the request.
        return shouldFilter() && filter != null ? filter : "";
    }

    /**
     * Reloads from the first page and closes the selection bars.
     */
    protected void getFileList() {
        // The bars close and the selection is cleared before the cursor resets, so ticks never
        // carry over to the replaced items.
        dismissActionDialog();
        next = "";
        loadPage();
    }

    private void loadPage() {
        // Requests up to 500 entries of the current directory with the list's filter, starting at
        // the stored cursor; the result arrives through the getCurrentWrapper observer, not as a
        // return value.
        fileViewModel.transferFile(getCurrentDeviceId(), getCurrentPath(), "", getFilter(), "", "", 500, next);
    }

    private void popFileAction() {
        // Both bars show together while anything in the loaded list is checked; otherwise
        // dismissActionDialog also clears the view model's selection.
        if (fileViewModel.hasCheckedFile(mFileList)) {
            topFileActionDialog.show();
            bottomFileActionDialog.show();
        } else {
            dismissActionDialog();
        }
    }

    private void dismissActionDialog() {
        // The null checks allow this to run before the dialogs have been built.
        if (topFileActionDialog != null) {
            topFileActionDialog.dismiss();
        }
        if (bottomFileActionDialog != null) {
            bottomFileActionDialog.dismiss();
        }
        // The selection is cleared every time the bars close, whatever closed them.
        fileViewModel.clearSelectedFiles();
    }
}
