/*
 * Builds the controllers and view-model factories of a room's profile screens: settings, history
 * visibility, join rules, addresses, permissions, notifications, restricted-join choice and
 * uploads. The constructor wires generated _Factory providers to the shared SingletonC groups.
 * registerViewModels adds each screen's assisted factory to the Mavericks factory map. Values from
 * the common group are read while this object is built. The rooms and timeline groups are reached
 * through lambdas that read them only at each get(), so those groups may be set on SingletonC
 * after this constructor runs but before any controller is built.
 */
package im.vector.app.core.di;

import java.util.Map;

import com.calbenex.app.features.userprofile.UserDetailsProfileViewModel;
import features.userprofile.UserDetailsProfileViewState;
import javax.inject.Provider;

import im.vector.app.features.home.room.detail.timeline.format.RoomHistoryVisibilityFormatter;
import im.vector.app.features.home.room.detail.timeline.format.RoomHistoryVisibilityFormatter_Factory;
import im.vector.app.features.roomprofile.alias.RoomAliasController;
import im.vector.app.features.roomprofile.alias.RoomAliasController_Factory;
import im.vector.app.features.roomprofile.alias.RoomAliasViewModel;
import im.vector.app.features.roomprofile.alias.RoomAliasViewModel_Factory;
import im.vector.app.features.roomprofile.alias.RoomAliasViewModel_Factory_Impl;
import im.vector.app.features.roomprofile.notifications.RoomNotificationSettingsController;
import im.vector.app.features.roomprofile.notifications.RoomNotificationSettingsController_Factory;
import im.vector.app.features.roomprofile.notifications.RoomNotificationSettingsViewModel;
import im.vector.app.features.roomprofile.notifications.RoomNotificationSettingsViewModel_Factory;
import im.vector.app.features.roomprofile.notifications.RoomNotificationSettingsViewModel_Factory_Impl;
import im.vector.app.features.roomprofile.permissions.RoleFormatter;
import im.vector.app.features.roomprofile.permissions.RoleFormatter_Factory;
import im.vector.app.features.roomprofile.permissions.RoomPermissionsController;
import im.vector.app.features.roomprofile.permissions.RoomPermissionsController_Factory;
import im.vector.app.features.roomprofile.permissions.RoomPermissionsViewModel;
import im.vector.app.features.roomprofile.permissions.RoomPermissionsViewModel_Factory;
import im.vector.app.features.roomprofile.permissions.RoomPermissionsViewModel_Factory_Impl;
import im.vector.app.features.roomprofile.settings.RoomSettingsController;
import im.vector.app.features.roomprofile.settings.RoomSettingsController_Factory;
import im.vector.app.features.roomprofile.settings.RoomSettingsViewModel;
import im.vector.app.features.roomprofile.settings.RoomSettingsViewModel_Factory;
import im.vector.app.features.roomprofile.settings.RoomSettingsViewModel_Factory_Impl;
import im.vector.app.features.roomprofile.settings.historyvisibility.RoomHistoryVisibilityController;
import im.vector.app.features.roomprofile.settings.historyvisibility.RoomHistoryVisibilityController_Factory;
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleController;
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleController_Factory;
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleAdvancedController;
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleAdvancedController_Factory;
import im.vector.app.features.roomprofile.settings.joinrule.advanced.ChooseRestrictedController;
import im.vector.app.features.roomprofile.settings.joinrule.advanced.ChooseRestrictedController_Factory;
import im.vector.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedViewModel;
import im.vector.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedViewModel_Factory;
import im.vector.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedViewModel_Factory_Impl;
import im.vector.app.features.roomprofile.uploads.RoomUploadsViewModel;
import im.vector.app.features.roomprofile.uploads.RoomUploadsViewModel_Factory;
import im.vector.app.features.roomprofile.uploads.RoomUploadsViewModel_Factory_Impl;
import im.vector.app.features.roomprofile.uploads.files.UploadsFileController;
import im.vector.app.features.roomprofile.uploads.files.UploadsFileController_Factory;
import im.vector.app.features.roomprofile.uploads.media.UploadsMediaController;
import im.vector.app.features.roomprofile.uploads.media.UploadsMediaController_Factory;

/** The room profile's screens: a room's settings, addresses, permissions, notifications and files. */
public final class RoomProfileBindings {

  /**
   * The app-wide component; its rooms group is read lazily in the constructor and eagerly in
   * registerViewModels.
   */
  private final SingletonC c;

  /** Each screen gets its own controller: a controller feeds one RecyclerView. */
  public final Provider<RoomSettingsController> roomSettingsController;

  /**
   * Like the settings controller, this yields a new controller per get(), because the generated
   * _Factory does not cache.
   */
  public final Provider<RoomHistoryVisibilityController> roomHistoryVisibilityController;

  public final Provider<RoomJoinRuleController> roomJoinRuleController;

  public final Provider<RoomAliasController> roomAliasController;

  public final Provider<RoomPermissionsController> roomPermissionsController;

  public final Provider<RoomNotificationSettingsController> roomNotificationSettingsController;

  /**
   * registerViewModels puts the factory this provider returns into the map.
   */
  public final Provider<RoomNotificationSettingsViewModel.Factory> roomNotificationSettingsViewModelFactory;

