package com.gardetia.cloud.file.video;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;

import cn.jzvd.Jzvd;
import cn.jzvd.g_2;

import account.FileClipboard;
import com.gardetia.cloud.data.manager.SessionManager;
import com.gardetia.cloud.databinding.VideoPlayerBinding;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.XActivity;

import f.c.a.b.c;

import java.util.Map;

/**
 * Alternative player screen built on Jzvd, using the same session header and video URL as the GSY
 * screen.
 */
public class VideoPlayerActivity extends XActivity<VideoPlayerBinding> {

    Jzvd.b orientationListener;
    SensorManager sensorManager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_simple_play;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        Map<String, String> header = c.a();
        header.put("sessionId", SessionManager.getInstance().getSessionId());
        String fileId = getIntent().getStringExtra("title");

        g_2 data = new g_2(FileClipboard.getInstance().getFileUrl(), fileId);
        // The session header is copied into the data source's header map so the stream request
        // carries it.
        data.d.putAll(header);

        getBinding().player.a(data, Jzvd.SCREEN_NORMAL, PlayerStyle.class);

        sensorManager = (SensorManager)getSystemService(Context.SENSOR_SERVICE);
        orientationListener = new Jzvd.b();
    }

    @Override
    protected void initWidgets(){
    }

    @Override
    public void setListeners() {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // The accelerometer listener is registered on resume and removed on pause so sensor
        // updates stop while the screen is not visible.
        sensorManager.registerListener(orientationListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);

        Jzvd.A();
    }

    @Override
    protected void onPause() {
        super.onPause();
        sensorManager.unregisterListener(orientationListener);
        // Runs after unregistering so no orientation callback arrives during teardown.
        Jzvd.a(this, null);
        Jzvd.z();
    }

}
