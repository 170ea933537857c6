package im.vector.app.features.onboarding

/** One way of laying out the onboarding screens inside the [OnboardingActivity]. */
interface OnboardingVariant {
    fun initUiAndData(isFirstCreation: Boolean)
    fun setIsLoading(isLoading: Boolean)
}
