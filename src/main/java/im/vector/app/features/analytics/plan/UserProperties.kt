package im.vector.app.features.analytics.plan

/** The properties of the user that the analytics keep; a null property is left as it was. */
data class UserProperties(
        val ftueUseCaseSelection: FtueUseCaseSelection? = null,
        val numSpaces: Int? = null,
) {
    constructor(useCase: FtueUseCaseSelection?) : this(ftueUseCaseSelection = useCase)

    enum class FtueUseCaseSelection {
        CommunityMessaging,
        PersonalMessaging,
        Skip,
        WorkMessaging,
    }

    fun getProperties(): Map<String, Any>? = buildMap {
        ftueUseCaseSelection?.let { put("ftueUseCaseSelection", it.name) }
        numSpaces?.let { put("numSpaces", it) }
    }.takeIf { it.isNotEmpty() }
}
