/*
 * Builds the layout that runs the onboarding screens for an activity. Every call returns an
 * FtueAuthVariant wired to the activity, its views and fragment manager, the view model, and the
 * features and orientation locker this factory was given.
 */
package im.vector.app.features.onboarding

import app.ui.binding.ProgressFragmentBinding
import im.vector.app.features.VectorFeatures
import im.vector.app.features.onboarding.ftueauth.FtueAuthVariant
import screen.OrientationLocker
import javax.inject.Inject

class OnboardingVariantFactory @Inject constructor(
        private val vectorFeatures: VectorFeatures,
        private val orientationLocker: OrientationLocker,
) {

    fun create(
            activity: OnboardingActivity,
            views: ProgressFragmentBinding,
            onboardingViewModel: OnboardingViewModel,
    ): OnboardingVariant = FtueAuthVariant(
            views = views,
            onboardingViewModel = onboardingViewModel,
            activity = activity,
            supportFragmentManager = activity.supportFragmentManager,
            vectorFeatures = vectorFeatures,
            orientationLocker = orientationLocker,
    )
}
