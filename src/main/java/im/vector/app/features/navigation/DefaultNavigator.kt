/*
 * Implements Navigator. Most methods build the screen's intent through that activity's own factory
 * method and hand it to start, which adds a new-task flag when the caller is not an Activity. The
 * sheets for space invites, session verification and links are shown on the calling
 * FragmentActivity's fragment manager instead. openDebug hands the activity to the injected
 * listener, while loginSSORedirect and openSettings call startActivity themselves. Where a
 * FragmentActivity or an active session is needed and is missing, the method returns without
 * showing anything or reporting it.
 */
package im.vector.app.features.navigation

import android.app.Activity
import com.calbenex.app.features.userprofile.UserDetailsProfileActivity
import features.userprofile.UserDetailsProfileArgs
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.di.SpaceStateHandler
import callbacks.ContextListener
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.onboarding.OnboardingActivity
import im.vector.app.features.VectorFeatures
import im.vector.app.features.analytics.AnalyticsTracker
import im.vector.app.features.analytics.ui.consent.AnalyticsOptInActivity
import im.vector.app.features.crypto.keysbackup.settings.KeysBackupManageActivity
import im.vector.app.features.crypto.keysbackup.setup.KeysBackupSetupActivity
import im.vector.app.features.crypto.verification.SupportedVerificationMethodsProvider
import im.vector.app.features.crypto.verification.VerificationBottomSheet
import im.vector.app.features.home.room.detail.RoomDetailActivity
import im.vector.app.features.home.room.detail.TimelineArgs
import im.vector.app.features.pin.PinActivity
import im.vector.app.features.pin.PinArgs
import im.vector.app.features.pin.PinMode
import im.vector.app.features.matrixto.MatrixToBottomSheet
import im.vector.app.features.roomdirectory.RoomDirectoryActivity
import im.vector.app.features.roomdirectory.createroom.CreateRoomActivity
import im.vector.app.features.roommemberprofile.RoomMemberProfileActivity
import im.vector.app.features.roommemberprofile.RoomMemberProfileArgs
import im.vector.app.features.roomprofile.RoomProfileActivity
import im.vector.app.features.spaces.SpaceCreationActivity
import im.vector.app.features.spaces.SpacePreviewActivity
import im.vector.app.features.spaces.invite.SpaceInviteBottomSheet
import im.vector.app.features.spaces.manage.SpaceManageActivity
import im.vector.app.features.spaces.leave.SpaceLeaveAdvancedActivity
import im.vector.app.features.spaces.people.SpacePeopleActivity
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.settings.devices.v2.filter.DeviceManagerFilterType
import im.vector.app.features.settings.devices.v2.othersessions.OtherSessionsActivity
import im.vector.app.features.settings.devices.v2.overview.SessionOverviewActivity
import im.vector.app.features.widgets.WidgetArgsBuilder
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Opens the app's screens by starting their activities. A screen whose activity is not in the build
 * yet (it belongs to another part of the app) is named in [notInBuild] until it comes in.
 */
