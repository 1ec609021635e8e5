package loading;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dranelio.easyexplorer.common.ui.dlg.LoadingDialog;

/**
 * Shows and hides the app's loading dialog over an activity, one at a time per activity.
 */
public class LoadingHelper {

    private static final String TAG = "LoadingHelper";

    public static void show(Activity activity, String message) {
        if (!(activity instanceof FragmentActivity) || activity.isFinishing()) return;
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        Fragment shown = manager.findFragmentByTag(TAG);
        if (shown instanceof LoadingDialog) {
            ((LoadingDialog) shown).setLoadingInformation(message);
            return;
        }
        new LoadingDialog(message).showNow(manager, TAG);
    }

    public static void showLoading(Activity activity, String message) {
        show(activity, message);
    }

    public static void dismiss(Activity activity) {
        if (!(activity instanceof FragmentActivity)) return;
        Fragment shown = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(TAG);
        if (shown instanceof LoadingDialog) ((LoadingDialog) shown).dismissAllowingStateLoss();
    }

    public static void dismissLoading(Activity activity) {
        dismiss(activity);
    }
}
