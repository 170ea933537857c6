package im.vector.app.features.settings

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import javax.inject.Inject

/** The app's settings, kept in its default shared preferences. */
class VectorPreferences @Inject constructor(private val context: Context) {

    private val defaultPrefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    fun developerMode(): Boolean = defaultPrefs.getBoolean(SETTINGS_DEVELOPER_MODE_PREFERENCE_KEY, false)

    fun setWalletConnectAddress(address: String?) = defaultPrefs.edit { putString(SETTINGS_WALLET_CONNECT_ADDRESS, address) }

    fun getWalletConnectAddress(): String? = defaultPrefs.getString(SETTINGS_WALLET_CONNECT_ADDRESS, null)

    fun setWalletConnectPackage(packageName: String?) = defaultPrefs.edit { putString(SETTINGS_WALLET_CONNECT_PACKAGE, packageName) }

    fun getWalletConnectPackage(): String? = defaultPrefs.getString(SETTINGS_WALLET_CONNECT_PACKAGE, null)

    fun setWalletConnectHandShakeTopic(topic: String?) = defaultPrefs.edit { putString(SETTINGS_WALLET_CONNECT_TOPIC, topic) }

    fun getWalletConnectHandShakeTopic(): String? = defaultPrefs.getString(SETTINGS_WALLET_CONNECT_TOPIC, null)

    companion object {
        const val SETTINGS_DEVELOPER_MODE_PREFERENCE_KEY = "SETTINGS_DEVELOPER_MODE_PREFERENCE_KEY"
        const val SETTINGS_WALLET_CONNECT_ADDRESS = "SETTINGS_WALLET_CONNECT_ADDRESS"
        const val SETTINGS_WALLET_CONNECT_PACKAGE = "SETTINGS_WALLET_CONNECT_PACKAGE"
        const val SETTINGS_WALLET_CONNECT_TOPIC = "SETTINGS_WALLET_CONNECT_TOPIC"
    }
}
