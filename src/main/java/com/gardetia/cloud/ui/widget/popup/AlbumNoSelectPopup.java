/*
 * Shows a bottom sheet listing album folders, and the user toggles each folder's checked flag by
 * tapping its row. The folder list passed to the constructor is the same list the adapter renders
 * and the click handler changes, so the caller sees every toggle directly in its own AlbumFolder
 * objects. Each tap also calls n() and passes the tapped folder to the optional
 * OnFolderSelectListener. getCheckedFolder and getCheckedFolderPath read the checked flags back at
 * any time, before or after the popup is shown.
 */
package com.gardetia.cloud.ui.widget.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.common.collect.Lists;
import com.gardetia.cloud.databinding.PopupAlbumBinding;
import com.gardetia.cloud.ui.adapter.AlbumFolderNoSelectAdapter;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.BaseApp;
import com.lxj.xpopup.core.BottomPopupView;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumFolder;

import java.util.ArrayList;
import java.util.List;

import listener.OnItemClickListener;

import util.Logger;

public class AlbumNoSelectPopup extends BottomPopupView {
    private Context context;
    private PopupAlbumBinding albumBinding;
    private List<AlbumFolder> folders;
    private AlbumFolderNoSelectAdapter folderAdapter;
    private OnFolderSelectListener listener;
    private int selectedIndex = 0;
    private boolean selectable;

    public AlbumNoSelectPopup(@NonNull Context context, List<AlbumFolder> folders, OnFolderSelectListener listener) {
        super(context);
        this.context = context;
        this.folders = folders;
        this.listener = listener;
        selectable = false;
    }

    /**
     * Collects the checked folders in list order and returns an empty list when none are checked.
     */
    public List<AlbumFolder> getCheckedFolder(){
        List<AlbumFolder> list = Lists.newArrayList();
        for (int i = 0; i < folders.size(); i++) {
            if (folders.get(i).isChecked()){
                list.add(folders.get(i));
            }
        }
        return list;
    }

    /**
     * Folders with no files are skipped even if checked, because the directory comes from the
     * first file. Example: a first file at /sdcard/DCIM/Camera/a.jpg splits into a last segment
     * a.jpg, which is removed to give /sdcard/DCIM/Camera/. The catch-all folder is matched either
     * by its hard-coded name literal or by the localized R.string.album_all_images_videos, and it
     * is returned by its name instead of a path.
     */
    public List<String> getCheckedFolderPath(){
        List<String> list = new ArrayList<>();
        if (folders.size() != 0){
            for (int i = 0; i < folders.size(); i++) {
                if (folders.get(i).getAlbumFiles().size() != 0){
                    Logger.log(folders.get(i).getName());
                    AlbumFile albumFile = folders.get(i).getAlbumFiles().get(0);
                    String path = albumFile.getPath();
                    String[] split = path.split("/");
                    String absolutePath = path.replace(split[split.length - 1], "");
                    Logger.log(absolutePath);
                    Logger.log(folders.get(i).isChecked() + "");
                    if (folders.get(i).isChecked()){
                        if ("所有图片/视频".equals(folders.get(i).getName()) || BaseApp.getAppContext().getString(R.string.album_all_images_videos).equals(folders.get(i).getName())){

                            list.add(folders.get(i).getName());
                        } else {
                            list.add(absolutePath);
                        }
                    }
                }
            }
        }

        return list;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_album;
    }

    @Override
    protected void onCreate() {
        // Binding must come after super.onCreate(), which inflates getImplLayoutId() into the popup view.
        super.onCreate();
        albumBinding = DataBindingUtil.bind(getPopupImplView());
        albumBinding.rvLayout.setLayoutManager(new LinearLayoutManager(context));
        folderAdapter = new AlbumFolderNoSelectAdapter(context, folders);
        folderAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Flips the flag on the shared AlbumFolder and redraws only that row, so the
                // folder passed to the listener below already carries its new state.
                if (folders.get(position).isChecked()){
                    folders.get(position).setChecked(false);
                    folderAdapter.notifyItemChanged(position);
                } else {
                    folders.get(position).setChecked(true);
                    folderAdapter.notifyItemChanged(position);
                }
                // With no listener the tap only toggles the flag; n() runs only when a listener is
                // present.
                if (listener != null) {
                    n();
                    listener.onFolderSelected(folders.get(position));
                }
            }
        });
        albumBinding.rvLayout.setAdapter(folderAdapter);
    }

    public interface OnFolderSelectListener {
        void onFolderSelected(AlbumFolder folder);
    }
}
