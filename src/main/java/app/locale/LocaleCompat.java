/*
 * Reads and writes the locale in a context's resource configuration, with the chosen locale taken
 * from LanguagePrefs. applyLocale and updateConfiguration change the shared Resources object in
 * place. createLocalizedContext leaves the given context alone and returns a new one.
 * refreshLocale and updateConfiguration consult LanguagePrefs themselves; the other methods take
 * an explicit locale.
 */
package app.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.util.Locale;

/**
 * Reads and sets the locale of a context's resources the same way on every API level.
 */
final class LocaleCompat {

  static Locale localeFromConfiguration(Configuration configuration) {
    // Only the first, most preferred entry of the locale list is used.
    return configuration.getLocales().get(0);
  }

  static Locale getContextLocale(Context context) {
    return localeFromConfiguration(context.getResources().getConfiguration());
  }

  /**
   * Writes the locale into the resources' configuration in place, so strings read afterwards
   * through these resources come in that language.
   */
  static void applyLocale(Resources resources, Locale locale) {
    // The configuration is copied before editing, so the object the resources still hold is not
    // changed directly.
    Configuration configuration = new Configuration(resources.getConfiguration());
    configuration.setLocale(locale);
    DisplayMetrics metrics = resources.getDisplayMetrics();
    resources.updateConfiguration(configuration, metrics);
  }

  /**
   * Brings the context's resources to the chosen locale; nothing happens when they already match.
   */
  static void refreshLocale(Context context) {
    Locale locale = LanguagePrefs.getLocale(context);
    if (!getContextLocale(context).equals(locale)) {
      applyLocale(context.getResources(), locale);
    }
  }

  static Context createLocalizedContext(Context context, Locale locale) {
    Configuration configuration = new Configuration(context.getResources().getConfiguration());
    configuration.setLocale(locale);
    // Only the returned context carries the locale; the given context's resources keep theirs.
    return context.createConfigurationContext(configuration);
  }

  /**
   * Takes a new system configuration into the application's resources but keeps the language the
   * user picked, if any.
   */
  static void updateConfiguration(Context context, Configuration newConfiguration) {
    Configuration configuration = new Configuration(newConfiguration);
    // With no language chosen, the locale from the new system configuration passes through
    // unchanged.
    if (!LanguagePrefs.isLanguageUnset(context)) {
      configuration.setLocale(LanguagePrefs.getLocale(context));
    }
    Resources resources = context.getResources();
    resources.updateConfiguration(configuration, resources.getDisplayMetrics());
  }
}
