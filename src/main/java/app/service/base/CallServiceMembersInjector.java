package app.service.base;

import im.vector.app.core.services.CallAndroidService;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.notifications.NotificationUtils;
import im.vector.app.features.popup.PopupAlertManager;

import dagger.MembersInjector;

/**
 * Static setters that write each dependency straight into a field of CallAndroidService. Those
 * fields must stay non-private and writable, or these setters stop compiling.
 */
public final class CallServiceMembersInjector implements MembersInjector<CallAndroidService> {

    /**
     * The parameter name differs from the target field, notificationUtils.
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
