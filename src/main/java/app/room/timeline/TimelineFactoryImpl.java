/*
 * Adapts TimelineFactory2 to the Timeline.Factory interface, and create passes the room id
 * straight to build.
 */
package app.room.timeline;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

public final class TimelineFactoryImpl implements Timeline.Factory {
  public final TimelineFactory2 factory;

  public TimelineFactoryImpl(TimelineFactory2 factory) {
    this.factory = factory;
  }

  /**
   * InstanceFactory returns this one adapter on every get call.
   */
  public static Provider<Timeline.Factory> provide(TimelineFactory2 factory) {
    return InstanceFactory.create(new TimelineFactoryImpl(factory));
  }

  @Override
  public Timeline create(String roomId) {
    return factory.build(roomId);
  }
}
