/*
 * Static facade for the app's locale. setup stores the Application, registers SystemLocaleTracker
 * for configuration callbacks, refreshes the app locale and, if asked, installs LocaleHooks. Calls
 * that take no Context read the stored Application, so setup or init must run first. setLocale
 * saves the choice through LanguagePrefs, pushes it into the given context's and the Application's
 * resources, then notifies the listener. updateToCurrentLocale clears the saved choice and pushes
 * the system locale instead. wrapContext and applyResources bring a context or Resources in line
 * with LanguagePrefs' locale.
 */
package app.locale;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import java.util.Locale;

public final class LocaleUtils {

  private static Application application;
  private static LocaleListener listener;

  public static Context wrapContext(Context context) {
    // Returns the same context when its locale already matches, so no new context is created.
    if (LocaleCompat.getContextLocale(context).equals(LanguagePrefs.getLocale(context))) {
      return context;
    }
    return LocaleCompat.createLocalizedContext(context, LanguagePrefs.getLocale(context));
  }

  public static boolean updateToCurrentLocale(Context context) {
    // The reset runs before the comparison, so the saved choice is cleared even when false is
    // returned; no listener is called on this path.
    LanguagePrefs.resetLanguage(context);

    if (LocaleCompat.getContextLocale(context).equals(getSystemLocale())) {
      return false;
    } else {
      LocaleCompat.applyLocale(context.getResources(), getSystemLocale());
      LocaleCompat.refreshLocale(context);
      // Reference check: the Application's resources get a separate update only when some other
      // context was passed.
      if (context != application) {
        LocaleCompat.applyLocale(application.getResources(), getSystemLocale());
      }
      return true;
    }
  }

  public static Locale getLocale() {
    return LanguagePrefs.getLocale(application);
  }

  static Application getApplication() {
    return application;
  }

  static LocaleListener getListener() {
    return listener;
  }

  public static Locale getSystemLocale() {
    return SystemLocaleTracker.getSystemLocale();
  }

  public static void init(Application application) {
    setup(application, true);
  }

  public static void setup(Application application, boolean hookPackageManager) {
    // Assigned before the callbacks are registered, because SystemLocaleTracker reads it back
    // through getApplication.
    LocaleUtils.application = application;

    SystemLocaleTracker.registerCallbacks(application);

    LocaleCompat.refreshLocale(application);

    if (hookPackageManager) {
      LocaleHooks.install(application);
    }
  }

  public static boolean isLanguageUnset() {
    return LanguagePrefs.isLanguageUnset(application);
  }

  public static boolean setLocale(Context context, Locale newLocale) {
    // Saved before the comparison, so the choice is stored even when nothing needs applying.
    LanguagePrefs.saveLocale(context, newLocale);

    if (LocaleCompat.getContextLocale(context).equals(newLocale)) {
      return false;
    } else {
      // Read before applyLocale overwrites the context's locale, so the listener receives the
      // previous value.
      Locale old = LocaleCompat.getContextLocale(context);
      LocaleCompat.applyLocale(context.getResources(), newLocale);
      if (context != application) {
        LocaleCompat.applyLocale(application.getResources(), newLocale);
      }
      LocaleCompat.refreshLocale(context);

      LocaleListener listener = LocaleUtils.listener;
      if (listener != null) {
        listener.onLocaleChanged(old, newLocale);
      }
      return true;
    }
  }

  public static void setListener(LocaleListener newListener) {
    LocaleUtils.listener = newListener;
  }

  public static void applyContext(Context base) {
    applyResources(base.getResources());
  }

  public static void applyResources(Resources resources) {
    if (resources == null) {
      return;
    }
    // Skips applyLocale when the configuration already carries the current locale.
    if (LocaleCompat.localeFromConfiguration(resources.getConfiguration()).equals(getLocale())) {
      return;
    }

    LocaleCompat.applyLocale(resources, getLocale());
  }
}
