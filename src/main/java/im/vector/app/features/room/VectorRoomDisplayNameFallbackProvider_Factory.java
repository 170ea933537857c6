/*
 * Builds VectorRoomDisplayNameFallbackProvider objects from a Context. get() reads the Context
 * from the held provider and constructs a new instance each time, while newInstance does the same
 * with a Context passed in directly.
 */
package im.vector.app.features.room;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VectorRoomDisplayNameFallbackProvider_Factory implements Factory<VectorRoomDisplayNameFallbackProvider> {
  private final Provider<Context> contextProvider;

  public VectorRoomDisplayNameFallbackProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VectorRoomDisplayNameFallbackProvider get() {
    // Nothing is cached here. Which Context is passed in, and whether it is shared, depends on the
    // binding behind contextProvider.
    return newInstance(contextProvider.get());
  }

  public static VectorRoomDisplayNameFallbackProvider_Factory create(
      Provider<Context> contextProvider) {
    return new VectorRoomDisplayNameFallbackProvider_Factory(contextProvider);
  }

  public static VectorRoomDisplayNameFallbackProvider newInstance(Context context) {
    return new VectorRoomDisplayNameFallbackProvider(context);
  }
}
