/*
 * Registers the developer tools' assisted Mavericks view-model factories in a shared map keyed by
 * view-model class. The constructor keeps the singleton graph. registerViewModels wraps each
 * generated factory in its _Impl, resolves it with get() and stores the result, so a later put
 * under the same class key would replace it.
 */
package im.vector.app.core.di;

import java.util.Map;

import im.vector.app.features.devtools.RoomDevToolViewModel;
import im.vector.app.features.devtools.RoomDevToolViewModel_Factory;
import im.vector.app.features.devtools.RoomDevToolViewModel_Factory_Impl;
import im.vector.app.features.settings.devtools.GossipingEventsPaperTrailViewModel;
import im.vector.app.features.settings.devtools.GossipingEventsPaperTrailViewModel_Factory;
import im.vector.app.features.settings.devtools.GossipingEventsPaperTrailViewModel_Factory_Impl;
import im.vector.app.features.settings.devtools.KeyRequestListViewModel;
import im.vector.app.features.settings.devtools.KeyRequestListViewModel_Factory;
import im.vector.app.features.settings.devtools.KeyRequestListViewModel_Factory_Impl;
import im.vector.app.features.settings.devtools.KeyRequestViewModel;
import im.vector.app.features.settings.devtools.KeyRequestViewModel_Factory;
import im.vector.app.features.settings.devtools.KeyRequestViewModel_Factory_Impl;

/** The developer tools: a room's state and custom events, and the key requests and gossiping trail. */
public final class DevToolsBindings {

  private final SingletonC c;

  DevToolsBindings(SingletonC c) {
    this.c = c;
  }

  /**
   * RoomDevToolViewModel's factory takes the error formatter, the string provider and
   * c.rooms.session. The key-request, key-request-list and gossiping-trail factories take
   * c.rooms.session2 alone. Providers themselves, not their current values, are handed to the
   * generated factories.
   */
  void registerViewModels(Map<Class<?>, MavericksAssistedViewModelFactory<?, ?>> factories) {
    factories.put(RoomDevToolViewModel.class, RoomDevToolViewModel_Factory_Impl.create(RoomDevToolViewModel_Factory.create(
        c.common.errorFormatter, c.common.stringProvider, c.rooms.session)).get());
    factories.put(KeyRequestViewModel.class, KeyRequestViewModel_Factory_Impl.create(KeyRequestViewModel_Factory.create(c.rooms.session2)).get());
    factories.put(KeyRequestListViewModel.class, KeyRequestListViewModel_Factory_Impl.create(KeyRequestListViewModel_Factory.create(c.rooms.session2)).get());
    factories.put(GossipingEventsPaperTrailViewModel.class, GossipingEventsPaperTrailViewModel_Factory_Impl.create(
        GossipingEventsPaperTrailViewModel_Factory.create(c.rooms.session2)).get());
  }
}
