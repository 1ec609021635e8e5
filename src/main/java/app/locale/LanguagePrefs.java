/*
 * Persists the chosen locale as language and country strings in private SharedPreferences and
 * keeps a volatile cached copy. getLocale fills the cache from the stored strings, or else from
 * the context's locale, and reads storage only while the cache is null. saveLocale and
 * resetLanguage overwrite the cache directly, so a later getLocale returns their value without
 * touching storage.
 */
package app.locale;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Locale;

final class LanguagePrefs {
  private static String prefsName = "language_setting";

  private static volatile Locale cachedLocale;

  static void resetLanguage(Context context) {
    cachedLocale = LocaleUtils.getSystemLocale();
    getPrefs(context).edit()
        .remove("key_language")
        .remove("key_country")
        .apply();
  }

  static Locale getLocale(Context context) {
    if (cachedLocale == null) {
      String language = getPrefs(context).getString("key_language", null);
      String country = getPrefs(context).getString("key_country", null);
      // A missing or empty language falls back to the context's current locale, and any stored
      // country is ignored in that case.
      if (!TextUtils.isEmpty(language)) {
        cachedLocale = new Locale(language, country);
      } else {
        cachedLocale = LocaleCompat.getContextLocale(context);
      }
    }
    return cachedLocale;
  }

  private static SharedPreferences getPrefs(Context context) {
    return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
  }

  public static boolean isLanguageUnset(Context context) {
    String lang = getPrefs(context).getString("key_language", null);
    // Reads storage, not the cache, so a locale cached from the context still counts as unset.
    return lang == null || "".equals(lang);
  }

  static void saveLocale(Context context, Locale newLocale) {
    LanguagePrefs.cachedLocale = newLocale;
    getPrefs(context).edit()
        .putString("key_language", newLocale.getLanguage())
        .putString("key_country", newLocale.getCountry())
        .apply();
  }
}
