package im.vector.app.features.onboarding

/** What the user says, at sign up, they will use the app for; kept with the session. */
enum class FtueUseCase(val persistableValue: String) {
    FRIENDS_FAMILY("friends_family"),
    TEAMS("teams"),
    COMMUNITIES("communities"),
    SKIP("skip");

    companion object {
        fun from(persistedValue: String?): FtueUseCase? = values().firstOrNull { it.persistableValue == persistedValue }
    }
}
