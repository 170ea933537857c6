/*
 * The settings fragment base casts its generated component to this type to inject a
 * PersonalCenterSettingsFragment.
 */
package app.injection;

import com.calbenex.app.features.personal.PersonalCenterSettingsFragment;

public interface PersonalCenterSettingsFragmentComponent {

    void inject(PersonalCenterSettingsFragment personalCenterSettingsFragment);
}
