package matrix

/** Recognises the ids of users ("@localpart:server"). */
object UserIdPatterns {
    private val USER_ID_REGEX = Regex("^@[A-Z0-9\\x21-\\x39\\x3B-\\x7F]+:[A-Z0-9.-]+(:[0-9]{2,5})?$", RegexOption.IGNORE_CASE)

    fun isUserId(str: String?): Boolean = str != null && USER_ID_REGEX.matches(str)
}
