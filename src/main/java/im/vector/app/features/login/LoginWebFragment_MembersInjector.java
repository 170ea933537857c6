/*
 * Fills the assetReader field of a LoginWebFragment. injectMembers asks the stored provider for
 * one AssetReader on each call and passes it to the static injectAssetReader, which can also be
 * called directly with a ready instance.
 */
package im.vector.app.features.login;

import javax.inject.Provider;

import assets.AssetReader;
import dagger.MembersInjector;

/**
 * A {@link MembersInjector} for {@link LoginWebFragment}
 */
public final class LoginWebFragment_MembersInjector implements MembersInjector<LoginWebFragment> {
  private final Provider<AssetReader> assetReaderProvider;

  public LoginWebFragment_MembersInjector(Provider<AssetReader> assetReaderProvider) {
    this.assetReaderProvider = assetReaderProvider;
  }

  public static MembersInjector<LoginWebFragment> create(Provider<AssetReader> assetReaderProvider) {
    return new LoginWebFragment_MembersInjector(assetReaderProvider);
  }

  @Override
  public void injectMembers(LoginWebFragment instance) {
    // The provider's binding decides whether each fragment gets a fresh or shared AssetReader.
    injectAssetReader(instance, assetReaderProvider.get());
  }

  /**
   * Injects a value for `LoginWebFragment#assetReader`
   */
  public static void injectAssetReader(LoginWebFragment instance, AssetReader assetReader) {
    instance.assetReader = assetReader;
  }
}
