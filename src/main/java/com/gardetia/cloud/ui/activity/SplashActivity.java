/*
 * Shows a full-screen launch screen. After delayMillis it routes to the next screen based on login
 * state and flavor features, then finishes itself. onCreate enables edge-to-edge, hides the system
 * bars, schedules a single delayed Handler message and then checks whether the activity was only
 * brought to the front of an existing task. onDestroy removes pending messages, so navigation
 * cannot run after the screen is gone.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;

import androidx.activity.EdgeToEdge;
import androidx.annotation.Nullable;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.FragmentActivity;

import com.gardetia.cloud.ui.dranelio.activity.EmailLoginActivity;
import com.gardetia.cloud.utils.FlavorFeatures;

import account.SessionManager;

import router.ActivityRouter;

public class SplashActivity extends FragmentActivity {
    protected Activity activity;
    /**
     * The delay, in milliseconds, that sendMessageDelayed waits between creation and navigation,
     * here 500.
     */
    private long delayMillis = 500;

    private void hideSystemBars() {
        WindowInsetsControllerCompat windowInsetsController =
                WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        // Configure the behavior of the hidden system bars.
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

        // Hide both the status bar and the navigation bar.
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars());
    }

    private void sendDelayedMessage() {
        // 创建一个消息
        Message message = handler.obtainMessage();
        // The message carries no what or data, since handleMessage does not inspect it.
        handler.sendMessageDelayed(message, delayMillis);
    }

    public void scheduleNavigation() {
        sendDelayedMessage();
    }

    public void initData(Bundle savedInstanceState) {
        // 被带到已有任务前台时直接关闭
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        }
    }

    /**
     * A Handler built without a Looper binds to the constructing thread's Looper, which is the
     * main thread for an activity, so handleMessage runs on the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // When not logged in, the first matching flavor check wins: isNotIdiskActive leads to
            // the privacy-or-home entry, isIdisk to email login, and anything else to the standard
            // login. When logged in, the app always goes to the privacy-or-home entry.
            if (!SessionManager.getInstance().isLoggedIn()) {
                if (FlavorFeatures.instance.isNotIdiskActive()) {
                    MainActivity.startPrivacyOrHome(activity);
                }else if (FlavorFeatures.instance.isIdisk()){
                    EmailLoginActivity.companion.start(activity);
                } else {
                    LoginActivity.start3(activity);
                }
            } else {
                MainActivity.startPrivacyOrHome(activity);
            }
            // 关闭当前欢迎界面（在跳转到下一个画面后）
            ActivityRouter.finish(activity);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Window setup runs before super.onCreate. On API 29 (Q) and later, navigation bar
        // contrast enforcement is switched off.
        EdgeToEdge.enable(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Window window = getWindow();
            window.setNavigationBarContrastEnforced(false);
        }
        hideSystemBars();
        super.onCreate(savedInstanceState);
        // Must be set before the delayed message fires, because handleMessage navigates from this
        // reference.
        this.activity = this;
        scheduleNavigation();
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 清理 Handler
        if (handler != null) {
            // Passing null removes every pending message and callback, including a navigation that
            // has not fired yet.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
