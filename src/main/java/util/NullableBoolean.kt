package util

/** A Boolean that may be unknown. */
object NullableBoolean {

    /** The value, an unknown one counting as false. */
    @JvmStatic
    fun orFalse(value: Boolean?): Boolean = value ?: false
}
