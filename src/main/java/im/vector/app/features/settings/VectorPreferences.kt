/*
 * Wraps the app's default shared preferences as typed getters and setters, each tied to one key
 * constant from the companion object. Each getter supplies its own default when its key is absent,
 * so defaults live in code rather than in stored data. Setters write through the KTX edit block,
 * which applies asynchronously unless told to commit. Several keys have only a getter in this
 * class.
 */
package im.vector.app.features.settings

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import javax.inject.Inject

/** The app's settings, kept in its default shared preferences. */
class VectorPreferences @Inject constructor(private val context: Context) {

    /**
     * This is the same store that FontScalePreferences and VectorLocaleProvider open, so key
     * strings must stay distinct across these classes.
     */
    private val defaultPrefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Read-only here and off by default.
     */
    fun developerMode(): Boolean = defaultPrefs.getBoolean(SETTINGS_DEVELOPER_MODE_PREFERENCE_KEY, false)

    /**
     * Passing a null address to putString removes the key, so the getter returns null again.
     */
    fun setWalletConnectAddress(address: String?) = defaultPrefs.edit { putString(SETTINGS_WALLET_CONNECT_ADDRESS, address) }

    /**
     * Returns null when the key was never written or after a null was written.
     */
    fun getWalletConnectAddress(): String? = defaultPrefs.getString(SETTINGS_WALLET_CONNECT_ADDRESS, null)

    fun setWalletConnectPackage(packageName: String?) = defaultPrefs.edit { putString(SETTINGS_WALLET_CONNECT_PACKAGE, packageName) }

    fun getWalletConnectPackage(): String? = defaultPrefs.getString(SETTINGS_WALLET_CONNECT_PACKAGE, null)

    fun setWalletConnectHandShakeTopic(topic: String?) = defaultPrefs.edit { putString(SETTINGS_WALLET_CONNECT_TOPIC, topic) }

    fun getWalletConnectHandShakeTopic(): String? = defaultPrefs.getString(SETTINGS_WALLET_CONNECT_TOPIC, null)

    /** Whether the app locks behind the PIN code. */
    fun useFlagPinCode(): Boolean = defaultPrefs.getBoolean(SETTINGS_SECURITY_USE_FLAG_PIN_CODE, false)

    /** Whether the app may be unlocked with biometrics (or the device credentials) besides the PIN code. */
    fun useBiometricsToUnlock(): Boolean = defaultPrefs.getBoolean(SETTINGS_SECURITY_USE_BIOMETRICS, false)

    /**
     * Only the biometrics flag has a setter here; the PIN code and grace period flags are
     * read-only in this class.
     */
    fun setUseBiometricToUnlock(value: Boolean) = defaultPrefs.edit { putBoolean(SETTINGS_SECURITY_USE_BIOMETRICS, value) }

    /** Whether the app stays unlocked for a short time after going to the background. */
    fun useGracePeriod(): Boolean = defaultPrefs.getBoolean(SETTINGS_SECURITY_USE_GRACE_PERIOD, true)

    // Home
    fun areNotificationEnabledForDevice(): Boolean = defaultPrefs.getBoolean(SETTINGS_ENABLE_THIS_DEVICE_PREFERENCE_KEY, true)

    /**
     * Pairs with the getter above, which reports true while the key has never been written.
     */
    fun setNotificationEnabledForDevice(enabled: Boolean) = defaultPrefs.edit { putBoolean(SETTINGS_ENABLE_THIS_DEVICE_PREFERENCE_KEY, enabled) }

    /**
     * Defaults to true, so thread messages stay on until they are explicitly turned off.
     */
    fun areThreadMessagesEnabled(): Boolean = defaultPrefs.getBoolean(SETTINGS_LABS_ENABLE_THREAD_MESSAGES, true)

    fun setThreadMessagesEnabled(enabled: Boolean) = defaultPrefs.edit { putBoolean(SETTINGS_LABS_ENABLE_THREAD_MESSAGES, enabled) }

    fun isNewAppLayoutEnabled(): Boolean = defaultPrefs.getBoolean(SETTINGS_LABS_NEW_APP_LAYOUT_KEY, false)

    fun setNewAppLayoutEnabled(enabled: Boolean) = defaultPrefs.edit { putBoolean(SETTINGS_LABS_NEW_APP_LAYOUT_KEY, enabled) }

    fun shouldShowLongClickOnRoomHelp(): Boolean = defaultPrefs.getBoolean(SETTINGS_LONG_CLICK_ON_ROOM_HELP, true)

    /**
     * One-way: nothing in this class sets the flag back to true, so once dismissed the hint stays
     * hidden.
     */
    fun neverShowLongClickOnRoomHelpAgain() = defaultPrefs.edit { putBoolean(SETTINGS_LONG_CLICK_ON_ROOM_HELP, false) }

    /**
     * The ids are kept as a string set, so order and duplicates are lost: writing a, b, a reads
     * back two ids in no set order. A missing key gives an empty list.
     */
    fun getUnknownDeviceDismissedList(): List<String> = defaultPrefs.getStringSet(SETTINGS_UNKNOWN_DEVICE_DISMISSED_LIST, null).orEmpty().toList()

    /**
     * Writes a new set built from the list, which replaces the whole stored set rather than
     * merging into it.
     */
    fun setUnknownDeviceDismissedList(deviceIds: List<String>) = defaultPrefs.edit { putStringSet(SETTINGS_UNKNOWN_DEVICE_DISMISSED_LIST, deviceIds.toSet()) }

    fun prefSpacesShowAllRoomInHome(): Boolean = defaultPrefs.getBoolean(SETTINGS_PREF_SPACE_SHOW_ALL_ROOM_IN_HOME, false)

