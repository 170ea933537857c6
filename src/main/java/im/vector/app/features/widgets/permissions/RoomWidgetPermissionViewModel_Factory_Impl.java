/*
 * Adapts RoomWidgetPermissionViewModel_Factory to RoomWidgetPermissionViewModel.Factory, so
 * callers pass only the initial state and the delegate supplies the Session.
 */
package im.vector.app.features.widgets.permissions;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RoomWidgetPermissionViewModel_Factory_Impl implements RoomWidgetPermissionViewModel.Factory {
  private final RoomWidgetPermissionViewModel_Factory delegateFactory;

  public RoomWidgetPermissionViewModel_Factory_Impl(RoomWidgetPermissionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomWidgetPermissionViewModel create(RoomWidgetPermissionViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<RoomWidgetPermissionViewModel.Factory> create(
      RoomWidgetPermissionViewModel_Factory delegateFactory) {
    // InstanceFactory wraps the adapter so the returned Provider gives back this same adapter on
    // every get.
    return InstanceFactory.create(new RoomWidgetPermissionViewModel_Factory_Impl(delegateFactory));
  }
}
