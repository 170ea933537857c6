/*
 * Drives the personal center settings screen: preferences from the XML are looked up by key, wired
 * to click and change handlers, and updated from the view model's state. onCreate builds the
 * gallery helper; onViewCreated subscribes to state, which fills the name, avatar and crypto
 * address rows, and to view events, where OptionEvent.Confirm runs setupPreferences to attach the
 * listeners. Handlers open a sub screen through PersonalCenterSettingsActivity, start another
 * activity, or launch profile, push rule and cache work in lifecycleScope behind the loading view.
 * The companion and the top-level switch helpers let the cache and push rule functions reach this
 * fragment.
 */
package com.calbenex.app.features.personal

import android.widget.Toast
import androidx.preference.SwitchPreference
import app.di.StringResources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import com.airbnb.mvrx.fragmentViewModel
import com.calbenex.app.core.preference.NewNotTintVectorLayoutPreference
import com.calbenex.app.core.preference.NewUserAvatarPreference
import com.calbenex.app.core.preference.NewVectorEditTextPreference
import com.calbenex.app.core.preference.NewVectorPreference
import com.calbenex.app.core.preference.NewVectorSwitchPreference
import com.calbenex.app.core.preference.VectorLayoutPreference
import com.calbenex.app.features.walletconnect.SelectWalletActivity
import content.getFilenameFromUri
import dialogs.GalleryOrCameraHelperFactory
import extensions.registerStartForActivityResult
import extensions.toArgsBundle
import im.vector.app.core.dialogs.GalleryOrCameraDialogHelper
import im.vector.app.core.preference.VectorPreference
import im.vector.app.core.pushers.UnifiedPushHelper
import im.vector.app.core.utils.TextUtils
import im.vector.app.core.utils.getSizeOfFiles
import im.vector.app.core.utils.openUrlInExternalApp
import im.vector.app.core.utils.registerForPermissionsResult
import im.vector.app.core.utils.showUrlInDialog
import im.vector.app.features.MainActivity
import im.vector.app.features.MainActivityArgs
import im.vector.app.features.VectorFeatures
import im.vector.app.features.analytics.plan.MobileScreen
import im.vector.app.features.home.NotificationPermissionManager
import im.vector.app.features.navigation.SettingsActivityPayload
import im.vector.app.features.rageshake.BugReporter
import im.vector.app.features.rageshake.ReportType
import im.vector.app.features.settings.FontScalePreferences
import im.vector.app.features.settings.VectorLocale
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.settings.font.FontScaleSettingActivity
import im.vector.app.features.settings.legals.FlavorLegals
import im.vector.app.features.settings.notifications.DisableNotificationsForCurrentSessionUseCase
import im.vector.app.features.settings.notifications.EnableNotificationsForCurrentSessionUseCase
import im.vector.app.features.usercode.UserCodeActivity
import im.vector.app.features.workers.signout.SignOutUiWorker
import java.io.File
import java.util.UUID
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logging.AppLog
import kotlinx.coroutines.Dispatchers
import org.gallarel.android.sdk.internal.session.profile.BIndAddressStatus
import app.injection.ClipboardEvent
import app.injection.HiltPersonalCenterSettingsFragment
import app.injection.OptionEvent
import app.di.DrawableRes
import resources.PreferenceResources
import org.gallarel.android.sdk.api.util.MatrixItem
import ui.SnackbarHelper
import utils.FirstThrottler
import utils.NotificationSettingsOpener
import ringtone.RingtoneUtils

