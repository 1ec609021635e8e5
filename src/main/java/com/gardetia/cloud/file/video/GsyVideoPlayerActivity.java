/*
 * An activity that streams the file URL held by FileClipboard through a GSY NormalGSYVideoPlayer,
 * sending the current session id as a request header. onCreate sets the layout, and then
 * initPlayer wires up the player, the global GSY engine settings and an OrientationUtils helper
 * that the fullscreen and back buttons share. While the helper reports screen type 0, back presses
 * go through the fullscreen toggle. The activity's pause, resume and destroy callbacks are
 * forwarded to the player and the global video manager.
 */
package com.gardetia.cloud.file.video;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import account.FileClipboard;
import account.SessionManager;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.utils.ScreenUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer;

import com.google.common.collect.Maps;

import java.util.Map;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager;

public class GsyVideoPlayerActivity extends FragmentActivity {

    NormalGSYVideoPlayer player;
    OrientationUtils orientationUtils;

    private void initPlayer(){
        // The "title" intent extra is passed to setUp as the title the player displays.
        String fileId = getIntent().getStringExtra("title");

        Map<String, String> header = Maps.newHashMap();
        header.put("sessionId", SessionManager.getInstance().getSessionId());

        player = (NormalGSYVideoPlayer)findViewById(R.id.video_player);
        // cacheWithPlay is true with a null cache path, and the header map is handed to the player
        // for the media request.
        player.setUp(FileClipboard.getInstance().getFileUrl(), true, null, header, fileId);

        // These are static GSY settings, so the Exo engine, the Exo cache and texture rendering
        // apply process-wide rather than to this player alone.
        PlayerFactory.setPlayerManager(Exo2PlayerManager.class);
        CacheFactory.setCacheManager(ExoPlayerCacheManager.class);
        GSYVideoType.setRenderType(GSYVideoType.TEXTURE);

        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        player.setThumbImageView(imageView);

        player.getTitleTextView().setVisibility(View.VISIBLE);
        player.getBackButton().setVisibility(View.VISIBLE);

        orientationUtils = new OrientationUtils(this, player);

        player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // resolveByClick switches orientation first, so getIsLand on the next line reads
                // the new state.
                orientationUtils.resolveByClick();
                // Passes true unless the player is now in landscape
                ScreenUtils.updateSystemBars(GsyVideoPlayerActivity.this, orientationUtils.getIsLand() != 1);
            }
        });

        player.setIsTouchWiget(true);
        player.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        player.startPlayLogic();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gsy_play);

        initPlayer();
    }


    @Override
    public void onBackPressed() {
        // Here the back press is routed through the fullscreen button instead of leaving, so its
        // handler toggles orientation and updates the system bars.
        if (orientationUtils.getScreenType() == 0) {
            player.getFullscreenButton().performClick();
            return;
        }
        // Callbacks are cleared before finishing so player events do not reach an activity that is
        // being torn down.
        player.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // releaseAllVideos is a static call that releases playback held by the shared GSY manager.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }


    @Override
    protected void onPause() {
        super.onPause();
        player.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        player.onVideoResume();
    }
}
