package com.gardetia.cloud.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.cherry.lib.doc.DocViewerActivity;
import com.gardetia.cloud.databinding.ActivityFileNotSupportBinding;
import com.gardetia.cloud.photofs.MediaTypeMatcher;
import com.gardetia.cloud.utils.CommonUtils;
import com.gardetia.cloud.utils.ext.CustomViewExtKt;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.XActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import download.DownloadClient;

import okhttp3.ResponseBody;

import account.DeviceManager;
import account.FileClipboard;
import account.SessionManager;

import cache.CacheConfig;

import listener.ClickListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import util.Logger;
import util.PathUtils;
import util.ToastUtils2;

public class FileNotSupportActivity extends XActivity<ActivityFileNotSupportBinding> {
    private String tag2 = "FileNotSupportActivity";

    private MutableLiveData<Integer> progress = new MutableLiveData<>();

    private String fileName;

    private String filePath;

    public static void launchFileNotSupport(Context context,String title, String size, String path,String deviceId) {
        Intent intent  = new Intent(context, FileNotSupportActivity.class);
        Bundle bundle  = new Bundle();
        bundle.putString("title", title);
        bundle.putString("size", size);
        bundle.putString("path", path);
        bundle.putString("deviceId", deviceId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {

    }


    public String formatSize(String str) {
        str = str.replace("\\u0000", "0");
        String res = "0kb";
        try {
            res = CommonUtils.fileSizeFormatter.formatSize(Long.valueOf(str));
        } catch (Exception e) {
            Logger.print(e.getMessage());
        }
        return res;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_not_support;
    }

    @Override
    public void initData(Bundle bundle) {
        if(SessionManager.getInstance().getLocalDeviceId().equals(DeviceManager.getInstance().getCurrentDevice().getDeviceId())){
            filePath = filePath.replace("/abs", "");
            Logger.print(filePath);
            File file = new File(filePath);
            updateOpenButtons(filePath, true);
        }else{
            //1.检查是否有缓存文件
            File cache = getCacheFile();
            if(cache.exists()){
                //1.2 如果有就看看大小
                if(cache.length()>0){
                    updateOpenButtons(cache.getAbsolutePath(), false);
                    return;
                }else{
                    Logger.log(tag2,"删除空文件！！");
                    cache.delete();
                    return;
                }
            }
        }
    }

    @Override
    public void setListener() {
        getBinding().btnOpen.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                if(SessionManager.getInstance().getLocalDeviceId().equals(DeviceManager.getInstance().getCurrentDevice().getDeviceId())){
                    filePath = filePath.replace("/abs", "");
                    Logger.print(filePath);
                    File file = new File(filePath);
                    if (MediaTypeMatcher.INSTANCE.isDocumentUrl(filePath)) {
                        DocViewerActivity.g.a(FileNotSupportActivity.this, 3, filePath, null, null);
                    } else {
                        PathUtils.openFile(FileNotSupportActivity.this, file);
                    }
                }else{
                    //1.检查是否有缓存文件
                    File cache = getCacheFile();
                    if(cache.exists()){
                        //1.2 如果有就看看大小
                        if(cache.length()>0){
                            if (MediaTypeMatcher.INSTANCE.isDocumentUrl(cache.getAbsolutePath())) {
                                DocViewerActivity.g.a(FileNotSupportActivity.this, 3, cache.getAbsolutePath(), null, null);
                            } else {
                                PathUtils.openFile(FileNotSupportActivity.this, cache);
                            }
                            return;
                        }else{
                            Logger.log(tag2,"删除空文件！！");
                            cache.delete();
                            return;
                        }
                    }else{
                        //下载文件
                        downloadFile(FileClipboard.getInstance().getFileUrl());
                    }
                }
            }
        });

