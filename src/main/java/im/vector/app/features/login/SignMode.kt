package im.vector.app.features.login

/** Whether the user signs in to an account or signs up for a new one, on the login screens. */
enum class SignMode {
    Unknown,
    SignUp,
    SignIn
}
