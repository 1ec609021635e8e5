/*
 * Keeps the system locale in a volatile static, first read from the system Resources when the
 * class loads. It is then refreshed by the configuration callbacks that registerCallbacks attaches
 * to the Application.
 */
package app.locale;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

final class SystemLocaleTracker implements ComponentCallbacks {
  private static volatile Locale systemLocale = LocaleCompat.localeFromConfiguration(Resources.getSystem().getConfiguration());

  static Locale getSystemLocale() {
    return systemLocale;
  }

  static void registerCallbacks(Application application) {
    application.registerComponentCallbacks(new SystemLocaleTracker());
  }

  @Override
  public void onConfigurationChanged(Configuration configuration) {
    Locale current = LocaleCompat.localeFromConfiguration(configuration);
    Locale old = systemLocale;
    // Runs before the unchanged check, so every configuration change reaches the Application's
    // resources.
    LocaleCompat.updateConfiguration(LocaleUtils.getApplication(), configuration);
    if (current.equals(old)) {
      return;
    }
    systemLocale = current;
    // With no saved language, the reset recaches the new system locale so getLocale follows it.
    if (LanguagePrefs.isLanguageUnset(LocaleUtils.getApplication())) {
      LanguagePrefs.resetLanguage(LocaleUtils.getApplication());
    }
    LocaleListener listener = LocaleUtils.getListener();
    if (listener != null) {
      listener.onSystemLocaleChanged(old, current);
    }
  }

  @Override
  public void onLowMemory() {
  }
}
