/*
 * Runs the app start as a Robolectric test: it starts the cloud stub, launches the splash screen
 * and, if the splash started another activity, launches that one with the same intent. It then
 * lays out the resulting screen at 1080 by 1920, prints its class and visible text, and renders it
 * to a PNG. collect gathers the text by walking the view tree.
 */
package com.gardetia.cloud;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gardetia.cloud.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import cloudstub.TestCloud;

/**
 * The start command (see README): boots App, launches SplashActivity, follows it to the first screen,
 * prints that screen and its visible text, and saves a picture of it to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /**
     * NATIVE graphics mode makes the drawing below produce real pixels.
     */
    @Test
    public void start() throws Exception {
        // The cloud starts first so the app reads the stub's address.
        TestCloud.INSTANCE.getCloud();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 600 ms of looper time lets the splash screen's delayed work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The result is null when the splash started nothing, in which case the splash itself is
        // printed.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = splash;
        if (next != null) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // Passing the same intent lets the next screen receive the splash screen's extras.
            screen = Robolectric.buildActivity(type, next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        View root = screen.getWindow().getDecorView();
        // An exact measure and layout give the view tree the bitmap's size, so the whole screen
        // lands in the picture.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        StringBuilder text = new StringBuilder();
        collect(root, text);
        System.out.println("SCREEN: " + screen.getClass().getName());
        System.out.println("TEXT:" + text);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist.
        File out = new File("target/start.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("PICTURE: " + out.getAbsolutePath());
    }

    private static void collect(View view, StringBuilder text) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Each non-empty text is appended as " [text]", giving something like " [Sign in]
            // [Agree]". TextView subclasses such as buttons count too.
            text.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
