package im.vector.app.core.di;

import app.userdirectory.UserSearchAddActivityMembersInjector;
import app.userdirectory.UserSearchAddComponent;
import com.calbenex.app.features.userdirectory.UserSearchAddActivity;
import im.vector.app.features.createdirect.CreateDirectRoomActivity;
import im.vector.app.features.createdirect.CreateDirectRoomActivity_GeneratedInjector;
import im.vector.app.features.home.room.filtered.FilteredRoomsActivity;
import im.vector.app.features.home.room.filtered.FilteredRoomsActivity_GeneratedInjector;
import im.vector.app.features.home.room.list.home.invites.InvitesActivity;
import im.vector.app.features.home.room.list.home.invites.InvitesActivity_GeneratedInjector;
import im.vector.app.features.home.room.list.home.release.ReleaseNotesActivity;
import im.vector.app.features.home.room.list.home.release.ReleaseNotesActivity_GeneratedInjector;
import im.vector.app.features.invite.InviteUsersToRoomActivity;
import im.vector.app.features.invite.InviteUsersToRoomActivity_GeneratedInjector;

/** Injects the activities of home, room list, people and invites (P06); ActivityC implements it. */
public interface HomeActivityInjectors extends
    CreateDirectRoomActivity_GeneratedInjector,
    FilteredRoomsActivity_GeneratedInjector,
    InvitesActivity_GeneratedInjector,
    ReleaseNotesActivity_GeneratedInjector,
    InviteUsersToRoomActivity_GeneratedInjector,
    UserSearchAddComponent {

  ActivityC activityC();

  @Override
  default void injectCreateDirectRoomActivity(CreateDirectRoomActivity a) {
    activityC().injectVectorBaseActivityFields(a);
  }

  @Override
  default void injectFilteredRoomsActivity(FilteredRoomsActivity a) {
    activityC().injectVectorBaseActivityFields(a);
  }

  @Override
  default void injectInvitesActivity(InvitesActivity a) {
    activityC().injectVectorBaseActivityFields(a);
  }

  @Override
  default void injectReleaseNotesActivity(ReleaseNotesActivity a) {
    activityC().injectVectorBaseActivityFields(a);
  }

  @Override
  default void injectInviteUsersToRoomActivity(InviteUsersToRoomActivity a) {
    activityC().injectVectorBaseActivityFields(a);
  }

  @Override
  default void inject(UserSearchAddActivity a) {
    activityC().injectVectorBaseActivityFields(a);
    UserSearchAddActivityMembersInjector.injectDependency(a, activityC().singletonC.common.stringProvider.get());
  }
}
