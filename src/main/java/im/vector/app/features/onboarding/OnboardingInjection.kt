package im.vector.app.features.onboarding

import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import im.vector.app.core.di.OnboardingFragmentInjectors

/**
 * Injects one of the onboarding's fragments, which have no generated Hilt base class, through the
 * component of its activity; the fragment must be attached.
 */
fun Fragment.injectOnboardingFragment() {
    (FragmentComponentManager(this).generatedComponent() as OnboardingFragmentInjectors).injectOnboardingFragment(this)
}
