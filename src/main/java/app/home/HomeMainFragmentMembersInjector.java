package app.home;

import com.calbenex.app.features.home.HomeMainFragment;

import vo.b_2;

public final class HomeMainFragmentMembersInjector implements b_2<HomeMainFragment> {
    public HomeMainFragmentMembersInjector() {

    }

    /**
     * Sets vibrateUseCase on the given fragment, with no null check on either argument.
     */
    public static void injectSession(HomeMainFragment instance, qm.b_2 vibrateUseCase) {
        instance.vibrateUseCase = vibrateUseCase;
    }
}
