package app.home;

import com.calbenex.app.features.home.HomeMainFragment;

// Component entry point that injects HomeMainFragment.
public interface HomeFragmentInjector {
    /**
     * Reached at most once per fragment instance, through HiltBaseFragment.inject().
     */
    void injectFragment(HomeMainFragment fragment);
}
