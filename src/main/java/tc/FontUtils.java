/*
 * Loads the shared font lazily and applies it to text views. applyFont asks load for the typeface,
 * and load runs the asset lookup only on its first call, under the class lock. It caches either
 * the typeface or null for every later call.
 */
package tc;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

/**
 * The app's shared text font. It is read once from the assets ("fonts/app.ttf"); without that
 * file the text views keep the system font.
 */
public class FontUtils {

    private static final String FONT_PATH = "fonts/app.ttf";
    private static Typeface typeface;
    private static boolean loaded;

    public static void applyFont(Context context, TextView textView) {
        Typeface font = load(context);
        if (font != null) {
            textView.setTypeface(font);
        }
    }

    private static synchronized Typeface load(Context context) {
        if (!loaded) {
            // Set before the attempt, so a missing font is looked up only once; the cached null
            // then leaves every view unchanged.
            loaded = true;
            // Opening the stream only checks that the asset exists; a missing file throws
            // IOException before createFromAsset runs.
            try (InputStream ignored = context.getAssets().open(FONT_PATH)) {
                typeface = Typeface.createFromAsset(context.getAssets(), FONT_PATH);
            } catch (IOException e) {
                typeface = null;
            }
        }
        return typeface;
    }
}
