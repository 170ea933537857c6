package im.vector.app.core.di;

import app.injection.PersonalCenterSettingsActivityComponent;
import app.injection.PersonalCenterSettingsActivityMembersInjector;
import com.calbenex.app.features.personal.PersonalCenterSettingsActivity;
import org.gallarel.android.sdk.api.session.Session;
import org.gallarel.android.sdk.api.session.Session2;

import im.vector.app.features.settings.font.FontScaleSettingActivity;
import im.vector.app.features.settings.font.FontScaleSettingActivity_GeneratedInjector;
import im.vector.app.features.usercode.UserCodeActivity;
import im.vector.app.features.usercode.UserCodeActivity_GeneratedInjector;

/** Injects the activities of settings and personal center; ActivityC implements it. */
public interface SettingsActivityInjectors extends
    FontScaleSettingActivity_GeneratedInjector,
    UserCodeActivity_GeneratedInjector,
    PersonalCenterSettingsActivityComponent {

  ActivityC activityC();

  @Override
  default void injectFontScaleSettingActivity(FontScaleSettingActivity a) {
    activityC().injectVectorBaseActivityFields(a);
  }

  @Override
  default void injectUserCodeActivity(UserCodeActivity a) {
    activityC().injectVectorBaseActivityFields(a);
  }

  @Override
  default void inject(PersonalCenterSettingsActivity a) {
    activityC().injectVectorBaseActivityFields(a);
    // The screens are opened from the personal center, behind the login; the session is set when one is open.
    Session session = activityC().singletonC.common.activeSessionHolder.get().getSafeActiveSession();
    if (session != null) PersonalCenterSettingsActivityMembersInjector.injectSession(a, (Session2) session);
  }
}
