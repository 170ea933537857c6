/*
 * Builds ScreenCaptureServiceConnection objects for Dagger from a Context provider. Each get call
 * reads the provider and constructs a new connection through newInstance.
 */
package im.vector.app.features.call.webrtc;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenCaptureServiceConnection_Factory implements Factory<ScreenCaptureServiceConnection> {
  private final Provider<Context> contextProvider;

  public ScreenCaptureServiceConnection_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ScreenCaptureServiceConnection get() {
    // A new connection is constructed on every call, and the context is fetched from the provider
    // each time.
    return newInstance(contextProvider.get());
  }

  public static ScreenCaptureServiceConnection_Factory create(
      Provider<Context> contextProvider) {
    return new ScreenCaptureServiceConnection_Factory(contextProvider);
  }

  public static ScreenCaptureServiceConnection newInstance(Context context) {
    return new ScreenCaptureServiceConnection(context);
  }
}
