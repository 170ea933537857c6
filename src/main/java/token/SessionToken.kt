package token

/** The access token of a session, as the requests carry it. */
data class SessionToken(val value: String) {
    val authorizationHeader: String get() = "Bearer $value"
}
