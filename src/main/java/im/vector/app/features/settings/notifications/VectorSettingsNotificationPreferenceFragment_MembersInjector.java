/*
 * Fills ten dependency fields on an existing VectorSettingsNotificationPreferenceFragment as a
 * Dagger MembersInjector. create stores one provider per field. injectMembers then asks each
 * provider for a value and assigns it through the matching static inject method, in a fixed order.
 * The static methods write straight to the fragment's fields, so those fields must be visible from
 * this package. Each method can be called alone to set a single dependency by hand.
 */
package im.vector.app.features.settings.notifications;

import pushers.FcmHelper;
import pushers.PushersManager;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.core.pushers.UnifiedPushHelper;
import im.vector.app.features.VectorFeatures;
import im.vector.app.features.home.NotificationPermissionManager;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

import service.GuardServiceStarter;

import dagger.MembersInjector;

public final class VectorSettingsNotificationPreferenceFragment_MembersInjector implements MembersInjector<VectorSettingsNotificationPreferenceFragment> {
  /**
   * One provider per injected field. Nothing is resolved until injectMembers runs, so building the
   * injector creates no dependency.
   */
  private final Provider<UnifiedPushHelper> unifiedPushHelperProvider;

  private final Provider<PushersManager> pushersManagerProvider;

  private final Provider<FcmHelper> fcmHelperProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<GuardServiceStarter> guardServiceStarterProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  private final Provider<NotificationPermissionManager> notificationPermissionManagerProvider;

  private final Provider<DisableNotificationsForCurrentSessionUseCase> disableNotificationsForCurrentSessionUseCaseProvider;

  private final Provider<EnableNotificationsForCurrentSessionUseCase> enableNotificationsForCurrentSessionUseCaseProvider;

  /**
   * Only stores the providers and does not validate them, so a null provider shows up as an
   * exception when injectMembers calls get on it.
   */
  public VectorSettingsNotificationPreferenceFragment_MembersInjector(
      Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<PushersManager> pushersManagerProvider, Provider<FcmHelper> fcmHelperProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<GuardServiceStarter> guardServiceStarterProvider,
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<NotificationPermissionManager> notificationPermissionManagerProvider,
      Provider<DisableNotificationsForCurrentSessionUseCase> disableNotificationsForCurrentSessionUseCaseProvider,
      Provider<EnableNotificationsForCurrentSessionUseCase> enableNotificationsForCurrentSessionUseCaseProvider) {
    this.unifiedPushHelperProvider = unifiedPushHelperProvider;
    this.pushersManagerProvider = pushersManagerProvider;
    this.fcmHelperProvider = fcmHelperProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.guardServiceStarterProvider = guardServiceStarterProvider;
    this.vectorFeaturesProvider = vectorFeaturesProvider;
    this.notificationPermissionManagerProvider = notificationPermissionManagerProvider;
    this.disableNotificationsForCurrentSessionUseCaseProvider = disableNotificationsForCurrentSessionUseCaseProvider;
    this.enableNotificationsForCurrentSessionUseCaseProvider = enableNotificationsForCurrentSessionUseCaseProvider;
  }

  /**
   * Returns the MembersInjector interface, so callers see only injectMembers. The ten parameter
   * types are all distinct, so passing providers in the wrong order fails to compile instead of
   * miswiring fields.
   */
  public static MembersInjector<VectorSettingsNotificationPreferenceFragment> create(
      Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<PushersManager> pushersManagerProvider, Provider<FcmHelper> fcmHelperProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<GuardServiceStarter> guardServiceStarterProvider,
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<NotificationPermissionManager> notificationPermissionManagerProvider,
      Provider<DisableNotificationsForCurrentSessionUseCase> disableNotificationsForCurrentSessionUseCaseProvider,
      Provider<EnableNotificationsForCurrentSessionUseCase> enableNotificationsForCurrentSessionUseCaseProvider) {
    return new VectorSettingsNotificationPreferenceFragment_MembersInjector(unifiedPushHelperProvider, pushersManagerProvider, fcmHelperProvider, activeSessionHolderProvider, vectorPreferencesProvider, guardServiceStarterProvider, vectorFeaturesProvider, notificationPermissionManagerProvider, disableNotificationsForCurrentSessionUseCaseProvider, enableNotificationsForCurrentSessionUseCaseProvider);
  }

