package im.vector.app.features

import javax.inject.Inject

/** The features that this build of the app turns on or off; each part adds the flags its code reads. */
interface VectorFeatures {
    /** Whether the new layout of the home (one room list with filters) can be turned on. */
    fun isNewAppLayoutFeatureEnabled(): Boolean = true
    fun isOnboardingSplashCarouselEnabled(): Boolean = true
    fun isOnboardingUseCaseEnabled(): Boolean = true
    fun isOnboardingPersonalizeEnabled(): Boolean = true
    fun isOnboardingCombinedRegisterEnabled(): Boolean = true
    fun isOnboardingCombinedLoginEnabled(): Boolean = true
}

class DefaultVectorFeatures @Inject constructor() : VectorFeatures