    // Timeline and composer
    fun showReadReceipts(): Boolean = defaultPrefs.getBoolean(SETTINGS_SHOW_READ_RECEIPTS_KEY, true)

    fun showRedactedMessages(): Boolean = defaultPrefs.getBoolean(SETTINGS_SHOW_REDACTED_KEY, true)

    fun showJoinLeaveMessages(): Boolean = defaultPrefs.getBoolean(SETTINGS_SHOW_JOIN_LEAVE_MESSAGES_KEY, true)

    /**
     * Off by default, unlike most timeline options here, which default to true.
     */
    fun useMessageBubblesLayout(): Boolean = defaultPrefs.getBoolean(SETTINGS_INTERFACE_BUBBLE_KEY, false)

    fun isMarkdownEnabled(): Boolean = defaultPrefs.getBoolean(SETTINGS_ENABLE_MARKDOWN_KEY, true)

    fun sendMessageWithEnter(): Boolean = defaultPrefs.getBoolean(SETTINGS_SEND_MESSAGE_WITH_ENTER, false)

    fun showUrlPreviews(): Boolean = defaultPrefs.getBoolean(SETTINGS_SHOW_URL_PREVIEW_KEY, true)

    fun showTypingNotifications(): Boolean = defaultPrefs.getBoolean(SETTINGS_SEND_TYPING_NOTIF_KEY, true)
    /**
     * Hidden by default; the setter below is the only writer in this class.
     */
    fun showIpAddressInSessionManagerScreens(): Boolean = defaultPrefs.getBoolean(SETTINGS_SESSION_MANAGER_SHOW_IP_ADDRESS, false)

    fun setIpAddressVisibilityInDeviceManagerScreens(isVisible: Boolean) = defaultPrefs.edit { putBoolean(SETTINGS_SESSION_MANAGER_SHOW_IP_ADDRESS, isVisible) }

    /**
     * The string values are what is actually stored; changing one orphans the values users have
     * already saved, whatever the constant itself is called.
     */
    companion object {
        const val SETTINGS_DEVELOPER_MODE_PREFERENCE_KEY = "SETTINGS_DEVELOPER_MODE_PREFERENCE_KEY"
        const val SETTINGS_WALLET_CONNECT_ADDRESS = "SETTINGS_WALLET_CONNECT_ADDRESS"
        const val SETTINGS_WALLET_CONNECT_PACKAGE = "SETTINGS_WALLET_CONNECT_PACKAGE"
        const val SETTINGS_WALLET_CONNECT_TOPIC = "SETTINGS_WALLET_CONNECT_TOPIC"
        const val SETTINGS_SECURITY_USE_FLAG_PIN_CODE = "SETTINGS_SECURITY_USE_FLAG_PIN_CODE"
        const val SETTINGS_SECURITY_USE_BIOMETRICS = "SETTINGS_SECURITY_USE_BIOMETRICS"
        const val SETTINGS_SECURITY_USE_GRACE_PERIOD = "SETTINGS_SECURITY_USE_GRACE_PERIOD"
        const val SETTINGS_SESSION_MANAGER_SHOW_IP_ADDRESS = "SETTINGS_SESSION_MANAGER_SHOW_IP_ADDRESS"
        const val SETTINGS_ENABLE_THIS_DEVICE_PREFERENCE_KEY = "SETTINGS_ENABLE_THIS_DEVICE_PREFERENCE_KEY"
        /**
         * The stored string differs from the constant's name, so match saved data by the value,
         * not the name.
         */
        const val SETTINGS_LABS_ENABLE_THREAD_MESSAGES = "SETTINGS_LABS_ENABLE_THREAD_MESSAGES_FINAL"
        const val SETTINGS_LABS_NEW_APP_LAYOUT_KEY = "SETTINGS_LABS_NEW_APP_LAYOUT_KEY"
        const val SETTINGS_LONG_CLICK_ON_ROOM_HELP = "SETTINGS_LONG_CLICK_ON_ROOM_HELP"
        /**
         * Here too the stored spelling is not the constant's name.
         */
        const val SETTINGS_UNKNOWN_DEVICE_DISMISSED_LIST = "SETTINGS_UNKNWON_DEVICE_DISMISSED_LIST"
        const val SETTINGS_PREF_SPACE_SHOW_ALL_ROOM_IN_HOME = "SETTINGS_PREF_SPACE_SHOW_ALL_ROOM_IN_HOME"
        const val SETTINGS_SHOW_READ_RECEIPTS_KEY = "SETTINGS_SHOW_READ_RECEIPTS_KEY"
        const val SETTINGS_SHOW_REDACTED_KEY = "SETTINGS_SHOW_REDACTED_KEY"
        const val SETTINGS_SHOW_JOIN_LEAVE_MESSAGES_KEY = "SETTINGS_SHOW_JOIN_LEAVE_MESSAGES_KEY"
        const val SETTINGS_INTERFACE_BUBBLE_KEY = "SETTINGS_INTERFACE_BUBBLE_KEY"
        const val SETTINGS_ENABLE_MARKDOWN_KEY = "SETTINGS_ENABLE_MARKDOWN_KEY"
        const val SETTINGS_SEND_MESSAGE_WITH_ENTER = "SETTINGS_SEND_MESSAGE_WITH_ENTER"
        const val SETTINGS_SHOW_URL_PREVIEW_KEY = "SETTINGS_SHOW_URL_PREVIEW_KEY"
        const val SETTINGS_SEND_TYPING_NOTIF_KEY = "SETTINGS_SEND_TYPING_NOTIF_KEY"
    }
}
