/*
 * Wires the privacy and security rows. Three rows open other screens, two export or import room
 * keys, and a switch locks the app with a PIN code. Export and import chain steps that each wait
 * for the user: the document picker gives a URI, a dialog asks for a passphrase, then runKeysJob
 * runs the work on lifecycleScope behind a loading view.
 */
package im.vector.app.features.settings

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import com.calbenex.app.R
import com.calbenex.app.features.personal.PersonalCenterSettingsActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import im.vector.app.features.analytics.AnalyticsConfig
import im.vector.app.features.analytics.plan.MobileScreen
import im.vector.app.features.crypto.keys.KeysExporter
import im.vector.app.features.crypto.keys.KeysImporter
import im.vector.app.features.navigation.Navigator
import im.vector.app.features.pin.PinActivity
import im.vector.app.features.pin.PinArgs
import im.vector.app.features.pin.PinCodeStore
import im.vector.app.features.pin.PinMode
import kotlinx.coroutines.launch
import raw.RawService

/**
 * The privacy and security settings: rows to the sessions, cross-signing and key backup screens,
 * export and import of the room keys to a file, and the PIN code that locks the app.
 */
class VectorSettingsSecurityPrivacyFragment : VectorSettingsBaseFragment() {

    lateinit var pinCodeStore: PinCodeStore
    lateinit var keysExporter: KeysExporter
    lateinit var keysImporter: KeysImporter
    lateinit var rawService: RawService
    lateinit var navigator: Navigator
    lateinit var analyticsConfig: AnalyticsConfig
    lateinit var vectorPreferences: VectorPreferences

    override var titleRes = R.string.settings_security_and_privacy
    override val preferenceXmlRes = R.xml.settings_security_privacy

    /**
     * The launchers are fields because the Activity Result API allows registration only before the
     * fragment is created. A null URI means the picker was left without a choice, and nothing
     * follows.
     */
    private val exportLauncher = registerForActivityResult(ActivityResultContracts.CreateDocument("text/plain")) { uri ->
        uri?.let { askPassphrase { passphrase -> runKeysJob { keysExporter.export(passphrase, it); getString(R.string.settings_room_keys_exported) } } }
    }

    private val importLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        uri?.let {
            // The importer's pair fills the message, for example 12 keys imported of 15.
            askPassphrase { passphrase ->
                runKeysJob { keysImporter.import(it, passphrase).let { (imported, total) -> getString(R.string.settings_room_keys_imported, imported, total) } }
            }
        }
    }

    /**
     * RESULT_OK checks the switch. A cancelled PIN creation leaves it off, since the change
     * listener returned false.
     */
    private val pinCreateLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) findPreference<SwitchPreference>(VectorPreferences.SETTINGS_SECURITY_USE_FLAG_PIN_CODE)?.isChecked = true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectSettingsFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAnalyticsScreenName(MobileScreen.ScreenName.SettingsSecurity)
    }

    override fun bindPref() {
        onClick("SETTINGS_SHOW_DEVICES_LIST_PREFERENCE_KEY") { openSettingsScreen(it) }
        onClick("SETTINGS_CROSS_SIGNING_PREFERENCE_KEY") { openSettingsScreen(it) }
        onClick("SETTINGS_SECURE_MESSAGE_RECOVERY_PREFERENCE_KEY") { navigator.openKeysBackupManager(requireContext()) }
        // room-keys.txt is only the suggested name, and the picker lets the user change it.
        onClick("SETTINGS_ENCRYPTION_EXPORT_E2E_ROOM_KEYS_PREFERENCE_KEY") { exportLauncher.launch("room-keys.txt") }
        onClick("SETTINGS_ENCRYPTION_IMPORT_E2E_ROOM_KEYS_PREFERENCE_KEY") { importLauncher.launch(arrayOf("*/*")) }
        findPreference<SwitchPreference>(VectorPreferences.SETTINGS_SECURITY_USE_FLAG_PIN_CODE)!!.setOnPreferenceChangeListener { _, newValue ->
            if (newValue == true) {
                // The app locks only once a PIN code is chosen: the switch turns on when the PIN screen succeeds.
                pinCreateLauncher.launch(PinActivity.newIntent(requireContext(), PinArgs(PinMode.CREATE)))
                false
            } else {
                // Turning the switch off removes the stored PIN code at once, with no
                // confirmation.
                pinCodeStore.deletePinCode()
                true
            }
        }
    }

    /**
     * The row's own key goes to the action, so the sessions and cross-signing rows can share
     * openSettingsScreen. The !! throws if the key is missing from the preference XML.
     */
    private fun onClick(key: String, action: (String) -> Unit) {
        findPreference<Preference>(key)!!.setOnPreferenceClickListener {
            action(key)
            true
        }
    }

    private fun openSettingsScreen(key: String) = startActivity(PersonalCenterSettingsActivity.newIntent(requireContext(), key, null))

    /**
     * The text is typed as a password. OK with an empty text, or leaving the dialog, calls
     * nothing, so no job starts.
     */
    private fun askPassphrase(then: (String) -> Unit) {
        val input = EditText(requireContext()).apply { inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD }
        MaterialAlertDialogBuilder(requireActivity())
                .setTitle(R.string.settings_room_keys_passphrase)
                .setView(input)
                .setPositiveButton(R.string.ok) { _, _ -> input.text.toString().takeIf { it.isNotEmpty() }?.let(then) }
                .show()
    }

    /**
     * The job's string becomes a toast, and anything it throws becomes an error dialog. isAdded is
     * checked after the suspension because the fragment may have left its activity meanwhile, and
     * requireContext would then throw. For the same reason the loading view is hidden only while
     * the fragment is added.
     */
    private fun runKeysJob(job: suspend () -> String) {
        displayLoadingView()
        lifecycleScope.launch {
            runCatching { job() }
                    .onSuccess { if (isAdded) Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show() }
                    .onFailure { if (isAdded) displayErrorDialog(it) }
            if (isAdded) hideLoadingView()
        }
    }
}
