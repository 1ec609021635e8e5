/*
 * Registers one callback object on the application. Only creation does any work, handing each new
 * activity to LocaleUtils.applyContext, and every other lifecycle event is left empty. Each
 * install call registers another instance, so applyContext would run once more per activity.
 */
package app.locale;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Applies the chosen locale to each activity as it is created, so screens that do not wrap their
 * own context still show the chosen language.
 */
final class LocaleHooks implements Application.ActivityLifecycleCallbacks {

  static void install(Application application) {
    application.registerActivityLifecycleCallbacks(new LocaleHooks());
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    LocaleUtils.applyContext(activity);
  }

  @Override
  public void onActivityStarted(Activity activity) {
  }

  @Override
  public void onActivityResumed(Activity activity) {
  }

  @Override
  public void onActivityPaused(Activity activity) {
  }

  @Override
  public void onActivityStopped(Activity activity) {
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
  }
}
