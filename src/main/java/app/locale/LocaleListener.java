/*
 * Called by LocaleUtils.setLocale and SystemLocaleTracker with the old and new locale.
 */
package app.locale;

import java.util.Locale;

public interface LocaleListener {

  void onLocaleChanged(Locale old, Locale newLocale);

  void onSystemLocaleChanged(Locale old, Locale newLocale);
}
