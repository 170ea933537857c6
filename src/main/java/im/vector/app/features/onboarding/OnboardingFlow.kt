package im.vector.app.features.onboarding

/** Whether the user is signing in to an account or signing up for a new one. */
enum class OnboardingFlow {
    SignIn,
    SignUp,
    SignInSignUp
}
