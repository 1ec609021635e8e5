/*
 * Shows markdown text passed in the content extra, rendered read-only by the layout's markdown
 * view, under a title bar whose back icon closes the screen. startMarkdownPreview supplies both
 * extras.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.gardetia.cloud.databinding.ActivityMarkdownPreviewBinding;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.XActivity;

import markdown.MarkdownConfig;

import titlebar.DialogCallback;
import titlebar.TitleBar;

import router.ActivityRouter;

public class MarkdownPreviewActivity extends XActivity<ActivityMarkdownPreviewBinding> {
  private TitleBar titleBar;

  /**
   * title labels the bar. markdownText is rendered exactly as passed in, so the preview reflects
   * unsaved editor text rather than any stored file.
   */
  public static void startMarkdownPreview(Activity activity, String title, String markdownText) {
    ActivityRouter.with(activity)
        .put("title", title)
        .put("content", markdownText)
        .to(MarkdownPreviewActivity.class)
        .navigate();
  }

  @Override
  protected void beforeInitView() {
    titleBar = new TitleBar.TitleBarBuilder(this)
        .setLeftIcon(R.drawable.nav_back)
        .setTitle(getIntent().getStringExtra("title"))
            .setCallback(new DialogCallback() {
              @Override
              public void onLeftClick() {
                finish();
              }

            }).build();

  }

  @Override
  protected void initViews() {

  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_markdown_preview;
  }

  @Override
  public void initData(Bundle bundle) {

  }

  @Override
  public void setListener() {

  }

  @Override
  public void uiSetting() {
    // A fresh default MarkdownConfig is applied before the content extra is handed to the view.
    getBinding().markdownView.setConfig(new MarkdownConfig());
    getBinding().markdownView.setMarkdown(getIntent().getStringExtra("content"));

  }

}
