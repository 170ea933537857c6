/*
 * Dagger members injector for PersonalCenterSettingsFragment, covering twelve dependencies that
 * range from media picking and ringtones to notifications, push, bug reports and legal pages. The
 * constructor only stores one provider per dependency. injectMembers then asks each provider once,
 * in declaration order, and passes the value to a static setter that writes one field of the
 * fragment. The fragment's fields must therefore be visible to this class, and every setter can
 * also be called on its own.
 */
package app.injection;

import com.calbenex.app.features.personal.PersonalCenterSettingsFragment;

import im.vector.app.core.pushers.UnifiedPushHelper;
import im.vector.app.features.VectorFeatures;
import im.vector.app.features.home.NotificationPermissionManager;
import im.vector.app.features.rageshake.BugReporter;
import im.vector.app.features.settings.FontScalePreferences;
import im.vector.app.features.settings.VectorLocale;
import im.vector.app.features.settings.VectorPreferences;
import im.vector.app.features.settings.legals.FlavorLegals;
import im.vector.app.features.settings.notifications.DisableNotificationsForCurrentSessionUseCase;
import im.vector.app.features.settings.notifications.EnableNotificationsForCurrentSessionUseCase;

import dialogs.GalleryOrCameraHelperFactory;

import ringtone.RingtoneUtils;

public final class PersonalCenterSettingsFragmentMembersInjector implements dagger.MembersInjector<PersonalCenterSettingsFragment> {

    /**
     * Each provider is held for the injector's lifetime and queried again on every injectMembers
     * call, so one injector can fill many fragment instances.
     */
    private final javax.inject.Provider<GalleryOrCameraHelperFactory> galleryOrCameraHelperFactoryProvider;
    private final javax.inject.Provider<VectorPreferences> vectorPreferencesProvider;
    private final javax.inject.Provider<RingtoneUtils> ringtoneUtilsProvider;
    private final javax.inject.Provider<FontScalePreferences> fontScalePreferencesProvider;
    private final javax.inject.Provider<VectorFeatures> vectorFeaturesProvider;
    private final javax.inject.Provider<VectorLocale> vectorLocaleProvider;
    private final javax.inject.Provider<NotificationPermissionManager> notificationPermissionManagerProvider;
    /**
     * The enable and disable use cases come from separate providers, so each one is resolved
     * independently of the other.
     */
    private final javax.inject.Provider<DisableNotificationsForCurrentSessionUseCase> disableNotificationsUseCaseProvider;
    private final javax.inject.Provider<EnableNotificationsForCurrentSessionUseCase> enableNotificationsUseCaseProvider;
    private final javax.inject.Provider<UnifiedPushHelper> unifiedPushHelperProvider;
    private final javax.inject.Provider<BugReporter> bugReporterProvider;
    private final javax.inject.Provider<FlavorLegals> flavorLegalsProvider;

    /**
     * Every parameter has a distinct Provider type, so a caller that passes providers in the wrong
     * order fails to compile rather than filling the wrong field.
     */
    public PersonalCenterSettingsFragmentMembersInjector(
            javax.inject.Provider<GalleryOrCameraHelperFactory> galleryOrCameraHelperFactoryProvider,
            javax.inject.Provider<VectorPreferences> vectorPreferencesProvider,
            javax.inject.Provider<RingtoneUtils> ringtoneUtilsProvider,
            javax.inject.Provider<FontScalePreferences> fontScalePreferencesProvider,
            javax.inject.Provider<VectorFeatures> vectorFeaturesProvider,
            javax.inject.Provider<VectorLocale> vectorLocaleProvider,
            javax.inject.Provider<NotificationPermissionManager> notificationPermissionManagerProvider,
            javax.inject.Provider<DisableNotificationsForCurrentSessionUseCase> disableNotificationsUseCaseProvider,
            javax.inject.Provider<EnableNotificationsForCurrentSessionUseCase> enableNotificationsUseCaseProvider,
            javax.inject.Provider<UnifiedPushHelper> unifiedPushHelperProvider,
            javax.inject.Provider<BugReporter> bugReporterProvider,
            javax.inject.Provider<FlavorLegals> flavorLegalsProvider) {
        this.galleryOrCameraHelperFactoryProvider = galleryOrCameraHelperFactoryProvider;
        this.vectorPreferencesProvider = vectorPreferencesProvider;
        this.ringtoneUtilsProvider = ringtoneUtilsProvider;
        this.fontScalePreferencesProvider = fontScalePreferencesProvider;
        this.vectorFeaturesProvider = vectorFeaturesProvider;
        this.vectorLocaleProvider = vectorLocaleProvider;
        this.notificationPermissionManagerProvider = notificationPermissionManagerProvider;
        this.disableNotificationsUseCaseProvider = disableNotificationsUseCaseProvider;
        this.enableNotificationsUseCaseProvider = enableNotificationsUseCaseProvider;
        this.unifiedPushHelperProvider = unifiedPushHelperProvider;
        this.bugReporterProvider = bugReporterProvider;
        this.flavorLegalsProvider = flavorLegalsProvider;
    }

