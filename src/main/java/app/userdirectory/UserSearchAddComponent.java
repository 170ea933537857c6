/*
 * Injection contract; HiltInjectedActivity casts its component to this type to inject a
 * UserSearchAddActivity.
 */
package app.userdirectory;

import com.calbenex.app.features.userdirectory.UserSearchAddActivity;

public interface UserSearchAddComponent {
    void inject(UserSearchAddActivity activity);
}
