/*
 * Shows a static search help page. The title bar's left icon closes the screen, and uiSetting
 * fills a text view with a fixed explanation of the filter scopes and the wildcard search syntax.
 * No data is loaded, and no listeners are set apart from the title bar callback.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.gardetia.cloud.databinding.ActivitySearchRuleBinding;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.XActivity;

import titlebar.DialogCallback;
import titlebar.TitleBar;

import router.ActivityRouter;

/**
 *
 * 搜索语法说明
 *
 */
public class SearchRuleActivity extends XActivity<ActivitySearchRuleBinding> {
    public static void start(Activity activity) {
        ActivityRouter.with(activity)
                .to(SearchRuleActivity.class)
                .go();
    }

    @Override
    protected void beforeInitView() {
        // Only the left callback is overridden, and the built bar is not stored. The title is a
        // literal rather than a string resource.
        TitleBar titleBar = new TitleBar.TitleBarBuilder(this).setLeftIcon(R.drawable.nav_back).setTitle("搜索语法").setCallback(new DialogCallback() {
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
        return R.layout.activity_search_rule;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void uiSetting() {
        // The help text is a single literal joined with newlines, so any change to the described
        // filters or syntax means editing this string directly. The spaces inside each line align
        // the pattern column with its explanation.
        getBinding().tvRule.setText("筛选说明：\n" +
                "1.全部文件：主目录下的所有文件\n" +
                "2.当前页面：当前页面上的文件\n" +
                "3.子目录：当前目录下的所有文件\n" +
                "4.文件分类：在选定的目录下的分类文件\n\n" +
                "搜索语法说明：\n" +
                "abc           以abc开头，或者以abc结尾\n" +
                "abc.jpg      以abc开头，或者以abc结尾的jpg格式\n" +
                ".jpg           jpg格式\n" +
                "a*             以a开头\n" +
                "*a             以a结尾\n" +
                "*a*           包含a\n" +
                "a*b*c        以a开头，中间带b，以c结尾\n" +
                "a*b*c.jpg   以a开头，中间带b，以c结尾的jpg格式\n"
        );
    }
}
