/*
 * Sets the vibrateUseCase field of a HomeMainFragment: injectMembers takes a value from the
 * provider on each call and hands it to the static injectSession, which can also be called
 * directly with a ready value.
 */
package app.home;

import com.calbenex.app.features.home.HomeMainFragment;

import dagger.MembersInjector;

public final class HomeMainFragmentMembersInjector implements MembersInjector<HomeMainFragment> {
    private javax.inject.Provider<vibration.VibrateUseCase> vibrateUseCaseProvider;

    public HomeMainFragmentMembersInjector() {

    }

    public HomeMainFragmentMembersInjector(javax.inject.Provider<vibration.VibrateUseCase> vibrateUseCaseProvider) {
        this.vibrateUseCaseProvider = vibrateUseCaseProvider;
    }

    @Override
    public void injectMembers(HomeMainFragment instance) {
        injectSession(instance, vibrateUseCaseProvider.get());
    }

    public static void injectSession(HomeMainFragment instance, vibration.VibrateUseCase vibrateUseCase) {
        instance.vibrateUseCase = vibrateUseCase;
    }
}
