package im.vector.app.features.settings

/** What a settings screen asks of the screen that hosts it. */
interface VectorSettingsFragmentInteractionListener {

    /** Keeps [key] to highlight its preference when the settings resume. */
    fun requestHighlightPreferenceKeyOnResume(key: String?)

    fun requestedKeyToHighlight(): String?

    fun navigateToEmailAndPhoneNumbers()
}
