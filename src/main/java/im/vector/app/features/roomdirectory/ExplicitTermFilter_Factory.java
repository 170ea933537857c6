/*
 * Creates ExplicitTermFilter objects around an AssetReader taken from the held provider. A new
 * filter is built on every get() call.
 */
package im.vector.app.features.roomdirectory;

import dagger.internal.Factory;

import javax.inject.Provider;

import assets.AssetReader;

public final class ExplicitTermFilter_Factory implements Factory<ExplicitTermFilter> {
  private final Provider<AssetReader> assetReaderProvider;

  public ExplicitTermFilter_Factory(Provider<AssetReader> assetReaderProvider) {
    this.assetReaderProvider = assetReaderProvider;
  }

  @Override
  public ExplicitTermFilter get() {
    return newInstance(assetReaderProvider.get());
  }

  public static ExplicitTermFilter_Factory create(Provider<AssetReader> assetReaderProvider) {
    return new ExplicitTermFilter_Factory(assetReaderProvider);
  }

  /**
   * get() uses this static path, and so can code that already holds an AssetReader.
   */
  public static ExplicitTermFilter newInstance(AssetReader assetReader) {
    return new ExplicitTermFilter(assetReader);
  }
}