  @Override
  public void injectMembers(VectorSettingsNotificationPreferenceFragment instance) {
    // This order is also the order in which providers are asked, so any work a provider does when
    // called happens in this sequence.
    injectUnifiedPushHelper(instance, unifiedPushHelperProvider.get());
    injectPushersManager(instance, pushersManagerProvider.get());
    injectFcmHelper(instance, fcmHelperProvider.get());
    injectActiveSessionHolder(instance, activeSessionHolderProvider.get());
    injectVectorPreferences(instance, vectorPreferencesProvider.get());
    injectGuardServiceStarter(instance, guardServiceStarterProvider.get());
    injectVectorFeatures(instance, vectorFeaturesProvider.get());
    injectNotificationPermissionManager(instance, notificationPermissionManagerProvider.get());
    // The two session use cases are injected last. Adding a field means updating the fields, the
    // constructor, create, this method and a new static setter together.
    injectDisableNotificationsForCurrentSessionUseCase(instance, disableNotificationsForCurrentSessionUseCaseProvider.get());
    injectEnableNotificationsForCurrentSessionUseCase(instance, enableNotificationsForCurrentSessionUseCaseProvider.get());
  }

  /**
   * Each static setter does only a plain field assignment with no null check, so a null argument
   * leaves the field null.
   */
  public static void injectUnifiedPushHelper(
      VectorSettingsNotificationPreferenceFragment instance, UnifiedPushHelper unifiedPushHelper) {
    instance.unifiedPushHelper = unifiedPushHelper;
  }

  public static void injectPushersManager(
      VectorSettingsNotificationPreferenceFragment instance, PushersManager pushersManager) {
    instance.pushersManager = pushersManager;
  }

  public static void injectFcmHelper(VectorSettingsNotificationPreferenceFragment instance,
      FcmHelper fcmHelper) {
    instance.fcmHelper = fcmHelper;
  }

  public static void injectActiveSessionHolder(
      VectorSettingsNotificationPreferenceFragment instance,
      ActiveSessionHolder activeSessionHolder) {
    instance.activeSessionHolder = activeSessionHolder;
  }

  public static void injectVectorPreferences(
      VectorSettingsNotificationPreferenceFragment instance,
      VectorPreferences vectorPreferences) {
    instance.vectorPreferences = vectorPreferences;
  }

  public static void injectGuardServiceStarter(
      VectorSettingsNotificationPreferenceFragment instance,
      GuardServiceStarter guardServiceStarter) {
    instance.guardServiceStarter = guardServiceStarter;
  }

  public static void injectVectorFeatures(
      VectorSettingsNotificationPreferenceFragment instance, VectorFeatures vectorFeatures) {
    instance.vectorFeatures = vectorFeatures;
  }

  public static void injectNotificationPermissionManager(
      VectorSettingsNotificationPreferenceFragment instance,
      NotificationPermissionManager notificationPermissionManager) {
    instance.notificationPermissionManager = notificationPermissionManager;
  }

  public static void injectDisableNotificationsForCurrentSessionUseCase(
      VectorSettingsNotificationPreferenceFragment instance,
      DisableNotificationsForCurrentSessionUseCase disableNotificationsForCurrentSessionUseCase) {
    // Replacing only this field leaves the enable use case and the other eight fields untouched.
    instance.disableNotificationsForCurrentSessionUseCase = disableNotificationsForCurrentSessionUseCase;
  }

  public static void injectEnableNotificationsForCurrentSessionUseCase(
      VectorSettingsNotificationPreferenceFragment instance,
      EnableNotificationsForCurrentSessionUseCase enableNotificationsForCurrentSessionUseCase) {
    instance.enableNotificationsForCurrentSessionUseCase = enableNotificationsForCurrentSessionUseCase;
  }
}