class PersonalCenterSettingsFragment : HiltPersonalCenterSettingsFragment(),
        GalleryOrCameraDialogHelper.Listener {


      /**
       * Fragment-scoped Mavericks view model; its state feeds onViewCreated, and its session
       * supplies the user id for the QR code screen.
       */
      private val personalViewModel: PersonalCenterViewModel by fragmentViewModel()


    /**
     * None of these lateinit collaborators is assigned in this class; each must be set before a
     * handler reads it, or the read throws UninitializedPropertyAccessException.
     */
    lateinit var galleryOrCameraDialogHelperFactory: GalleryOrCameraHelperFactory

    lateinit var ringtoneUtils: RingtoneUtils

    lateinit var vectorPreferences: VectorPreferences

    lateinit var fontScalePreferences: FontScalePreferences

    lateinit var vectorFeatures: VectorFeatures

    lateinit var vectorLocale: VectorLocale

    lateinit var notificationPermissionManager: NotificationPermissionManager

    lateinit var disableNotificationsForCurrentSessionUseCase: DisableNotificationsForCurrentSessionUseCase

    lateinit var enableNotificationsForCurrentSessionUseCase: EnableNotificationsForCurrentSessionUseCase

    lateinit var unifiedPushHelper: UnifiedPushHelper

    lateinit var bugReporter: BugReporter

    lateinit var flavorLegals: FlavorLegals

    /**
     * Created in onCreate; onAvatarClick shows it, and the picked image comes back through
     * onImageReady.
     */
    private lateinit var galleryOrCameraDialogHelper: GalleryOrCameraDialogHelper

    /**
     * Created on the first openUrl call; a tap opens nothing unless this reports Allowed.
     */
    private val firstThrottler by lazy {
        FirstThrottler()
    }

    override var titleRes = -1
    /**
     * Every key looked up with findPreference below must exist in this XML.
     */
    override val preferenceXmlRes = PreferenceResources.preferenceXml

    /**
     * Each lazy row lookup resolves on first use and throws through !! if the inflated screen has
     * no preference with that key, so the first use must come after the XML is loaded.
     */
    private val mUserAvatarPreference by lazy {
        findPreference<NewUserAvatarPreference>("SETTINGS_PROFILE_PICTURE_PREFERENCE_KEY")!!
    }

    private val mDisplayNamePreference by lazy {
        findPreference<NewVectorEditTextPreference>("SETTINGS_DISPLAY_NAME_PREFERENCE_KEY")!!
    }

    /**
     * Its text, icon and click listener all follow the h() status of the latest state in
     * onViewCreated.
     */
    private val mCryptoAddressPreference by lazy {
        findPreference<NewNotTintVectorLayoutPreference>(
            "SETTINGS_CRYPTO_ADDRESS_PREFERENCE_KEY"
        )!!
    }

    private val mSeeCryptoPermissionsPreference by lazy {
        findPreference<VectorLayoutPreference>("SETTINGS_SEE_MY_CRYPTO_ADDRESS_PREFERENCE_KEY")!!
    }

    private val mUseRiotCallRingtonePreference by lazy {
        findPreference<NewVectorSwitchPreference>("SETTINGS_CALL_RINGTONE_USE_RIOT_PREFERENCE_KEY")!!
    }

    private val mCallRingtonePreference by lazy {
        findPreference<VectorLayoutPreference>("SETTINGS_CALL_RINGTONE_URI_PREFERENCE_KEY")!!
    }

    /**
     * Its summary is reread from the identity service on every onResume; clicks go to the
     * discovery screen.
     */
    private val mIdentityServerPreference by lazy {
        findPreference<VectorLayoutPreference>("SETTINGS_IDENTITY_SERVER_PREFERENCE_KEY")!!
    }
    private val mIdentityServerDescPreference by lazy {
        findPreference<NewVectorPreference>("SETTINGS_IDENTITY_SERVER_DESC_PREFERENCE_KEY")!!
    }
    private val selectedLanguagePreference by lazy {
        findPreference<VectorLayoutPreference>("SETTINGS_INTERFACE_LANGUAGE_PREFERENCE_KEY")!!
    }

    private val textSizePreference by lazy {
        findPreference<VectorLayoutPreference>("SETTINGS_INTERFACE_TEXT_SIZE_KEY")!!
    }

    // ringtone preference activity result
    private val ringtoneStartForActivityResult = registerStartForActivityResult(this) {
        // A cancelled picker leaves the stored ringtone and the summary unchanged.
        if (it.resultCode != Activity.RESULT_OK) {
            return@registerStartForActivityResult
        }
        // From API 33 the typed getParcelableExtra is used; older releases read the extra untyped
        // and cast it, so an extra that is not a Uri also yields null.
        val alarmSound: Uri? = it.data?.let { result ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) result.getParcelableExtra(
                            RingtoneManager.EXTRA_RINGTONE_PICKED_URI,
                            Uri::class.java
                    )
                    else result.getParcelableExtra<Parcelable>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI) as? Uri
        }


        // No intent data or no picked URI means there is nothing to store.
        if (alarmSound == null) {
            return@registerStartForActivityResult
        }

        // The summary is read back from ringtoneUtils after storing, so it shows the name
        // ringtoneUtils gives for the saved URI.
        ringtoneUtils.setCallRingtoneUri(alarmSound)
        mCallRingtonePreference.summary = ringtoneUtils.getCallRingtoneName()
    }

    /**
     * Passed to the notification settings opener; returning from the system settings triggers
     * nothing here.
     */
    private val notificationStartForActivityResult = registerStartForActivityResult(this) { }

    /**
     * Receives the result of the notification permission request made when this device's
     * notifications are turned on; when the second flag is true, the system notification settings
     * are opened.
     */
    private val postPermissionLauncher = registerForPermissionsResult(this) { _, shouldOpenSettings ->
        if (shouldOpenSettings) {
            NotificationSettingsOpener.open(requireContext(), notificationStartForActivityResult)
        }
    }

    /**
     * A listener returning false lets androidx continue the click to onPreferenceTreeClick and to
     * any intent set on the preference; one returning true ends the click there.
     */
    private fun onDefaultNotificationClick(preference: Preference): Boolean {
        openPreferenceScreen(preference)
        return false
    }
    private fun onKeywordAndMentionsClick(preference: Preference): Boolean {
        openPreferenceScreen(preference)
        return false
    }
    private fun onOtherNotificationClick(preference: Preference): Boolean {
        openPreferenceScreen(preference)
        return false
    }
    private fun onMoreNotificationClick(preference: Preference): Boolean {
        openPreferenceScreen(preference)
        return false
    }

    /**
     * Starts the sub screen keyed by the preference key, with an optional argument bundle; a null
     * preference or key is only logged.
     */
    private fun openPreferenceScreen(preference: Preference?, bundle: Bundle? = null) {
        AppLog.i("perferenceItemClick PersonalCenter preference:${preference?.key}")
        preference?.key?.let {
            startActivity(PersonalCenterSettingsActivity.newIntent(activity, it, bundle))
        }
    }

    /**
     * Shared by the discovery row and the identity server row, which both open the discovery
     * screen with its payload.
     */
    private fun onDiscoveryClick(preference: Preference): Boolean {
        openPreferenceScreen(
                preference,
                SettingsActivityPayload.DiscoverySettings().toArgsBundle()
        )
        return true
    }

    private fun onLanguageClick(preference: Preference): Boolean {
        openPreferenceScreen(preference)
        return true
    }

    private fun onTextSizeClick(preference: Preference): Boolean {
        startActivity(Intent(activity, FontScaleSettingActivity::class.java))
        return true
    }

    /**
     * Skipped while the fragment is not attached to an activity.
     */
    private fun onBugReportClick(preference: Preference): Boolean {
        activity?.let { bugReporter.openBugReportScreen(it, ReportType.BUG_REPORT) }
        return false
    }

    /**
     * Each legal link goes through openUrl and its throttle.
     */
    private fun onCopyrightClick(preference: Preference): Boolean {
        openUrl("https://legal.example/copyright.html")
        return false
    }

    private fun onPrivacyPolicyClick(preference: Preference): Boolean {
        openUrl("https://legal.example/privacy.html")
        return false
    }
    private fun onTermsClick(preference: Preference): Boolean {
        openUrl("https://legal.example/terms-of-service.html")
        return false
    }
    private fun onLicensesClick(preference: Preference): Boolean {
        openUrl("file:///android_asset/open_source_licenses.html")
        return false
    }
    private fun onMoreLegalsClick(preference: Preference): Boolean {
        openPreferenceScreen(preference)
        return false
    }
    private fun onMoreOptionsPreferencesClick(preference: Preference): Boolean {
        openPreferenceScreen(preference)
        return false
    }
    private fun onLabsClick(preference: Preference): Boolean {
        openPreferenceScreen(preference)
        return false
    }
    private fun onAdvancedClick(preference: Preference): Boolean {
        openPreferenceScreen(preference)
        return false
    }
    private fun onAboutClick(preference: Preference): Boolean {
        openPreferenceScreen(preference)
        return false
    }

    private fun onAvatarClick(preference: Preference): Boolean {
        galleryOrCameraDialogHelper.show()
        return false
    }

    /**
     * Only shows the loading view and restarts the app with clearCache set; this screen does no
     * clearing itself.
     */
    private fun onClearCacheClick(preference: Preference): Boolean {
        displayLoadingView()

        MainActivity.restartApp(requireActivity(), MainActivityArgs(clearCache = true))
        return false
    }

    /**
     * Launched on Main because clearAccountPrefCache updates views and clears Glide's memory
     * cache; it moves the disk work to IO itself, and the job is cancelled with the fragment's
     * lifecycle.
     */
    private fun onClearMediaCacheClick(preference: Preference): Boolean {
        lifecycleScope.launch (Dispatchers.Main){
            clearAccountPrefCache(this@PersonalCenterSettingsFragment, preference)
        }
        return false
    }

    /**
     * Signs out only while attached, since SignOutUiWorker is built from the activity.
     */
    private fun onSignOutClick(preference: Preference): Boolean {
        if (activity != null) {
            SignOutUiWorker(requireActivity()).perform()
        }
        return false
    }

    private fun onDeactivateAccountClick(preference: Preference): Boolean {
        openPreferenceScreen(preference)
        return false
    }

    /**
     * Always returns false, so the preference never stores the typed value itself. The name is
     * trimmed, so "  Ann " becomes "Ann", and it is shown only after the server accepts it. Values
     * that are not strings are ignored.
     */
    private fun onDisplayNameChange(preference: Preference, newValue: Any?): Boolean {
        if (newValue == null)  return false
        (newValue as? String)?.trim()?.let {
            onDisplayNameChanged(it)
        }

        return false
    }

    private fun onMyQrCodeClick(preference: Preference): Boolean {
        // When the fragment is detached, activity is null and the handler returns false before
        // building the intent.
        startActivity(
                UserCodeActivity.newIntent(
                    activity ?: return false,
                        personalViewModel.session.myUserId,
                        StringResources.my_qr_code
                )
        )
        return false

    }

    private fun onGeneralOptionsClick(preference: Preference): Boolean {
        openPreferenceScreen(preference)
        return false
    }

    private fun onMarkReadClick(preference: Preference): Boolean {
        personalViewModel.handle(ClipboardEvent.Cancel)
        return false
    }

    /**
     * Tapping the row while the address waits for confirmation opens wallet selection with the
     * item's i() value.
     */
    private fun onWaitingConfirmClick(matrixItem: MatrixItem.Entry, preference: Preference): Boolean {
        startActivity(
                SelectWalletActivity.createIntent(
                        requireContext(), true, matrixItem.i()
                )
        )
        return false

    }

    /**
     * Sends the i() value to the view model for copying; the OptionEvent.Negate handler in
     * onViewCreated shows the copied message.
     */
    private fun onBoundAddressClick(matrixItem: MatrixItem.Entry, preference: Preference): Boolean{
        personalViewModel.handle(ClipboardEvent.CopyToClipboard(matrixItem.i()))
        return false
    }
    /**
     * For an unbound or unrecognised status, opens wallet selection without an address.
     */
    private fun onUnboundAddressClick(preference: Preference): Boolean {
        startActivity(
                SelectWalletActivity.createIntent(
                        requireContext(), true
                )
        )
        return false

    }

    /**
     * Set as a click listener, which androidx calls after the switch has toggled itself, so
     * isChecked already holds the new value.
     */
    private fun onRingtoneSwitchChange(preference: Preference): Boolean {

        val enabled = mUseRiotCallRingtonePreference.isChecked
        ringtoneUtils.setUseRiotDefaultRingtone(enabled)
        return false
    }

    private fun onRingtoneClick(preference: Preference): Boolean {
        displayRingtonePicker()
        return false
    }
    /**
     * Runs on each OptionEvent.Confirm. Repeated runs replace the listeners, because each setter
     * keeps only the last one, and recompute the media cache summary. notifyPref may return early,
     * but the ringtone and legal sections after it are still set up.
     */
    private fun setupPreferences() {
        accountPref()
        setupAccountPreferences()
        notifyPref()
        setupRingtonePreferences()

        setupLegalPreferences()

        // Sent once all listeners are attached.
        personalViewModel.handle(ClipboardEvent.Idle)
    }

    /**
     * Reads the push rules synchronously from the session to set up the enable-all switch, then
     * wires the device switch and the notification sub screens.
     */
    private fun notifyPref() {
        val enableAll = findPreference<NewVectorSwitchPreference>("SETTINGS_ENABLE_ALL_NOTIF_PREFERENCE_KEY")!!

        val mRule = session.pushRuleService().getPushRules()
                .getAllRules()
                .firstOrNull { it.ruleId == ".m.rule.master" }

        // With no master rule, the enable-all switch is disabled, and the return also skips the
        // device switch and the four notification rows, which then get no listeners.
        if (mRule == null) {
            enableAll.isEnabled = false
            return
        }
        // The switch is checked when the rule is disabled: a rule with enabled = true shows as
        // unchecked.
        val ruleIsEnabled = !mRule.enabled
        enableAll.isChecked = ruleIsEnabled
        // The device switch flips at once and runs this block in lifecycleScope; if the block
        // throws, the helper puts the switch back and shows a toast.
        findPreference<SwitchPreference>("SETTINGS_ENABLE_THIS_DEVICE_PREFERENCE_KEY")?.let { bindTransactionalSwitch(it, lifecycleScope) {
                enabled ->
            if (!enabled) {
                // Turning the switch off disables this session's notifications before the
                // permission manager is asked to revoke.
                disableNotificationsForCurrentSessionUseCase.execute()
                notificationPermissionManager.eventuallyRevokePermission(requireActivity())
            } else {
                // Turning it on enables the session, refreshes the notification method summary
                // with the current distributor, then has the permission manager request permission
                // through postPermissionLauncher.
                enableNotificationsForCurrentSessionUseCase.execute(requireActivity())
                (findPreference<VectorPreference>("SETTINGS_NOTIFICATION_METHOD_KEY"))?.summary = unifiedPushHelper.getCurrentDistributorName()
                notificationPermissionManager.eventuallyRequestPermission(
                    requireActivity(),
                    postPermissionLauncher,
                    showRationale = false,
                    fromSettings = true
                )
            }
        } }

        findPreference<Preference>("SETTINGS_NOTIFICATION_DEFAULT_PREFERENCE_KEY")!!.setOnPreferenceClickListener { onDefaultNotificationClick(it) }
        findPreference<Preference>("SETTINGS_NOTIFICATION_KEYWORD_AND_MENTIONS_PREFERENCE_KEY")!!.setOnPreferenceClickListener { onKeywordAndMentionsClick(it) }
        findPreference<Preference>("SETTINGS_NOTIFICATION_OTHER_PREFERENCE_KEY")!!.setOnPreferenceClickListener { onOtherNotificationClick(it) }
        findPreference<Preference>("SETTINGS_MORE_OPTIONS_NOTIFICATION_PREFERENCE_KEY")!!.setOnPreferenceClickListener { onMoreNotificationClick(it) }


    }


    private fun setupAccountPreferences() {
        mSeeCryptoPermissionsPreference.setOnPreferenceClickListener { onSeeCryptoPermissionsClick(mSeeCryptoPermissionsPreference, it) }
        findPreference<Preference>("SETTINGS_PRIVACY_AND_SECURITY_PREFERENCE_KEY")!!.setOnPreferenceClickListener { onPrivacyAndSecurityClick(it) }


        findPreference<Preference>("SETTINGS_DISCOVERY_PREFERENCE_KEY")!!.setOnPreferenceClickListener { onDiscoveryClick(it) }
        mIdentityServerPreference.setOnPreferenceClickListener { onDiscoveryClick(it) }
    }

    private fun onSeeCryptoPermissionsClick(pref: VectorLayoutPreference, preference: Preference): Boolean {
        openPreferenceScreen(pref)
        return false
    }

    private fun onPrivacyAndSecurityClick(preference: Preference): Boolean {
        openPreferenceScreen(preference)
        return false
    }


    private fun setupLegalPreferences() {
        // The current language and text size values are shown when the rows are set up.
        selectedLanguagePreference.setValueText(vectorLocale.localeToLocalisedString(vectorLocale.applicationLocale))
        selectedLanguagePreference.setOnPreferenceClickListener { onLanguageClick(it) }

        textSizePreference.setValueText(getString(fontScalePreferences.resolvedFontScaleValue.nameResId))
        textSizePreference.setOnPreferenceClickListener { onTextSizeClick(it) }
        
        findPreference<Preference>("SETTINGS_SEND_BUG_REPORT_PREFERENCE_KEY")!!.setOnPreferenceClickListener { onBugReportClick(it) }
        findPreference<Preference>("SETTINGS_LEGALS_COPYRIGHT_PREFERENCE_KEY")!!.setOnPreferenceClickListener { onCopyrightClick(it) }
        findPreference<Preference>("SETTINGS_LEGALS_PRIVACY_POLICY_PREFERENCE_KEY")!!.setOnPreferenceClickListener { onPrivacyPolicyClick(it) }
        findPreference<Preference>("SETTINGS_LEGALS_APP_TERM_CONDITIONS_PREFERENCE_KEY")!!.setOnPreferenceClickListener { onTermsClick(it) }
        findPreference<Preference>("SETTINGS_LEGALS_THIRD_PARTY_NOTICES_PREFERENCE_KEY")!!.setOnPreferenceClickListener { onLicensesClick(it) }

        findPreference<Preference>("SETTINGS_MORE_LEGALS_PREFERENCE_KEY")!!.setOnPreferenceClickListener { onMoreLegalsClick(it) }
        findPreference<Preference>("SETTINGS_MORE_OPTIONS_PREFERENCES_PREFERENCE_KEY")!!.setOnPreferenceClickListener { onMoreOptionsPreferencesClick(it) }
        findPreference<Preference>("SETTINGS_MORE_OPTIONS_LABS_PREFERENCE_KEY")!!.setOnPreferenceClickListener { onLabsClick(it) }
        findPreference<Preference>("SETTINGS_MORE_OPTIONS_ADVANCED_PREFERENCE_KEY")!!.setOnPreferenceClickListener { onAdvancedClick(it) }
        findPreference<Preference>("SETTINGS_MORE_HELP_ABOUT_PREFERENCE_KEY")!!.setOnPreferenceClickListener { onAboutClick(it) }


    }

    /**
     * Wires the profile, cache and account rows; the media cache summary is computed here
     * synchronously.
     */
    private fun accountPref() {

        // user avatar preference
        mUserAvatarPreference.setOnPreferenceClickListener {  onAvatarClick(it) }

        // the display name
        mDisplayNamePreference.setOnPreferenceChangeListener { preference, newValue -> onDisplayNameChange(preference, newValue) }
        findPreference<Preference>("SETTINGS_MY_QR_CODE_PREFERENCE_KEY")!!.setOnPreferenceClickListener {  onMyQrCodeClick(it) }
        findPreference<Preference>("SETTINGS_MORE_OPTIONS_GENERAL_PREFERENCE_KEY")!!.setOnPreferenceClickListener { onGeneralOptionsClick(it) }

        findPreference<Preference>("SETTINGS_MESSAGES_MARK_READ_PREFERENCE_KEY")!!.setOnPreferenceClickListener { onMarkReadClick(it) }
        findPreference<Preference>("SETTINGS_CLEAR_CACHE_PREFERENCE_KEY")!!.setOnPreferenceClickListener { onClearCacheClick(it) }



        // The first summary is the bytes in the image cache directory plus the session file cache,
        // formatted; for example 3_000_000 + 500_000 = 3_500_000 bytes. calculateCacheSize
        // measures the same two parts after clearing.
        findPreference<Preference>("SETTINGS_CLEAR_MEDIA_CACHE_PREFERENCE_KEY")!!.run {
            val currentCacheSize = File(requireContext().cacheDir, "image_manager_disk_cache")
                    .getSizeOfFiles() + session.fileService().getCacheSize()
            summary = TextUtils.formatFileSize(requireContext(), currentCacheSize)
            setOnPreferenceClickListener { onClearMediaCacheClick(it) }
        }
        findPreference<Preference>("SETTINGS_SIGN_OUT_KEY")!!.setOnPreferenceClickListener { onSignOutClick(it) }
        findPreference<Preference>("SETTINGS_DEACTIVATE_ACCOUNT_KEY")!!.setOnPreferenceClickListener { onDeactivateAccountClick(it) }
    }

    private fun setupRingtonePreferences() {
        mUseRiotCallRingtonePreference.setOnPreferenceClickListener { onRingtoneSwitchChange(it) }

        mCallRingtonePreference.summary = ringtoneUtils.getCallRingtoneName()
        mCallRingtonePreference.setOnPreferenceClickListener { onRingtoneClick(it) }
    }

    fun displayRingtonePicker() {
        // Opens the system ringtone picker for ringtones, hiding the silent entry, offering the
        // default and preselecting the stored URI; the result arrives in
        // ringtoneStartForActivityResult.
        val intent = Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, getString(StringResources.call_ringtone_picker_title))
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false)
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true)
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_RINGTONE)
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, ringtoneUtils.getCallRingtoneUri())
        ringtoneStartForActivityResult.launch(intent)
    }

    /**
     * Replaces the row's click listener according to the h() status; the lambdas capture userItem,
     * so taps use the item from the latest state.
     */
    private fun updateCryptoAddressPreference(userItem: MatrixItem.Entry) {
        mCryptoAddressPreference.run {
            when (userItem.h()) {
                BIndAddressStatus.WAITING_CONFIRM.status -> {
                    setOnPreferenceClickListener {  onWaitingConfirmClick(userItem, it) }

                }

                BIndAddressStatus.PUB_ETH_BOUND_OK.status  -> {
                    setOnPreferenceClickListener { onBoundAddressClick(userItem, it) }
                }

                else -> {
                    setOnPreferenceClickListener { onUnboundAddressClick(it) }

                }
            }
        }
    }

    //region lifeCycle Block
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setAnalyticsScreenName(MobileScreen.ScreenName.Settings)
        // The helper must exist before onAvatarClick can show it, so it is built here with this
        // fragment as listener.
        galleryOrCameraDialogHelper = galleryOrCameraDialogHelperFactory.createHelper(this)
    }


    fun onDisplayNameChanged(newName: String) {
        // An unchanged name returns before any loading view or request.
        val oldName = session.c(session.myUserId)?.displayName ?: ""

        if (oldName == newName) {
            return
        }

        displayLoadingView()

        // Both outcomes check isAdded first, because the request may finish after the fragment is
        // detached, and then the preference and the loading view must not be touched.
        lifecycleScope.launch {
            runCatching {
                session.profileService().setDisplayName(session.myUserId, newName)
            }.onSuccess {
                if (!isAdded) return@launch
                // Text and summary change only on success, since onDisplayNameChange returned
                // false and stored nothing.
                mDisplayNamePreference.text = newName
                mDisplayNamePreference.summary = newName
                hideLoadingView()

            }.onFailure {
                if (!isAdded) return@launch
                hideLoadingView()
                displayErrorDialog(it)
            }
        }
    }

    override fun onImageReady(uri: Uri?) {
        if (uri != null) {
            uploadAvatar(uri)
        } else {
            // A null URI means no image was produced, so nothing is uploaded.
            Toast.makeText(requireContext(), "Cannot retrieve cropped value", Toast.LENGTH_SHORT).show()
        }
    }

    //endregion

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        // Only the enable-all key is intercepted, and returning true keeps super from handling it;
        // other keys fall through to the base behaviour.
        when (preference.key) {
            "SETTINGS_ENABLE_ALL_NOTIF_PREFERENCE_KEY" -> {
                updateEnabledForAccount(preference)
                return true
            }

        }

        return super.onPreferenceTreeClick(preference)
    }

    override fun onResume() {
        super.onResume()
        // Reread on each resume, falling back to the not-defined text when the service has no URL.
        mIdentityServerPreference.summary = session.identityService().getCurrentIdentityServerUrl() ?: getString(StringResources.identity_server_not_defined)

        personalViewModel.handle(ClipboardEvent.Dismiss)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs for every state emission; a null myMatrixItem leaves the profile and address rows
        // as they were.
        personalViewModel.onEach { state ->
            state.myMatrixItem?.let {
                mDisplayNamePreference.text = it.getBestName()
                mDisplayNamePreference.summary = it.getBestName()
                mUserAvatarPreference.setAvatar(item = it)

                // A waiting status shows the address with the waiting text and icon, and a bound
                // status shows the address masked with the bound icon. Any other value shows the
                // placeholder and clears the icon. A null address is passed as an empty string.
                when (it.h()) {
                    BIndAddressStatus.WAITING_CONFIRM.status -> {
                        val address = it.i()
                        mCryptoAddressPreference.setTextWithStatus(address
                                ?: "", requireContext().resources.getString(StringResources.crypto_address_waiting_confirm)
                        )
                        mCryptoAddressPreference.setStatusIcon(ContextCompat.getDrawable(requireContext(),
                                DrawableRes.ic_crypto_address_waiting))
                    }
                    BIndAddressStatus.PUB_ETH_BOUND_OK.status  -> {
                        val address = it.i()
                        mCryptoAddressPreference.setMaskedText(address
                                ?: "")
                        mCryptoAddressPreference.setStatusIcon(ContextCompat.getDrawable(requireContext(),
                                DrawableRes.ic_crypto_address_bound))
                    }
                    else -> {
                        mCryptoAddressPreference.setPlaceholderText(requireContext().resources.getString(StringResources.crypto_address_not_bound))
                        mCryptoAddressPreference.setStatusIcon(null)
                    }
                }

                // The listener is rebound from the same item, so the display and the click
                // behaviour follow one status.
                updateCryptoAddressPreference(it)
            }

            state.seeMyInfo?.let {
                mSeeCryptoPermissionsPreference.setValueText(it.displayText)
            }

        }
        // The view is captured here so the event collector can show snackbars on it.
        val safeView = view
        (personalViewModel.viewEvents.stream()).onEach {

            // Collected on the view lifecycle scope, so events stop when the view is destroyed.
            // Confirm runs the whole preference setup, Negate shows the copied message, and other
            // events are ignored.
            when (it) {
                OptionEvent.Confirm -> setupPreferences()
                OptionEvent.Negate -> {
                    val negString = getString(StringResources.copied_to_clipboard)
                    SnackbarHelper.showSnackbar(safeView, negString)
                }
                else -> Unit
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    fun openUrl(url: String) {
        if (firstThrottler.status() is FirstThrottler.Status.Allowed) {
            if (url.startsWith("file://")) {
                activity?.showUrlInDialog(url)
            } else {
                requireContext().openUrlInExternalApp(null, url)
            }
        }
    }

    override fun setDivider(divider: Drawable?) {
        // don't allow changing divider
        super.setDivider(ColorDrawable(Color.TRANSPARENT))
    }

    override fun setDividerHeight(height: Int) {
        // don't allow changing divider height
        super.setDividerHeight(0)
    }

    fun updateEnabledForAccount(preference: Preference) {
        // Reached from onPreferenceTreeClick for the enable-all row; a non-switch preference makes
        // the cast throw, and without a master rule nothing is sent.
        val pushRuleService = session.pushRuleService()

        val enableAll = preference as SwitchPreference
        val mRule = pushRuleService.getPushRules().getAllRules().firstOrNull { it.ruleId == ".m.rule.master" }

        mRule?.also {
            lifecycleScope.launch{
                // Four arguments resolve to the top-level suspend function of the same name, not
                // to this member, so this is not recursion.
                updateEnabledForAccount(pushRuleService, mRule, enableAll, this@PersonalCenterSettingsFragment)
            }
        }
    }

    fun uploadAvatar(uri: Uri) {
        displayLoadingView()

        lifecycleScope.launch {
            runCatching {
                // The file name comes from the URI when one is available; otherwise a random UUID
                // string is used.
                session.profileService()
                        .updateAvatar(session.myUserId, uri, getFilenameFromUri(context, uri) ?: UUID.randomUUID().toString())
            }.onSuccess {
                if (!isAdded) return@launch
                hideLoadingView()
            }.onFailure {
                if (!isAdded) return@launch
                hideLoadingView()
                displayErrorDialog(it)

            }
        }
    }

    /**
     * Parcelable arguments that hold one flag, written as the int 1 or 0.
     */
    class PersonalCenterArgs(
            val syncState: Boolean = false
    ) : Parcelable {
        /**
         * Reads the int written by writeToParcel, and any nonzero value becomes true; reads must
         * follow the same order as the writes.
         */
        constructor(parcel: Parcel) : this(parcel.readInt() != 0)


        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (syncState) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PersonalCenterArgs) return false

            return syncState == other.syncState
        }

        /**
         * Consistent with equals: equal flags give equal hashes, 1 for true and 0 for false.
         */
        override fun hashCode(): Int {
            return if (syncState) 1 else 0
        }

        override fun toString(): String {
            return "Args(isSyncState=$syncState)"
        }

        /**
         * Named CREATOR so the class gets the static CREATOR field that Parcelable unpacking looks
         * up.
         */
        companion object CREATOR: Parcelable.Creator<PersonalCenterArgs> {
            override fun createFromParcel(parcel: Parcel): PersonalCenterArgs {
                return PersonalCenterArgs(parcel)
            }

            override fun newArray(size: Int): Array<PersonalCenterArgs?> {
                return arrayOfNulls(size)
            }
        }


    }

    override fun bindPref() {
    }

    // What the cache clearing (AccountPrefClearCache.kt) reaches of the screen.
    companion object {
        fun showLoading(fragment: PersonalCenterSettingsFragment) = fragment.displayLoadingView()

        fun hideLoading(fragment: PersonalCenterSettingsFragment) = fragment.hideLoadingView()

        fun sessionOf(fragment: PersonalCenterSettingsFragment) = fragment.session
    }
}

/**
 * Wires a switch so that its change applies at once and is then carried out by a suspend
 * transaction run in scope.
 */
fun bindTransactionalSwitch(pref: SwitchPreference, scope: CoroutineScope, transaction: suspend (newValue: Boolean) -> Unit) {
        pref.setTransactionalSwitchChangeListener(scope, transaction)
    }

fun SwitchPreference.setTransactionalSwitchChangeListener(scope: CoroutineScope, transaction: suspend (newValue: Boolean) -> Unit) {
        setOnPreferenceChangeListener { preference, newValue ->
            require(preference is SwitchPreference)
            // Captured before the change is applied, so a failed transaction can restore it; for
            // example, a checked switch turned off goes back to checked when the transaction
            // throws.
            val originalValue = preference.isChecked

            scope.launch {
                try {
                    transaction(newValue as Boolean)
                } catch (failure: Throwable) {
                    // Restore the previous state when the transaction fails
                    preference.isChecked = originalValue
                    Toast.makeText(preference.context, StringResources.settingUpdateFailed, Toast.LENGTH_SHORT).show()
                }
            }

            // Returning true lets the switch take the new value at once, before the transaction
            // finishes.
            true
        }
    }
