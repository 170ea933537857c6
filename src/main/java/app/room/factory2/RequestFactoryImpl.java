/*
 * Adapts RequestFactory to the Request.Factory interface, and create passes the room id straight
 * to build.
 */
package app.room.factory2;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

public final class RequestFactoryImpl implements Request.Factory {
  public final RequestFactory factory;

  public RequestFactoryImpl(RequestFactory factory) {
    this.factory = factory;
  }

  /**
   * InstanceFactory returns this one adapter on every get call.
   */
  public static Provider<Request.Factory> provide(RequestFactory factory) {
    return InstanceFactory.create(new RequestFactoryImpl(factory));
  }

  @Override
  public Request create(String roomId) {
    return factory.build(roomId);
  }
}
