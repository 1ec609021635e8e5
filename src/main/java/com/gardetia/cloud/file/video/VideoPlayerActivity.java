/*
 * An activity that plays the file URL held by FileClipboard in a JZVideo player from its view
 * binding, with the session id added as a request header. initData builds the data source and
 * creates the sensor manager and an accelerometer-driven auto-fullscreen listener. onResume
 * registers that listener and onPause unregisters it, each alongside the library's static resume
 * and pause calls. onDestroy releases all JZVideo players before the base class tears down.
 */
package com.gardetia.cloud.file.video;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;

import cn.jzvd.Jzvd;
import cn.jzvd.JZDataSource;
import cn.jzvd.JZUtils;

import account.FileClipboard;
import account.SessionManager;
import com.gardetia.cloud.databinding.VideoPlayerBinding;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.XActivity;

import com.google.common.collect.Maps;

import java.util.Map;

public class VideoPlayerActivity extends XActivity<VideoPlayerBinding> {

    Jzvd.JZAutoFullscreenListener orientationListener;
    SensorManager sensorManager;

    @Override
    public int getLayoutId() {
        return R.layout.video_player;
    }

    @Override
    protected void initViews() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Map<String, String> header = Maps.newHashMap();
        header.put("sessionId", SessionManager.getInstance().getSessionId());
        String fileId = getIntent().getStringExtra("title");

        // The "title" intent extra becomes the data source's title.
        JZDataSource data = new JZDataSource(FileClipboard.getInstance().getFileUrl(), fileId);
        data.headerMap.putAll(header);

        // SCREEN_NORMAL starts the player embedded rather than fullscreen, and JZMediaSystem
        // selects the Android MediaPlayer engine.
        getBinding().player.setUp(data, Jzvd.SCREEN_NORMAL, cn.jzvd.JZMediaSystem.class);

        sensorManager = (SensorManager)getSystemService(Context.SENSOR_SERVICE);
        orientationListener = new Jzvd.JZAutoFullscreenListener();
    }

    @Override
    public void uiSetting(){
    }

    @Override
    public void setListener() {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // sensorManager and orientationListener are assigned in initData, so initData must run
        // before the first onResume.
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(orientationListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);

        Jzvd.goOnPlayOnResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        sensorManager.unregisterListener(orientationListener);
        // A null URL clears every saved position, so reopening a video starts from the beginning.
        JZUtils.clearSavedProgress(this, null);
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        Jzvd.releaseAllVideos();
        super.onDestroy();
    }

}
