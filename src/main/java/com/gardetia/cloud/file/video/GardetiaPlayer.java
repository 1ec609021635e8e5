/*
 * A custom video player view built on the JZVideo library's standard player, JzvdStd, that
 * inflates the library's standard layout and otherwise keeps the stock behaviour. Its
 * constructors, state callbacks, fullscreen hooks and changeUiTo* overrides all call straight
 * through to the superclass, so the library still drives playback state, gestures and control
 * visibility. The click and touch handlers let the library act first and then inspect the view id
 * of the event source.
 */
package com.gardetia.cloud.file.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import cn.jzvd.JzvdStd;

import com.dranelio.easyexplorer.R;

public class GardetiaPlayer extends JzvdStd {
    public GardetiaPlayer(Context context) {
        super(context);
    }

    /**
     * Android uses this two-argument constructor when the view is inflated from an XML layout, so
     * attributes set in that layout reach JzvdStd.
     */
    public GardetiaPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jz_layout_std;
    }


    @Override
    public void startVideo() {
        super.startVideo();
    }

    @Override
    public void onClick(View v) {
        // The superclass handles the click first, covering play, fullscreen and similar controls,
        // and only then is the source view's id compared here.
        super.onClick(v);
        int i = v.getId();
        int screenWidth = i;
        if(screenWidth == R.id.fullscreen) {

        }
    }

    /**
     * The library calls the onState* hooks as playback moves between states, and each one defers
     * wholly to JzvdStd.
     */
    @Override
    public void onStateNormal() {
        super.onStateNormal();
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
    }

    @Override
    public void onStateError() {
        super.onStateError();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
    }

    @Override
    public void gotoFullscreen() {
        super.gotoFullscreen();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        super.onTouch(v, event);
        int i = v.getId();
        int screenWidth = i;
        if (screenWidth == R.id.surface_container && event.getAction() == MotionEvent.ACTION_UP) {
            boolean changePosition = mChangePosition;
            boolean changeVolume = mChangeVolume;
        }
        return false;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
    }

    @Override
    public void autoFullscreen(float speed) {
        super.autoFullscreen(speed);
    }

    @Override
    public void onInfo(int curr, int percent) {
        super.onInfo(curr, percent);
    }

    @Override
    public void gotoNormalScreen() {
        super.gotoNormalScreen();
    }

    @Override
    public void onClickUiToggle() {
        super.onClickUiToggle();
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
    }

    @Override
    public void changeUiToPreparing() {
        super.changeUiToPreparing();
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
    }

    @Override
    public void changeUiToPauseClear() {
        super.changeUiToPauseClear();
    }

    @Override
    public void changeUiToComplete() {
        super.changeUiToComplete();
    }

    @Override
    public void changeUiToError() {
        super.changeUiToError();
    }

}