        getBinding().btnDownload.setOnClickListener(new com.blankj.utilcode.util.ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                //下载文件
                downloadFile(FileClipboard.getInstance().getFileUrl());
            }
        });

        getBinding().btnOtherApp.setOnClickListener(new com.blankj.utilcode.util.ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                if(SessionManager.getInstance().getLocalDeviceId().equals(DeviceManager.getInstance().getCurrentDevice().getDeviceId())){
                    filePath = filePath.replace("/abs", "");
                    Logger.print(filePath);
                    File file = new File(filePath);
                    PathUtils.openFile(activity, file);
                }else{
                    //1.检查是否有缓存文件
                    File cache = getCacheFile();
                    if(cache.exists()){
                        //1.2 如果有就看看大小
                        if(cache.length()>0){
                            PathUtils.openFile(FileNotSupportActivity.this, cache);
                            return;
                        }else{
                            Logger.log(tag2,"删除空文件！！");
                            cache.delete();
                            return;
                        }
                    }else{
                        //下载文件
                        downloadFile(FileClipboard.getInstance().getFileUrl());
                    }
                }

            }
        });
        progress.observe(this, value -> updateProgress(value));
    }

    @Override
    public void uiSetting() {
        String title = getIntent().getStringExtra("title");
        CustomViewExtKt.initCloseTitle(getBinding().titleBar.toolbar,this,title);
        setFileName(title);
        getBinding().tvFileName.setText(title);
        getBinding().tvFileSize.setText(formatSize(getIntent().getStringExtra("size")));
        Logger.print(getIntent().getStringExtra("path"));
        Logger.print(FileClipboard.getInstance().getFileUrl());
        filePath = getIntent().getStringExtra("path");

    }

    //缓存文件路径

    private File getCacheDirectory(String url) {
        return new File(CacheConfig.cacheDir);
    }

    //缓存文件

    private File getCacheFile() {
            //创建缓存文件
            File cache = new File(CacheConfig.cacheDir + getFileName());
            Logger.log(tag2,"缓存文件 = " + cache.toString());
            return cache;
    }

    //下载文件

    private void downloadFile(String url) {
        showLoading();
        DownloadClient.download(url,new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (isDestroyed()) {
                    call.cancel();
                }
                if (call.isCanceled()) {
                    return;
                }
                Logger.log(tag2,"下载文件-->onResponse");
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    ResponseBody body = response.body();
                    is = body.byteStream();
                    long total =  body.contentLength();//获得文件总长度
                    File dir = getCacheDirectory(url);
                    if (!dir.exists()) {
                        dir.mkdirs(); //如果文件夹不存在在创建
                        Logger.log(tag2,"创建缓存目录： " + dir.toString());
                    }
                    File file = getCacheFile();
                    Logger.log(tag2,"创建缓存文件： " + file.toString());
                    if (!file.exists()) {
                        file.createNewFile(); //创建文件
                    }
                    fos = new FileOutputStream(file);
                    long sum = 0;

                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        int progress = (int) (sum * 1.0f / total * 100);
                        //下载进度
                        Logger.log(tag2,"写入缓存文件" + file.getName() + "进度: " + progress);
                    }
                    fos.flush();
                    // 下载完成
                    Logger.log(tag2,"文件下载成功,准备展示文件。");
                    hideLoading();
                    if (MediaTypeMatcher.INSTANCE.isDocumentUrl(file.getAbsolutePath())) {
                        DocViewerActivity.g.a(FileNotSupportActivity.this, 3, file.getAbsolutePath(), null, null);
                    } else {
                        PathUtils.openFile(FileNotSupportActivity.this, file);
                    }
                    //更新打开下载按钮
                    updateOpenButtons(file.getAbsolutePath(),false);
                } catch (Exception e) {
                    Logger.log(tag2,"文件下载异常 = " + e.toString());
                    hideLoading();
                    ToastUtils2.show("file download failed");
                    if (fos != null) {
                        //删除下载失败文件
                        getCacheFile().delete();
                    }
                } finally {
                    if (is != null)
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    if (fos != null)
                        try {
                            fos.close();
                        } catch (IOException e) {
                        }
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoading();
                ToastUtils2.show("file download failed");
                Logger.log(tag2,"文件下载失败");
                //删除下载失败文件
                File cache = getCacheFile();
                if (cache.exists()) {
                    Logger.log(tag2,"删除下载失败文件");
                    cache.delete();
                }
            }
        });
    }


    private String getFileName() {
        return fileName;
    }

    private void setFileName(String fileName) {
        this.fileName = fileName;
    }


    /**
     * 更新进度条
     */

    private void updateProgress(Integer progress) {
        getBinding().progressBar.setProgress(progress);
    }

    /**
     *  更新打开下载按钮
     */
    private void updateOpenButtons(String pathCache, boolean isLocalFile) {
        if (isLocalFile) {
            if(MediaTypeMatcher.INSTANCE.isDocumentUrl(filePath)){
                getBinding().btnOpen.setText(getString(R.string.open));
                getBinding().btnOtherApp.setVisibility(View.VISIBLE);
            }else{
                getBinding().btnOpen.setText(getString(R.string.open_method));
                getBinding().btnOtherApp.setVisibility(View.GONE);
            }
            getBinding().btnDownload.setVisibility(View.GONE);
        }else {
            if(MediaTypeMatcher.INSTANCE.isDocumentUrl(pathCache)){
                getBinding().btnOpen.setText(getString(R.string.open));
                getBinding().btnOtherApp.setVisibility(View.VISIBLE);
            }else{
                getBinding().btnOpen.setText(getString(R.string.open_method));
                getBinding().btnOtherApp.setVisibility(View.GONE);
            }
            getBinding().btnDownload.setVisibility(View.VISIBLE);
        }
    }
}
