/*
 * Injects the AssetReader into LoginCaptchaFragment. injectMembers resolves the provider on each
 * call and passes the result to a static setter that writes the fragment's assetReader field
 * directly.
 */
package im.vector.app.features.login;

import assets.AssetReader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginCaptchaFragment_MembersInjector implements MembersInjector<LoginCaptchaFragment> {
  private final Provider<AssetReader> assetReaderProvider;

  public LoginCaptchaFragment_MembersInjector(Provider<AssetReader> assetReaderProvider) {
    this.assetReaderProvider = assetReaderProvider;
  }

  public static MembersInjector<LoginCaptchaFragment> create(
      Provider<AssetReader> assetReaderProvider) {
    return new LoginCaptchaFragment_MembersInjector(assetReaderProvider);
  }

  @Override
  public void injectMembers(LoginCaptchaFragment instance) {
    // One provider lookup per injected fragment; whether fragments share a reader depends on how
    // AssetReader is bound.
    injectAssetReader(instance, assetReaderProvider.get());
  }

  public static void injectAssetReader(LoginCaptchaFragment instance, AssetReader assetReader) {
    instance.assetReader = assetReader;
  }
}
