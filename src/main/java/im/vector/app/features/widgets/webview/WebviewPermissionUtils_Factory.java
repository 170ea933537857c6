/*
 * Dagger factory producing WebviewPermissionUtils from VectorPreferences. The constructor and
 * create only store the provider. Each get resolves VectorPreferences and then builds a new
 * WebviewPermissionUtils through newInstance, so this class adds no caching. newInstance can also
 * be called directly with preferences a caller already holds.
 */
package im.vector.app.features.widgets.webview;

import dagger.internal.Factory;

import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

public final class WebviewPermissionUtils_Factory implements Factory<WebviewPermissionUtils> {
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public WebviewPermissionUtils_Factory(Provider<VectorPreferences> vectorPreferencesProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public WebviewPermissionUtils get() {
    return newInstance(vectorPreferencesProvider.get());
  }

  public static WebviewPermissionUtils_Factory create(
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new WebviewPermissionUtils_Factory(vectorPreferencesProvider);
  }

  public static WebviewPermissionUtils newInstance(VectorPreferences vectorPreferences) {
    return new WebviewPermissionUtils(vectorPreferences);
  }
}
