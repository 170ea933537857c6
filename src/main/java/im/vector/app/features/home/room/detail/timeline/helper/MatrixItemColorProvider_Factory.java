/*
 * Produces MatrixItemColorProvider instances, each wrapping the ColorProvider that the stored
 * provider yields when get() is called.
 */
package im.vector.app.features.home.room.detail.timeline.helper;

import dagger.internal.Factory;

import javax.inject.Provider;

import resources.ColorProvider;

public final class MatrixItemColorProvider_Factory implements Factory<MatrixItemColorProvider> {
  /**
   * Named colorProvider but typed as a Provider of ColorProvider. colorProvider.get() returns the
   * ColorProvider itself.
   */
  private final Provider<ColorProvider> colorProvider;

  public MatrixItemColorProvider_Factory(Provider<ColorProvider> colorProvider) {
    this.colorProvider = colorProvider;
  }

  @Override
  public MatrixItemColorProvider get() {
    return newInstance(colorProvider.get());
  }

  public static MatrixItemColorProvider_Factory create(Provider<ColorProvider> colorProvider) {
    return new MatrixItemColorProvider_Factory(colorProvider);
  }

  public static MatrixItemColorProvider newInstance(ColorProvider colorProvider) {
    return new MatrixItemColorProvider(colorProvider);
  }
}
