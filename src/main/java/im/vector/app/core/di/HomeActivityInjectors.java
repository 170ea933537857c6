/*
 * Injects the home, room-list, people and invite activities through default methods of one
 * interface, which the activity component supplies by its activityC() method. Each method first
 * sets the fields of the shared base activity, then fills the activity's own members. Those
 * members come from providers held in the singleton graph's binding groups. Only HomeActivity and
 * UserSearchAddActivity have members beyond the base fields.
 */
package im.vector.app.core.di;

import app.userdirectory.UserSearchAddActivityMembersInjector;
import app.userdirectory.UserSearchAddComponent;
import com.calbenex.app.features.userdirectory.UserSearchAddActivity;
import im.vector.app.features.createdirect.CreateDirectRoomActivity;
import im.vector.app.features.home.HomeActivity;
import im.vector.app.features.home.HomeActivity_GeneratedInjector;
import im.vector.app.features.home.HomeActivity_MembersInjector;
import im.vector.app.features.createdirect.CreateDirectRoomActivity_GeneratedInjector;
import im.vector.app.features.home.room.filtered.FilteredRoomsActivity;
import im.vector.app.features.home.room.filtered.FilteredRoomsActivity_GeneratedInjector;
import im.vector.app.features.home.room.list.home.invites.InvitesActivity;
import im.vector.app.features.home.room.list.home.invites.InvitesActivity_GeneratedInjector;
import im.vector.app.features.home.room.list.home.release.ReleaseNotesActivity;
import im.vector.app.features.home.room.list.home.release.ReleaseNotesActivity_GeneratedInjector;
import im.vector.app.features.invite.InviteUsersToRoomActivity;
import im.vector.app.features.invite.InviteUsersToRoomActivity_GeneratedInjector;

/** Injects the activities of home, room list, people and invites; ActivityC implements it. */
public interface HomeActivityInjectors extends
    HomeActivity_GeneratedInjector,
    CreateDirectRoomActivity_GeneratedInjector,
    FilteredRoomsActivity_GeneratedInjector,
    InvitesActivity_GeneratedInjector,
    ReleaseNotesActivity_GeneratedInjector,
    InviteUsersToRoomActivity_GeneratedInjector,
    im.vector.app.features.home.room.threads.ThreadsActivity_GeneratedInjector,
    UserSearchAddComponent {

  /**
   * Every default method below reaches the graph only through this method, by way of the returned
   * component and its singletonC field.
   */
  ActivityC activityC();

  @Override
  default void injectHomeActivity(HomeActivity a) {
    // Every inject method here begins with this call, so the base activity's fields are set before
    // any activity-specific member.
    activityC().injectVectorBaseActivityFields(a);
    // Read once into a local so that all of the following lookups use the same singleton graph.
    SingletonC c = activityC().singletonC;
    HomeActivity_MembersInjector.injectVectorUncaughtExceptionHandler(a, c.core.vectorUncaughtExceptionHandler.get());
    // The pushersManager, shortcutsHandler, avatarRenderer, fcmHelper and nightlyProxy providers
    // in HomeBindings are DoubleCheck-wrapped, so each injected HomeActivity gets the same
    // instances.
    HomeActivity_MembersInjector.injectPushersManager(a, c.home.pushersManager.get());
    HomeActivity_MembersInjector.injectNotificationDrawerManager(a, c.core.notificationDrawerManager.get());
    HomeActivity_MembersInjector.injectPopupAlertManager(a, c.core.popupAlertManager.get());
    HomeActivity_MembersInjector.injectShortcutsHandler(a, c.home.shortcutsHandler.get());
    HomeActivity_MembersInjector.injectPermalinkHandler(a, c.core.permalinkHandler.get());
    HomeActivity_MembersInjector.injectAvatarRenderer(a, c.home.avatarRenderer.get());
    HomeActivity_MembersInjector.injectInitSyncStepFormatter(a, c.home.initSyncStepFormatter.get());
    HomeActivity_MembersInjector.injectSpaceStateHandler(a, c.common.spaceStateHandler.get());
    HomeActivity_MembersInjector.injectUnifiedPushHelper(a, c.core.unifiedPushHelper.get());
    HomeActivity_MembersInjector.injectFcmHelper(a, c.home.fcmHelper.get());
    HomeActivity_MembersInjector.injectNightlyProxy(a, c.home.nightlyProxy.get());
    // The activity member named HomeServerLocalConfig is filled from the onboarding group's
    // appConfig provider.
    HomeActivity_MembersInjector.injectHomeServerLocalConfig(a, c.onboarding.appConfig.get());
    HomeActivity_MembersInjector.injectDisclaimerDialog(a, c.core.disclaimerDialog.get());
    HomeActivity_MembersInjector.injectNotificationPermissionManager(a, c.home.notificationPermissionManager.get());
  }

  @Override
  default void injectCreateDirectRoomActivity(CreateDirectRoomActivity a) {
    // CreateDirectRoomActivity needs only the base activity's fields.
    activityC().injectVectorBaseActivityFields(a);
  }

  @Override
  default void injectFilteredRoomsActivity(FilteredRoomsActivity a) {
    // Base activity fields only.
    activityC().injectVectorBaseActivityFields(a);
  }

  @Override
  default void injectInvitesActivity(InvitesActivity a) {
    // Base activity fields only.
    activityC().injectVectorBaseActivityFields(a);
  }

  @Override
  default void injectReleaseNotesActivity(ReleaseNotesActivity a) {
    // Base activity fields only.
    activityC().injectVectorBaseActivityFields(a);
  }

  @Override
  default void injectInviteUsersToRoomActivity(InviteUsersToRoomActivity a) {
    // Base activity fields only.
    activityC().injectVectorBaseActivityFields(a);
  }

  @Override
  default void inject(UserSearchAddActivity a) {
    activityC().injectVectorBaseActivityFields(a);
    // The string provider is fetched at injection time and handed over through the activity's own
    // members injector.
    UserSearchAddActivityMembersInjector.injectDependency(a, activityC().singletonC.common.stringProvider.get());
  }

  @Override
  default void injectThreadsActivity(im.vector.app.features.home.room.threads.ThreadsActivity a) {
    // Base activity fields only, like the other activities that declare no members of their own.
    activityC().injectVectorBaseActivityFields(a);
  }
}
