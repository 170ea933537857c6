/*
 * Creates DisclaimerDialog objects from a SharedPreferences supplied by a provider. get() fetches
 * the preferences and passes them to newInstance, which calls the dialog's constructor, so each
 * call builds a new dialog. create builds the factory around the provider.
 */
package im.vector.app.features.disclaimer;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisclaimerDialog_Factory implements Factory<DisclaimerDialog> {
  private final Provider<SharedPreferences> sharedPrefsProvider;

  public DisclaimerDialog_Factory(Provider<SharedPreferences> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public DisclaimerDialog get() {
    return newInstance(sharedPrefsProvider.get());
  }

  public static DisclaimerDialog_Factory create(
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new DisclaimerDialog_Factory(sharedPrefsProvider);
  }

  public static DisclaimerDialog newInstance(SharedPreferences sharedPrefs) {
    return new DisclaimerDialog(sharedPrefs);
  }
}
