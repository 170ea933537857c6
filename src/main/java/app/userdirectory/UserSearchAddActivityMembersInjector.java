package app.userdirectory;

import com.calbenex.app.features.userdirectory.UserSearchAddActivity;

import resources.StringProvider;

import dagger.MembersInjector;

public final class UserSearchAddActivityMembersInjector
        implements MembersInjector<UserSearchAddActivity> {

    /**
     * Writes straight to the activity field; it is called during injection and does no null check
     * of its own.
     */
    public static void injectDependency(UserSearchAddActivity instance, StringProvider dependency) {
        instance.stringProvider = dependency;
    }
}