    @Override
    public void injectMembers(PersonalCenterSettingsFragment instance) {
        // Values are requested one at a time, each just before its field is set. If a provider
        // throws, the fields after it in this sequence keep their previous values.
        injectGalleryOrCameraHelperFactory(instance, galleryOrCameraHelperFactoryProvider.get());
        injectVectorPreferences(instance, vectorPreferencesProvider.get());
        injectRingtoneUtils(instance, ringtoneUtilsProvider.get());
        injectFontScalePreferences(instance, fontScalePreferencesProvider.get());
        injectVectorFeatures(instance, vectorFeaturesProvider.get());
        injectVectorLocale(instance, vectorLocaleProvider.get());
        injectNotificationPermissionManager(instance, notificationPermissionManagerProvider.get());
        injectDisableNotificationsUseCase(instance, disableNotificationsUseCaseProvider.get());
        injectEnableNotificationsUseCase(instance, enableNotificationsUseCaseProvider.get());
        injectUnifiedPushHelper(instance, unifiedPushHelperProvider.get());
        injectBugReporter(instance, bugReporterProvider.get());
        // The legal-pages dependency is fetched last. Reordering these lines changes the order in
        // which providers are called, which matters only if the providers have side effects.
        injectFlavorLegals(instance, flavorLegalsProvider.get());
    }


    public static void injectGalleryOrCameraHelperFactory(PersonalCenterSettingsFragment instance, GalleryOrCameraHelperFactory galleryOrCameraHelperFactory) {
        // The setter name differs from the field name: the value is stored in
        // galleryOrCameraDialogHelperFactory.
        instance.galleryOrCameraDialogHelperFactory = galleryOrCameraHelperFactory;
    }

    public static void injectVectorPreferences(PersonalCenterSettingsFragment instance, VectorPreferences vectorPreferences) {
        // Assigned without a null check, so whatever the provider returned, null included,
        // replaces the current field value.
        instance.vectorPreferences = vectorPreferences;
    }

    public static void injectRingtoneUtils(PersonalCenterSettingsFragment instance, RingtoneUtils ringtoneUtils) {
        instance.ringtoneUtils = ringtoneUtils;
    }

    public static void injectFontScalePreferences(PersonalCenterSettingsFragment instance, FontScalePreferences fontScalePreferences) {
        // Being static, this setter needs no injector instance, and injectMembers and any other
        // caller in scope reach the same assignment.
        instance.fontScalePreferences = fontScalePreferences;
    }

    public static void injectVectorFeatures(PersonalCenterSettingsFragment instance, VectorFeatures vectorFeatures) {
        instance.vectorFeatures = vectorFeatures;
    }

    public static void injectVectorLocale(PersonalCenterSettingsFragment instance, VectorLocale vectorLocale) {
        instance.vectorLocale = vectorLocale;
    }

    public static void injectNotificationPermissionManager(PersonalCenterSettingsFragment instance, NotificationPermissionManager notificationPermissionManager) {
        instance.notificationPermissionManager = notificationPermissionManager;
    }

    public static void injectDisableNotificationsUseCase(PersonalCenterSettingsFragment instance, DisableNotificationsForCurrentSessionUseCase disableNotificationsUseCase) {
        // The short use-case names used by this injector map to the fragment's longer
        // ForCurrentSession field names, here and in the enable setter below.
        instance.disableNotificationsForCurrentSessionUseCase = disableNotificationsUseCase;
    }

    public static void injectEnableNotificationsUseCase(PersonalCenterSettingsFragment instance, EnableNotificationsForCurrentSessionUseCase enableNotificationsUseCase) {
        instance.enableNotificationsForCurrentSessionUseCase = enableNotificationsUseCase;
    }

    public static void injectUnifiedPushHelper(PersonalCenterSettingsFragment instance, UnifiedPushHelper unifiedPushHelper) {
        // Like the other setters, this writes directly to a field of the fragment, so it works on
        // any instance whatever its lifecycle state and triggers no further setup.
        instance.unifiedPushHelper = unifiedPushHelper;
    }

    public static void injectBugReporter(PersonalCenterSettingsFragment instance, BugReporter bugReporter) {
        instance.bugReporter = bugReporter;
    }

    public static void injectFlavorLegals(PersonalCenterSettingsFragment instance, FlavorLegals flavorLegals) {
        // This is the last field written by injectMembers. When it returns during injectMembers,
        // all twelve fields have been replaced.
        instance.flavorLegals = flavorLegals;
    }
}
