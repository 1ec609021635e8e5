package com.gardetia.cloud.storage.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.gardetia.cloud.utils.CommonUtils;
import com.dranelio.easyexplorer.R;

import handler.ClickEvent;

import java.util.Arrays;

import account.DeviceManager;

import util.PathUtils;
import util.Logger;

public class FileBean implements MultiItemEntity, ClickEvent {

    public final static String FILE_ENDPOINT_NARMAL_IMAGE = "endpoint_image_normall";
    public final static String FILE_ENDPOINT_BIG_IMAGE = "endpoint_image_big";
    public final static String FILE_ENDPOINT_SMALL_IMAGE = "endpoint_image_small";
    public final static String FILE_ENDPOINT_FILE = "endpoint_file";
    public final static String FILE_TYPE_IMAGE = "image";
    public final static String FILE_TYPE_DIR = "dir";
    public final static String FILE_TYPE_VIDEO = "video";
    public final static String FILE_TYPE_MUSIC = "music";
    public final static String FILE_TYPE_DOC = "doc";
    public final static String FILE_TYPE_ARCHIVE = "archive";
    public final static String FILE_TYPE_OTHER = "other";
    private String fileType;//分为文件或目录,easy文件："file"，easy目录:"dir"
    private String name;//文件或目录的名字
    //文件或目录对当前用户的权限
    private String rights;
    private String rootPath;
    private boolean isCheck;
    private String size;//文件大小
    private String modifiedTime;//修改时间
    private String modifiedTick;//修改时间时间戳
    private String displayName;
    private String iconType;
    private String createTime;
    private String timeTag;
    private String id;
    private int viewType;

    public FileBean(String fileType, String name, String rights, String size, String modifiedTime,
                    String modifiedTick, String iconType,
                    String easyRootPath, String timeTag, int viewType) {
        this.fileType = fileType;
        this.name = name;
        this.rights = rights;
        this.size = size;
        this.modifiedTime = modifiedTime;
        this.modifiedTick = modifiedTick;
        this.iconType = iconType;
        this.rootPath = easyRootPath;
        this.timeTag = timeTag;
        this.viewType = viewType;
    }

    public static FileBean copy(FileBean easyFile) {
        return new FileBean(easyFile.getFileType(), easyFile.getName(), easyFile.getRights(), easyFile.getSize(), easyFile.getModifiedTime(),
                easyFile.getModifiedTick(), easyFile.getIconType(), easyFile.getRootPath(), easyFile.getTimeTag(), easyFile.getViewType());
    }

    public static int getFileIcon(String iconType) {
        switch (iconType) {
            case FILE_TYPE_IMAGE:
                return R.drawable.icon_image;
            case FILE_TYPE_DIR:
                return R.drawable.icon_folder;

            case FILE_TYPE_VIDEO:
                return R.drawable.icon_video;
            case FILE_TYPE_MUSIC:
                return R.drawable.icon_audio;
            case FILE_TYPE_DOC:
                return R.drawable.icon_text;
            case FILE_TYPE_ARCHIVE:
                return R.drawable.icon_zip;
        }
        return R.drawable.icon_others;
    }

    /**
     * 将字节数转化为多少k，多少M，多少G的形式显示，
     * 字符串中的 "\\u0000" 先替换为 0，转换失败时返回 "0kb"
     */
    public static String getSize(String size) {
        String calcuSize;
        String sizeS = size.replace("\\u0000", "0");
        try {
            calcuSize = CommonUtils.FileSizeFormatter.formatSize(Long.valueOf(sizeS));
        } catch (Exception e) {
            Logger.log(e.getMessage());
            calcuSize = "0kb";
        }
        return calcuSize;
    }

    public static String getSize(int size) {
        String calcuSize;
        try {
            calcuSize = CommonUtils.FileSizeFormatter.formatSize(size);
        } catch (Exception e) {
            Logger.log(e.getMessage());
            calcuSize = "0kb";
        }
        return calcuSize;
    }


    public String getCreateTime() {
        return createTime;
    }

    public String getDate() {
        return null;
    }

    @Override
    public String getDeviceId() {
        return DeviceManager.getInstance().getCurrentDevice().getDeviceId();
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getFileType() {
        return fileType;
    }

    /**
     * image/video/other/archive/doc/dir
     */
    @Override
    public String getIconType() {

        return iconType;
    }

    public String getId() {
        return id;
    }

    @Override
    public int getItemType() {
        return viewType;
    }

    public String getModifiedTick() {
        return modifiedTick;
    }

    public String getModifiedTime() {
        return modifiedTime;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getRights() {
        return rights;
    }

    @Override
    public String getRootPath() {
        return rootPath;
    }

    @Override
    public String getSize() {
        return size;
    }

    public String getTimeTag() {
        return timeTag;
    }


    public String getType() {
        return null;
    }


    public int getViewType() {
        return viewType;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public boolean isFile() {
        return "file".equals(fileType);
    }


    /**
     * 是否是压缩文件
     */
    public boolean isRar() {
        Logger.log("isRar--" + PathUtils.getExtension(name));
        String extension = PathUtils.getExtension(name);
        return !TextUtils.isEmpty(extension) && Arrays.asList(PathUtils.getArchiveExtensions()).contains(extension);
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setIconType(String iconType) {
        this.iconType = iconType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModifiedTick(String modifiedTick) {
        this.modifiedTick = modifiedTick;
    }

    public void setModifiedTime(String modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRename(String rename) {
        this.name = rename;
    }

    public void setRights(String rights) {
        this.rights = rights;
    }

    public void setRootPath(String rootPath) {
        this.rootPath = rootPath;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTimeTag(String timeTag) {
        this.timeTag = timeTag;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
