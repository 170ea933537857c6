/*
 * Dagger members injector for the call service. It holds one Provider for each of four
 * dependencies. On injectMembers it takes a value from each provider and writes it straight into
 * the matching field of the service. The static setters let other code assign a single field
 * without building an injector.
 */
package app.service.base;

import im.vector.app.core.services.CallAndroidService;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.notifications.NotificationUtils;
import im.vector.app.features.popup.PopupAlertManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallServiceMembersInjector implements MembersInjector<CallAndroidService> {

    private final Provider<NotificationUtils> notificationUtilsProvider;

    private final Provider<WebRtcCallManager> webRtcCallManagerProvider;

    private final Provider<AvatarRenderer> avatarRendererProvider;

    private final Provider<PopupAlertManager> popupAlertManagerProvider;

    public CallServiceMembersInjector(Provider<NotificationUtils> notificationUtilsProvider,
            Provider<WebRtcCallManager> webRtcCallManagerProvider, Provider<AvatarRenderer> avatarRendererProvider,
            Provider<PopupAlertManager> popupAlertManagerProvider) {
        // Only the providers are stored here. No dependency is obtained until injectMembers runs.
        this.notificationUtilsProvider = notificationUtilsProvider;
        this.webRtcCallManagerProvider = webRtcCallManagerProvider;
        this.avatarRendererProvider = avatarRendererProvider;
        this.popupAlertManagerProvider = popupAlertManagerProvider;
    }

    @Override
    public void injectMembers(CallAndroidService instance) {
        // Fields are assigned in a fixed order, and each provider's get runs at this point. If one
        // provider throws, the fields before it are already set and the fields after it stay
        // untouched.
        setNotificationUtilsForCall(instance, notificationUtilsProvider.get());
        setWebRtcCallManager(instance, webRtcCallManagerProvider.get());
        setAvatarRenderer(instance, avatarRendererProvider.get());
        setPopupAlertManager(instance, popupAlertManagerProvider.get());
    }

    /**
     * Assigns the public field directly with no null check, so passing null clears it.
     */
    public static void setNotificationUtilsForCall(CallAndroidService instance, NotificationUtils notificationUtilsForCall) {
        instance.notificationUtils = notificationUtilsForCall;
    }

    public static void setWebRtcCallManager(CallAndroidService instance, WebRtcCallManager webRtcCallManager) {
        instance.webRtcCallManager = webRtcCallManager;
    }

    public static void setAvatarRenderer(CallAndroidService instance, AvatarRenderer avatarRenderer) {
        instance.avatarRenderer = avatarRenderer;
    }

    public static void setPopupAlertManager(CallAndroidService instance, PopupAlertManager popupAlertManager) {
        instance.popupAlertManager = popupAlertManager;
    }
}
