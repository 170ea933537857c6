package app.injection;

import com.calbenex.app.features.personal.PersonalCenterFragment;

import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.settings.VectorPreferences;

import resources.BuildMeta;
import resources.ColorProvider;

import org.gallarel.android.sdk.api.session.Session2;

/**
 * Each setter assigns one field of the fragment directly, without checks. A null argument is
 * stored as is.
 */
public final class PersonalCenterFragmentMembersInjector {


    /**
     * The fragment lives in another package, so each target field must stay public.
     */
    public static void injectBuildMeta(PersonalCenterFragment instance, BuildMeta buildMeta) {
        instance.buildMeta = buildMeta;
    }

    public static void injectSession(PersonalCenterFragment instance, Session2 session) {
        instance.sessionStore = session;
    }

    public static void injectColorProvider(PersonalCenterFragment instance, ColorProvider colorProvider) {
        instance.eventTracker = colorProvider;
    }

    public static void injectAvatarRenderer(PersonalCenterFragment instance, AvatarRenderer avatarRenderer) {
        instance.avatarRenderer = avatarRenderer;
    }

    public static void injectVectorPreferences(PersonalCenterFragment instance, VectorPreferences vectorPreferences) {
        instance.vectorPreferences = vectorPreferences;
    }
}