@Singleton
class DefaultNavigator @Inject constructor(
        private val sessionHolder: ActiveSessionHolder,
        private val vectorPreferences: VectorPreferences,
        private val widgetArgsBuilder: WidgetArgsBuilder,
        private val spaceStateHandler: SpaceStateHandler,
        private val supportedVerificationMethodsProvider: SupportedVerificationMethodsProvider,
        private val features: VectorFeatures,
        private val analyticsTracker: AnalyticsTracker,
        private val debugNavigator: ContextListener,
) : Navigator {

    /**
     * Hands the activity to the injected ContextListener, which decides what opens.
     */
    override fun openDebug(activity: Activity) = debugNavigator.onContextReady(activity)

    /**
     * The mode is wrapped in PinArgs, which is what the pin screen's newIntent takes.
     */
    override fun openPinCode(context: Context, pinMode: PinMode) = start(context, PinActivity.newIntent(context, PinArgs(pinMode)))

    override fun loginSSORedirect(context: Context, data: Uri?) = context.startActivity(OnboardingActivity.redirectIntent(context, data))

    /**
     * eventId goes into TimelineArgs as given; callers that leave it out get the null default
     * declared in Navigator.
     */
    override fun openRoom(context: Context, roomId: String, eventId: String?) =
            start(context, RoomDetailActivity.newIntent(context, TimelineArgs(roomId, eventId)))

    override fun openRoomProfile(context: Context, roomId: String) = start(context, RoomProfileActivity.newIntent(context, roomId))

    /**
     * initialName here and initialFilter below default to empty strings in Navigator.
     */
    override fun openCreateRoom(context: Context, initialName: String) = start(context, CreateRoomActivity.getIntent(context, initialName))

    override fun openRoomDirectory(context: Context, initialFilter: String) = start(context, RoomDirectoryActivity.getIntent(context, initialFilter))

    override fun openSpaceCreation(context: Context) = start(context, SpaceCreationActivity.newIntent(context))

    override fun openSpacePreview(context: Context, spaceId: String) = start(context, SpacePreviewActivity.newIntent(context, spaceId))

    /**
     * A bottom sheet needs a fragment manager, so a context that is not a FragmentActivity shows
     * nothing and raises no error.
     */
    override fun openSpaceInvite(context: Context, spaceId: String) {
        (context as? FragmentActivity)?.let { SpaceInviteBottomSheet.newInstance(spaceId).show(it.supportFragmentManager, "SPACE_INVITE") }
    }

    override fun openSpaceSettings(context: Context, spaceId: String) = start(context, SpaceManageActivity.newIntent(context, spaceId))

    override fun openCreatePoll(context: Context, roomId: String) =
            start(context, im.vector.app.features.poll.create.CreatePollActivity.getIntent(context, im.vector.app.features.poll.create.CreatePollArgs(roomId)))

    override fun openBigImageViewer(context: Context, title: String?, imageUrl: String) =
            start(context, im.vector.app.features.media.BigImageViewerActivity.newIntent(context, title, imageUrl))

    override fun openLocationSharing(context: Context, roomId: String) =
            start(context, im.vector.app.features.location.LocationSharingActivity.getIntent(context, im.vector.app.features.location.LocationSharingArgs(roomId)))

    /**
     * widgetArgsBuilder turns the room id and the widget into the widget screen's arguments before
     * the intent is built.
     */
    override fun openRoomWidget(context: Context, roomId: String, widget: widgets.RoomWidget) =
            start(context, im.vector.app.features.widgets.WidgetActivity.newIntent(context, widgetArgsBuilder.buildRoomWidgetArgs(roomId, widget)))

    override fun openLiveLocationMap(context: Context, roomId: String) = start(context,
            im.vector.app.features.location.live.map.LiveLocationMapViewActivity.getIntent(context, im.vector.app.features.location.live.map.LiveLocationMapViewArgs(roomId)))

    /**
     * The args travel as a Parcelable extra, and VectorAttachmentViewerActivity closes if the
     * clicked eventId is not among the media it can show.
     */
    override fun openMediaViewer(context: Context, roomId: String, eventId: String, mediaEventIds: List<String>) = start(context,
            im.vector.app.features.media.VectorAttachmentViewerActivity.newIntent(context,
                    im.vector.app.features.media.VectorAttachmentViewerActivity.Args(roomId, eventId, mediaEventIds)))

    /**
     * Opens the same activity as openLocationSharing, with previewGeoUri and locationOwnerId also
     * set in its args.
     */
    override fun openLocationPreview(context: Context, roomId: String, geoUri: String, locationOwnerId: String?) = start(context,
            im.vector.app.features.location.LocationSharingActivity.getIntent(context,
                    im.vector.app.features.location.LocationSharingArgs(roomId, previewGeoUri = geoUri, locationOwnerId = locationOwnerId)))

    /**
     * Builds a plain explicit intent with no extras.
     */
    override fun openAnalyticsOptIn(context: Context) = start(context, Intent(context, AnalyticsOptInActivity::class.java))

    /**
     * Opens the personal settings screen with a fixed preference key string and null as its last
     * argument.
     */
    override fun openSettings(context: Context) = context.startActivity(
            com.calbenex.app.features.personal.PersonalCenterSettingsActivity.newIntent(context, "SETTINGS_MORE_OPTIONS_GENERAL_PREFERENCE_KEY", null))

    override fun openUserDetail(context: Context, userId: String) =
            start(context, UserDetailsProfileActivity.createIntent(context, UserDetailsProfileArgs(userId)))

    override fun openSessionOverview(context: Context, deviceId: String) = start(context, SessionOverviewActivity.newIntent(context, deviceId))

    override fun openOtherSessions(context: Context, titleResourceId: Int, defaultFilter: DeviceManagerFilterType, excludeCurrentDevice: Boolean) =
            start(context, OtherSessionsActivity.newIntent(context, titleResourceId, defaultFilter, excludeCurrentDevice))

    override fun openKeysBackupSetup(context: Context) = start(context, KeysBackupSetupActivity.intent(context))

    override fun openKeysBackupManager(context: Context) = start(context, KeysBackupManageActivity.intent(context))

    /**
     * Without a FragmentActivity or an active session, nothing is shown. The sheet gets the user's
     * own id and the other device's id, and the VERIF tag names it in the fragment manager.
     */
    override fun requestSessionVerification(context: Context, otherSessionId: String) {
        val activity = context as? FragmentActivity ?: return
        val session = sessionHolder.getSafeActiveSession() ?: return
        VerificationBottomSheet.withArgs(session.myUserId, otherDeviceId = otherSessionId).show(activity.supportFragmentManager, "VERIF")
    }

    /**
     * The same sheet as requestSessionVerification, but given no other device id.
     */
    override fun requestSelfSessionVerification(context: Context) {
        val activity = context as? FragmentActivity ?: return
        val session = sessionHolder.getSafeActiveSession() ?: return
        VerificationBottomSheet.withArgs(session.myUserId).show(activity.supportFragmentManager, "VERIF")
    }

    override fun openRoomMemberProfile(context: Context, userId: String, roomId: String?) =
            start(context, RoomMemberProfileActivity.newIntent(context, RoomMemberProfileArgs(userId, roomId)))

    override fun openSpaceLeave(context: Context, spaceId: String) = start(context, SpaceLeaveAdvancedActivity.newIntent(context, spaceId))

    override fun openSpacePeople(context: Context, spaceId: String) = start(context, SpacePeopleActivity.newIntent(context, spaceId))

    /**
     * Takes a FragmentActivity directly, so unlike the context-based sheets it always has a
     * fragment manager to show on.
     */
    override fun openMatrixToBottomSheet(activity: FragmentActivity, link: String) =
            MatrixToBottomSheet.withLink(link).show(activity.supportFragmentManager, "MATRIX_TO")

    override fun openDevTools(context: Context, roomId: String) =
            start(context, im.vector.app.features.devtools.RoomDevToolActivity.intent(context, roomId))

    /**
     * An activity started from a Context that is not an Activity, such as the application context,
     * must carry FLAG_ACTIVITY_NEW_TASK because there is no task to join. For example,
     * openRoom(applicationContext, ...) gets the flag, while openRoom(activity, ...) starts in the
     * caller's task.
     */
    private fun start(context: Context, intent: Intent) {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Only logs a warning with the screen's name; it starts nothing.
     */
    private fun notInBuild(screen: String) {
        Timber.w("Navigator: %s is not in the build yet", screen)
    }
}
