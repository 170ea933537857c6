/*
 * Builds MultiPickerIncomingFiles for Dagger. Each get pulls a Context from the stored provider
 * and passes it to newInstance, so every call makes a new object with the Context the provider
 * yields at that moment.
 */
package im.vector.app.features.attachments;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiPickerIncomingFiles_Factory implements Factory<MultiPickerIncomingFiles> {
  private final Provider<Context> contextProvider;

  public MultiPickerIncomingFiles_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MultiPickerIncomingFiles get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Unlike the holder-based factories, this returns a new factory per call, because each one must
   * keep the given provider.
   */
  public static MultiPickerIncomingFiles_Factory create(Provider<Context> contextProvider) {
    return new MultiPickerIncomingFiles_Factory(contextProvider);
  }

  public static MultiPickerIncomingFiles newInstance(Context context) {
    return new MultiPickerIncomingFiles(context);
  }
}
