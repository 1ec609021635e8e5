/*
 * Downloads a text file from a URL into an editor, lets the user preview it, and saves the edited
 * text back. initData starts a background download whose text is posted to the editor on the main
 * thread; on failure, a toast is shown and the screen closes. Saving from the title bar's right
 * button writes the bytes straight to a local path when the path starts with /abs and the current
 * device is reached locally. Otherwise it asks FileViewModel to create the file on the device, and
 * the tag_file_upload result reports the outcome and closes the screen. The preview button hands
 * the current editor text to MarkdownPreviewActivity.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.gardetia.cloud.architecture.viewmodel.FileViewModel;
import com.gardetia.cloud.databinding.ActivityMarkdownEditBinding;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.utils.CommonUtils;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.BaseApp;
import com.dranelio.easyexplorer.common.base.XActivity;

import java.io.IOException;
import java.util.Objects;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import account.DeviceManager;
import account.SessionManager;

import titlebar.DialogCallback;
import titlebar.TitleBar;

import util.Logger;
import util.PathUtils;
import util.ToastUtils2;

import router.ActivityRouter;

import listener.ClickListener;

public class MarkdownEditActivity extends XActivity<ActivityMarkdownEditBinding> {
  private TitleBar titleBar;
  private FileViewModel fileViewModel;

  /**
   * Three extras are passed. title labels the bar and, on save, is cut out of path and passed on
   * as the file name. url is where the content is downloaded from, and path is the file's location
   * including that name.
   */
  public static void startMarkdownEdit(Activity activity, String title, String url, String path) {
    ActivityRouter.with(activity)
        .put("title", title)
        .put("url", url)
            .put("path", path)
        .to(MarkdownEditActivity.class)
        .navigate();
  }

  @Override
  protected void beforeInitView() {
    titleBar = new TitleBar.TitleBarBuilder(this)
        .setLeftIcon(R.drawable.nav_back)
        .setTitle(getIntent().getStringExtra("title"))
        .setRightText("保存")
            .setCallback(new DialogCallback() {
              @Override
              public void onLeftClick() {
                finish();
              }

              @Override
              public void onRightClick() {
                // Only a path starting with /abs can take the direct local write; all other paths
                // go through the file-creation request.
                String path = getIntent().getStringExtra("path");
                if (path.startsWith("/abs")){
                  DeviceBean deviceBean = DeviceManager.getInstance().getCurrentDevice();
                  // Nothing is saved while no device is selected.
                  if (deviceBean==null) return;

                  if (deviceBean.isLocalAccess()){
                    // Drops the /abs marker to get the local path, so /abs/sdcard/notes.md becomes
                    // /sdcard/notes.md.
                    String replace = path.replace("/abs","");
                    Logger.log(replace);
                    PathUtils.writeBytes(replace, getBinding().edtContent.getText().toString().getBytes(), new PathUtils.ProgressCallback() {
                      @Override
                      public void onProgress(double progress) {
                        // Only the final progress value of 1.0 reports success and closes the
                        // editor.
                        if (progress == 1.0) {
                          ToastUtils2.showToast("修改成功");
                          finish();
                        }
                      }
                    });
                  }else{
                    String deviceId=deviceBean.getDeviceId();
                    // Same folder derivation as the non-/abs branch below: the device ID prefixed
                    // to the path with the title removed.
                    String realPath="/"+deviceId+ Objects.requireNonNull(getIntent().getStringExtra("path")).replace(Objects.requireNonNull(getIntent().getStringExtra("title")),"");
                    fileViewModel.createFile(deviceBean.getDeviceId(),getBinding().edtContent.getText().toString(),realPath,getIntent().getStringExtra("title"));
                  }
                }else{
                  DeviceBean deviceBean = DeviceManager.getInstance().getCurrentDevice();
                  if (deviceBean==null) return;
                  String deviceId=deviceBean.getDeviceId();
                  // For example, device d1, path /docs/a.md and title a.md give the folder
                  // /d1/docs/, and the file name a.md is passed separately.
                  String realPath="/"+deviceId+ Objects.requireNonNull(getIntent().getStringExtra("path")).replace(Objects.requireNonNull(getIntent().getStringExtra("title")),"");
                  fileViewModel.createFile(deviceBean.getDeviceId(),getBinding().edtContent.getText().toString(),realPath,getIntent().getStringExtra("title"));

                }
              }
            }).build();

  }

  @Override
  protected void initViews() {
    fileViewModel=ViewModelProviders.of(this).get(FileViewModel.class);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_markdown_edit;
  }

  @Override
  public void initData(Bundle bundle) {
    loadMarkdownFromUrl();
  }

  @Override
  public void setListener() {
    fileViewModel.getNetFinishData().observe(this, netFinishBean -> {

      // Only the upload tag is handled; results carrying other tags from this view model are
      // ignored.
      switch (((String) netFinishBean.getTag())) {
        case "tag_file_upload":
          ((XActivity) activity).getUiDelegate().showMessage(netFinishBean.isOk() ? "成功" : "失败");
          finish();
          break;
      }

    });

    getBinding().fabPre.setOnClickListener(new ClickListener() {
      @Override
      public void onViewClick(View v) {
        MarkdownPreviewActivity.startMarkdownPreview(MarkdownEditActivity.this, getIntent().getStringExtra("title"), getBinding().edtContent.getText().toString());
      }
    });
  }

  private void loadMarkdownFromUrl() {
    // execute() blocks, so the request runs off the main thread. Any failure is printed, shown to
    // the user and the screen is closed.
    new Thread(new Runnable() {
      @Override
      public void run() {
        try {
          // 创建OkHttpClient实例
          OkHttpClient client = new OkHttpClient();

          // 创建请求
          Request request = new Request.Builder()
              .url(getIntent().getStringExtra("url"))
              .header("sessionId", SessionManager.getInstance().getSessionId())
              .header("UUID", SessionManager.getInstance().getUserInfo().getUseUUID())
              .header("channel", CommonUtils.ChannelUtils.getChannel(BaseApp.getGlobalContext()))
              .header("platform", "android")
              .build();

          // 执行请求
          Response response = client.newCall(request).execute();
          // A non-2xx status closes the response and is turned into an IOException, so it takes
          // the same failure path as a network error.
          if (!response.isSuccessful()) {
            response.close();
            throw new IOException("HTTP " + response.code());
          }
          // The whole body is read into one string on this background thread before anything
          // touches the views.
          String markdownText = response.body().string();

          // 设置Markdown文本到EditText
          setEditorText(markdownText);
        } catch (Exception e) {
          e.printStackTrace();
          // Any exception in the try block ends here, including one raised while the request is
          // being built.
          showLoadFailed();
        }
      }
    }).start();
  }

  /**
   * Posted to the main thread because failures are detected on the download thread, and the toast
   * and finish must run on the UI thread.
   */
  private void showLoadFailed() {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        ToastUtils2.showToast("加载失败");
        finish();
      }
    });
  }

  /**
   * Views may only be changed on the main thread, so the downloaded text is posted there.
   */
  private void setEditorText(final String markdownText) {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        getBinding().edtContent.setText(markdownText);
      }
    });
  }

  @Override
  public void uiSetting() {

  }
}
