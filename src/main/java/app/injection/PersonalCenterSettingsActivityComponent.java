/*
 * The activity base casts its generated component to this type to inject a
 * PersonalCenterSettingsActivity.
 */
package app.injection;

import com.calbenex.app.features.personal.PersonalCenterSettingsActivity;

public interface PersonalCenterSettingsActivityComponent {

    void inject(PersonalCenterSettingsActivity personalCenterSettingsActivity);
}
