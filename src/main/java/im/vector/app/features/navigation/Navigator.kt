/*
 * Declares the screens the app can open, each as a method taking the Context or activity to start
 * from plus the screen's arguments, and DefaultNavigator implements them. Optional arguments get
 * their defaults here, so callers may leave out an event id, an initial name or filter, or a room
 * id.
 */
package im.vector.app.features.navigation

import android.app.Activity
import im.vector.app.features.pin.PinMode
import im.vector.app.features.settings.devices.v2.filter.DeviceManagerFilterType
import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentActivity

/** Opens the app's screens. */
interface Navigator {
    /**
     * Takes an Activity rather than a Context, so a caller must have one.
     */
    fun openDebug(activity: Activity)
    fun openPinCode(context: Context, pinMode: PinMode)
    fun loginSSORedirect(context: Context, data: Uri?)

    // Home
    fun openRoom(context: Context, roomId: String, eventId: String? = null)
    fun openRoomProfile(context: Context, roomId: String)
    /**
     * The empty-string default applies to every implementation, because a Kotlin override cannot
     * declare its own default.
     */
    fun openCreateRoom(context: Context, initialName: String = "")
    fun openRoomDirectory(context: Context, initialFilter: String = "")
    fun openSpaceCreation(context: Context)
    fun openSpacePreview(context: Context, spaceId: String)
    /**
     * DefaultNavigator shows a bottom sheet for this and does nothing when the context is not a
     * FragmentActivity.
     */
    fun openSpaceInvite(context: Context, spaceId: String)
    fun openSpaceSettings(context: Context, spaceId: String)
    fun openAnalyticsOptIn(context: Context)
    fun openSettings(context: Context)
    fun openUserDetail(context: Context, userId: String)

    // Crypto and sessions
    fun openSessionOverview(context: Context, deviceId: String)
    fun openOtherSessions(context: Context, titleResourceId: Int, defaultFilter: DeviceManagerFilterType, excludeCurrentDevice: Boolean)
    fun openKeysBackupSetup(context: Context)
    fun openKeysBackupManager(context: Context)
    /**
     * otherSessionId is passed on as the device id of the other session in the verification sheet.
     */
    fun requestSessionVerification(context: Context, otherSessionId: String)
    /** Verifies this session from another session of the user. */
    fun requestSelfSessionVerification(context: Context)
    // Rooms and spaces
    fun openRoomMemberProfile(context: Context, userId: String, roomId: String? = null)
    fun openSpaceLeave(context: Context, spaceId: String)
    fun openSpacePeople(context: Context, spaceId: String)
    fun openCreatePoll(context: Context, roomId: String)
    // Spaces and matrix.to links
    fun openMatrixToBottomSheet(activity: FragmentActivity, link: String)
    fun openBigImageViewer(context: Context, title: String?, imageUrl: String)
    fun openLocationSharing(context: Context, roomId: String)
    fun openLiveLocationMap(context: Context, roomId: String)
    fun openRoomWidget(context: Context, roomId: String, widget: widgets.RoomWidget)

    // Developer tools
    fun openDevTools(context: Context, roomId: String)
    // Media viewer and location preview
    /** Shows the media [eventId] full screen, paging through [mediaEventIds] of the room. */
    fun openMediaViewer(context: Context, roomId: String, eventId: String, mediaEventIds: List<String>)
    /**
     * The location arrives as a geo URI string, and its owner may be null.
     */
    fun openLocationPreview(context: Context, roomId: String, geoUri: String, locationOwnerId: String?)
}