  public final Provider<RoomJoinRuleAdvancedController> roomJoinRuleAdvancedController;

  public final Provider<ChooseRestrictedController> chooseRestrictedController;

  public final Provider<UploadsFileController> uploadsFileController;

  public final Provider<UploadsMediaController> uploadsMediaController;

  RoomProfileBindings(SingletonC c) {
    this.c = c;
    // One formatter provider serves both the settings and the history-visibility controllers, and
    // each get builds a new formatter.
    Provider<RoomHistoryVisibilityFormatter> historyVisibilityFormatter = RoomHistoryVisibilityFormatter_Factory.create(c.common.stringProvider);
    // avatarRenderer is wrapped in a lambda, so c.rooms is read only when a controller is built;
    // the common providers are passed as they are and read now.
    roomSettingsController = RoomSettingsController_Factory.create(c.common.stringProvider, () -> c.rooms.avatarRenderer.get(),
        c.common.dimensionConverter, historyVisibilityFormatter, c.common.vectorPreferences);
    roomHistoryVisibilityController = RoomHistoryVisibilityController_Factory.create(historyVisibilityFormatter, c.common.stringProvider);
    roomJoinRuleController = RoomJoinRuleController_Factory.create(c.common.stringProvider, c.common.drawableProvider);
    // The alias controller takes the common error formatter and, through a lambda read when the
    // controller is built, the rooms group's alias error formatter.
    roomAliasController = RoomAliasController_Factory.create(c.common.stringProvider, c.common.errorFormatter, c.common.colorProvider,
        () -> c.rooms.roomAliasErrorFormatter.get());
    // Local: only the permissions controller takes role labels.
    Provider<RoleFormatter> roleFormatter = RoleFormatter_Factory.create(c.common.stringProvider);
    roomPermissionsController = RoomPermissionsController_Factory.create(c.common.stringProvider, roleFormatter);
    // No dependencies: each get() returns a new notification-settings controller.
    roomNotificationSettingsController = RoomNotificationSettingsController_Factory.create();
    // The factory reaches session2 through a lambda, so the rooms group is read only when a
    // notification view model is made.
    roomNotificationSettingsViewModelFactory = RoomNotificationSettingsViewModel_Factory_Impl.create(
        RoomNotificationSettingsViewModel_Factory.create(() -> c.rooms.session2.get()));
    roomJoinRuleAdvancedController = RoomJoinRuleAdvancedController_Factory.create(c.common.stringProvider, c.common.colorProvider,
        () -> c.rooms.avatarRenderer.get());
    chooseRestrictedController = ChooseRestrictedController_Factory.create(c.common.stringProvider, () -> c.rooms.avatarRenderer.get());
    // The file list takes the timeline group's vectorDateFormatter, fetched lazily like the rooms
    // values.
    uploadsFileController = UploadsFileController_Factory.create(c.common.stringProvider, () -> c.timeline.vectorDateFormatter.get());
    // The media list needs the image content renderer from the timeline group plus the common
    // error formatter, strings and dimension converter.
    uploadsMediaController = UploadsMediaController_Factory.create(c.common.errorFormatter, () -> c.timeline.imageContentRenderer.get(),
        c.common.stringProvider, c.common.dimensionConverter);
  }

  /**
   * Unlike the constructor, this reads c.rooms.session2 and c.rooms.session right away, so the
   * rooms group must be set on SingletonC before it runs. Each entry is keyed by the view model's
   * class, and a later put under the same key would replace it.
   */
  void registerViewModels(Map<Class<?>, MavericksAssistedViewModelFactory<?, ?>> factories) {
    factories.put(RoomSettingsViewModel.class, RoomSettingsViewModel_Factory_Impl.create(RoomSettingsViewModel_Factory.create(
        c.common.vectorPreferences, c.rooms.session2)).get());
    factories.put(RoomAliasViewModel.class, RoomAliasViewModel_Factory_Impl.create(RoomAliasViewModel_Factory.create(c.rooms.session2)).get());
    factories.put(RoomPermissionsViewModel.class, RoomPermissionsViewModel_Factory_Impl.create(RoomPermissionsViewModel_Factory.create(c.rooms.session2)).get());
    factories.put(RoomNotificationSettingsViewModel.class, roomNotificationSettingsViewModelFactory.get());
    // A hand-written factory: each creation pairs the given state with session2 fetched at that
    // moment.
    factories.put(UserDetailsProfileViewModel.class, (UserDetailsProfileViewModel.Factory) (UserDetailsProfileViewState state) ->
        new UserDetailsProfileViewModel(state, c.rooms.session2.get()));
    // This view model and the uploads one take session rather than session2; this one also takes
    // preferences and strings.
    factories.put(RoomJoinRuleChooseRestrictedViewModel.class, RoomJoinRuleChooseRestrictedViewModel_Factory_Impl.create(
        RoomJoinRuleChooseRestrictedViewModel_Factory.create(c.rooms.session, c.common.vectorPreferences, c.common.stringProvider)).get());
    factories.put(RoomUploadsViewModel.class, RoomUploadsViewModel_Factory_Impl.create(RoomUploadsViewModel_Factory.create(c.rooms.session)).get());
  }
}
