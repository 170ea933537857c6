/*
 * Dagger members injector that fills UserSearchAddActivity's stringProvider field. injectMembers
 * fetches a value from the Provider at call time and passes it to the static injectDependency,
 * which does the plain field write and can also be called with a value already in hand.
 */
package app.userdirectory;

import com.calbenex.app.features.userdirectory.UserSearchAddActivity;

import resources.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSearchAddActivityMembersInjector
        implements MembersInjector<UserSearchAddActivity> {
    private final Provider<StringProvider> dependencyProvider;

    public UserSearchAddActivityMembersInjector(Provider<StringProvider> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public void injectMembers(UserSearchAddActivity instance) {
        injectDependency(instance, dependencyProvider.get());
    }

    public static void injectDependency(UserSearchAddActivity instance, StringProvider dependency) {
        instance.stringProvider = dependency;
    }
}
