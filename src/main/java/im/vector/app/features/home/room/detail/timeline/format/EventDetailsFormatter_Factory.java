/*
 * Supplies EventDetailsFormatter instances. On each call, get() reads a Context from the stored
 * provider and constructs a new formatter with it. newInstance does the same from a Context the
 * caller already holds.
 */
package im.vector.app.features.home.room.detail.timeline.format;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventDetailsFormatter_Factory implements Factory<EventDetailsFormatter> {
  private final Provider<Context> contextProvider;

  public EventDetailsFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EventDetailsFormatter get() {
    return newInstance(contextProvider.get());
  }

  public static EventDetailsFormatter_Factory create(Provider<Context> contextProvider) {
    return new EventDetailsFormatter_Factory(contextProvider);
  }

  public static EventDetailsFormatter newInstance(Context context) {
    return new EventDetailsFormatter(context);
  }
}
