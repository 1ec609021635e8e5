/*
 * One static lookup reads the stored flavour name on every call, so a changed setting is seen at
 * once; the value is returned as stored, without checking.
 */
package config;

import android.content.Context;

import com.dranelio.easyexplorer.common.base.BaseApp;

/**
 * The product flavour this install runs as: "dranelio" (standard), "gardetia" (partner), "idiskk"
 * or "idiskk_global" (OEM). It is read from the "app_config" setting "flavor", standard when unset.
 */
public class ApiAddressProvider {
    public static final String DEFAULT_CONFIG = "dranelio";

    public static String getConfig() {
        Context context = BaseApp.getAppContext();
        // Before the application has a context, the default is returned without reading any
        // settings.
        if (context == null) {
            return DEFAULT_CONFIG;
        }
        return context.getSharedPreferences("app_config", Context.MODE_PRIVATE).getString("flavor", DEFAULT_CONFIG);
    }
}
