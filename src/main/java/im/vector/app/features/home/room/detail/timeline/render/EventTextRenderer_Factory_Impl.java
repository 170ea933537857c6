/*
 * Adapts EventTextRenderer_Factory to the EventTextRenderer.Factory interface; create forwards the
 * timeline id unchanged to the delegate's get.
 */
package im.vector.app.features.home.room.detail.timeline.render;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EventTextRenderer_Factory_Impl implements EventTextRenderer.Factory {
  private final EventTextRenderer_Factory delegateFactory;

  public EventTextRenderer_Factory_Impl(EventTextRenderer_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EventTextRenderer create(String timelineId) {
    return delegateFactory.get(timelineId);
  }

  public static Provider<EventTextRenderer.Factory> create(
      EventTextRenderer_Factory delegateFactory) {
    // Wraps the single adapter in a provider that hands back that same instance on every get.
    return InstanceFactory.create(new EventTextRenderer_Factory_Impl(delegateFactory));
  }
}
