/*
 * Creates StreamEventsManager with its no-argument constructor. create() always returns the
 * InstanceHolder's single factory, but no manager is cached, so two get() calls return two
 * distinct managers.
 */
package app.session.di;

import org.gallarel.android.sdk.internal.session.StreamEventsManager;

public final class StreamEventsManagerProvider implements dagger.internal.Factory<StreamEventsManager> {
  @Override
  public StreamEventsManager get() {
    return proxyCreateStreamEventsManager();
  }

  public static StreamEventsManagerProvider create() {
    return InstanceHolder.getInstance();
  }

  public static StreamEventsManager proxyCreateStreamEventsManager() {
    return new StreamEventsManager();
  }

  public static final class InstanceHolder {
    public static final StreamEventsManagerProvider INSTANCE = new StreamEventsManagerProvider();

    public static StreamEventsManagerProvider getInstance() {
      return INSTANCE;
    }
  }
}
