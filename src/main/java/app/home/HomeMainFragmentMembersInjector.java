package app.home;

import com.calbenex.app.features.home.HomeMainFragment;

import dagger.MembersInjector;

public final class HomeMainFragmentMembersInjector {
    public HomeMainFragmentMembersInjector() {

    }

    /**
     * Sets vibrateUseCase on the given fragment, with no null check on either argument.
     */
    public static void injectSession(HomeMainFragment instance, vibration.VibrateUseCase vibrateUseCase) {
        instance.vibrateUseCase = vibrateUseCase;
    }
}
