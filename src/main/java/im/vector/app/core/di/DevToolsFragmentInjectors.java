/*
 * Gives FragmentC default methods that inject the developer-tool screens: a room's root,
 * state-event list and send form, the key-request pager with its incoming and outgoing lists, and
 * the gossiping trail. Unlike the crypto injectors, each method passes providers, not values, to a
 * generated controller factory's create. It wraps that factory, or for the pager screen the clock
 * provider, in the fragment's MembersInjector.create and calls injectMembers on the fragment.
 * Dependencies are therefore resolved inside the generated injector rather than in this file.
 */
package im.vector.app.core.di;

import im.vector.app.features.devtools.RoomDevToolFragment;
import im.vector.app.features.devtools.RoomDevToolFragment_GeneratedInjector;
import im.vector.app.features.devtools.RoomDevToolFragment_MembersInjector;
import im.vector.app.features.devtools.RoomDevToolRootController_Factory;
import im.vector.app.features.devtools.RoomDevToolSendFormController_Factory;
import im.vector.app.features.devtools.RoomDevToolSendFormFragment;
import im.vector.app.features.devtools.RoomDevToolSendFormFragment_GeneratedInjector;
import im.vector.app.features.devtools.RoomDevToolSendFormFragment_MembersInjector;
import im.vector.app.features.devtools.RoomDevToolStateEventListFragment;
import im.vector.app.features.devtools.RoomDevToolStateEventListFragment_GeneratedInjector;
import im.vector.app.features.devtools.RoomDevToolStateEventListFragment_MembersInjector;
import im.vector.app.features.devtools.RoomStateListController_Factory;
import im.vector.app.features.settings.devtools.GossipingEventsPaperTrailFragment;
import im.vector.app.features.settings.devtools.GossipingEventsPaperTrailFragment_GeneratedInjector;
import im.vector.app.features.settings.devtools.GossipingEventsPaperTrailFragment_MembersInjector;
import im.vector.app.features.settings.devtools.GossipingTrailPagedEpoxyController_Factory;
import im.vector.app.features.settings.devtools.IncomingKeyRequestListFragment;
import im.vector.app.features.settings.devtools.IncomingKeyRequestListFragment_GeneratedInjector;
import im.vector.app.features.settings.devtools.IncomingKeyRequestListFragment_MembersInjector;
import im.vector.app.features.settings.devtools.IncomingKeyRequestPagedController_Factory;
import im.vector.app.features.settings.devtools.KeyRequestsFragment;
import im.vector.app.features.settings.devtools.KeyRequestsFragment_GeneratedInjector;
import im.vector.app.features.settings.devtools.KeyRequestsFragment_MembersInjector;
import im.vector.app.features.settings.devtools.OutgoingKeyRequestListFragment;
import im.vector.app.features.settings.devtools.OutgoingKeyRequestListFragment_GeneratedInjector;
import im.vector.app.features.settings.devtools.OutgoingKeyRequestListFragment_MembersInjector;
import im.vector.app.features.settings.devtools.OutgoingKeyRequestPagedController_Factory;

/** Injects the screens of the developer tools; FragmentC implements it. Each screen gets its own controller. */
public interface DevToolsFragmentInjectors extends RoomDevToolFragment_GeneratedInjector,
    RoomDevToolStateEventListFragment_GeneratedInjector,
    RoomDevToolSendFormFragment_GeneratedInjector,
    KeyRequestsFragment_GeneratedInjector,
    IncomingKeyRequestListFragment_GeneratedInjector,
    OutgoingKeyRequestListFragment_GeneratedInjector,
    GossipingEventsPaperTrailFragment_GeneratedInjector {

  /**
   * The abstract hook that FragmentC answers with itself; every default method below uses it to
   * reach singletonC.
   */
  FragmentC fragmentC();

  @Override
  default void injectRoomDevToolFragment(RoomDevToolFragment f) {
    // The root controller's factory needs only the string provider.
    RoomDevToolFragment_MembersInjector.create(RoomDevToolRootController_Factory.create(
        fragmentC().singletonC.common.stringProvider)).injectMembers(f);
  }

  @Override
  default void injectRoomDevToolStateEventListFragment(RoomDevToolStateEventListFragment f) {
    SingletonC c = fragmentC().singletonC;
    // The state-list controller factory takes the string provider, then the color provider; the
    // order must match the generated factory.
    RoomDevToolStateEventListFragment_MembersInjector.create(RoomStateListController_Factory.create(
        c.common.stringProvider, c.common.colorProvider)).injectMembers(f);
  }

  @Override
  default void injectRoomDevToolSendFormFragment(RoomDevToolSendFormFragment f) {
    RoomDevToolSendFormFragment_MembersInjector.create(RoomDevToolSendFormController_Factory.create(
        fragmentC().singletonC.common.stringProvider)).injectMembers(f);
  }

  @Override
  default void injectKeyRequestsFragment(KeyRequestsFragment f) {
    // No controller here: the pager fragment's members injector is built straight from the common
    // group's clock provider.
    KeyRequestsFragment_MembersInjector.create(fragmentC().singletonC.common.clock).injectMembers(f);
  }

  @Override
  default void injectIncomingKeyRequestListFragment(IncomingKeyRequestListFragment f) {
    // The incoming list's controller takes the timeline group's date formatter provider.
    IncomingKeyRequestListFragment_MembersInjector.create(IncomingKeyRequestPagedController_Factory.create(
        fragmentC().singletonC.timeline.vectorDateFormatter)).injectMembers(f);
  }

  @Override
  default void injectOutgoingKeyRequestListFragment(OutgoingKeyRequestListFragment f) {
    // The outgoing list's controller factory takes no dependencies, so create() is called with no
    // arguments.
    OutgoingKeyRequestListFragment_MembersInjector.create(OutgoingKeyRequestPagedController_Factory.create()).injectMembers(f);
  }

  @Override
  default void injectGossipingEventsPaperTrailFragment(GossipingEventsPaperTrailFragment f) {
    SingletonC c = fragmentC().singletonC;
    // The trail controller takes the date formatter from the timeline group and the color provider
    // from the common group.
    GossipingEventsPaperTrailFragment_MembersInjector.create(GossipingTrailPagedEpoxyController_Factory.create(
        c.timeline.vectorDateFormatter, c.common.colorProvider)).injectMembers(f);
  }
}
