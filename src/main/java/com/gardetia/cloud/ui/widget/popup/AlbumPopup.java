/*
 * Shows a bottom sheet of album folders, and each tap flips the folder's checked flag in place and
 * redraws that row. The popup keeps no selection of its own. The caller's folder list is both the
 * adapter's data and the store of the checked state, and getCheckedFolderPath turns that state
 * into directory paths. Unlike the listener-based variant, a tap here calls no listener and does
 * nothing beyond the toggle.
 */
package com.gardetia.cloud.ui.widget.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gardetia.cloud.databinding.PopupAlbumBinding;
import com.gardetia.cloud.ui.adapter.AlbumFolderAdapter;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.BaseApp;
import com.lxj.xpopup.core.BottomPopupView;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumFolder;

import java.util.ArrayList;
import java.util.List;

import listener.OnItemClickListener;

import util.Logger;

public class AlbumPopup extends BottomPopupView {
    private Context context;
    private PopupAlbumBinding albumBinding;
    private List<AlbumFolder> folders;
    private AlbumFolderAdapter folderAdapter;
    private int selectedIndex = 0;
    private boolean checkable = true;

    public AlbumPopup(@NonNull Context context, List<AlbumFolder> folders) {
        super(context);
        this.context = context;
        this.folders = folders;
    }

    /**
     * Skips folders without files, because a folder's directory comes from its first file:
     * /storage/Pictures/b.png drops its last segment b.png to give /storage/Pictures/. A checked
     * folder whose name matches the hard-coded catch-all literal or
     * R.string.album_all_images_videos adds its name rather than a path. An empty folder list
     * gives an empty result.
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
        super.onCreate();
        albumBinding = DataBindingUtil.bind(getPopupImplView());
        albumBinding.rvLayout.setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives the same list that the handler below changes, so
        // notifyItemChanged(position) is enough to show the new check state.
        folderAdapter = new AlbumFolderAdapter(context, folders);
        folderAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (folders.get(position).isChecked()){
                    folders.get(position).setChecked(false);
                    folderAdapter.notifyItemChanged(position);
                } else {
                    folders.get(position).setChecked(true);
                    folderAdapter.notifyItemChanged(position);
                }
            }
        });
        albumBinding.rvLayout.setAdapter(folderAdapter);
    }

    public interface OnFolderClickListener {
    }
}
