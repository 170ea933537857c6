package util

/** Recognises the unique id of a user of this app: the address of the wallet they signed in with ("0x" and 40 hex digits). */
object UniqueUserIds {
    private val WALLET_ADDRESS_REGEX = Regex("^0x[0-9a-fA-F]{40}$")

    fun isUniqueUserId(str: String?): Boolean = str != null && WALLET_ADDRESS_REGEX.matches(str)
}
