/*
 * Supplies CaptchaWebview objects to Dagger. get() pulls an AssetReader from the stored provider
 * and hands it to newInstance, which calls the constructor; create() wraps a provider in a new
 * factory.
 */
package im.vector.app.features.onboarding.ftueauth;

import dagger.internal.Factory;

import javax.inject.Provider;

import assets.AssetReader;

public final class CaptchaWebview_Factory implements Factory<CaptchaWebview> {
  /**
   * No null check is made on this provider, so a null one only fails when get() runs, not when the
   * factory is built.
   */
  private final Provider<AssetReader> assetReaderProvider;

  public CaptchaWebview_Factory(Provider<AssetReader> assetReaderProvider) {
    this.assetReaderProvider = assetReaderProvider;
  }

  @Override
  public CaptchaWebview get() {
    return newInstance(assetReaderProvider.get());
  }

  public static CaptchaWebview_Factory create(Provider<AssetReader> assetReaderProvider) {
    return new CaptchaWebview_Factory(assetReaderProvider);
  }

  /**
   * Static entry point that builds a CaptchaWebview straight from an AssetReader with no provider
   * involved.
   */
  public static CaptchaWebview newInstance(AssetReader assetReader) {
    return new CaptchaWebview(assetReader);
  }
}
