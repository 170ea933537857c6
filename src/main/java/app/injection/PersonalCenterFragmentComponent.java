/*
 * The fragment base casts its generated component to this type to inject a PersonalCenterFragment.
 */
package app.injection;

import com.calbenex.app.features.personal.PersonalCenterFragment;

public interface PersonalCenterFragmentComponent {
    void inject(PersonalCenterFragment personalCenterFragment);

}
