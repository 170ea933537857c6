package org.gallarel.android.sdk.api.util

/** A value that may be absent, for streams that cannot carry a null. */
data class Optional<T : Any> constructor(private val value: T?) {
    fun get(): T = value!!
    fun getOrNull(): T? = value
    fun getOrElse(fn: () -> T): T = value ?: fn()
    fun hasValue(): Boolean = value != null

    companion object {
        fun <T : Any> from(value: T?): Optional<T> = Optional(value)
        fun <T : Any> empty(): Optional<T> = Optional(null)
    }
}

fun <T : Any> T?.toOptional() = Optional(this)

/** A running request or job that can be stopped. */
interface Cancelable {
    fun cancel() = Unit
}

typealias JsonDict = Map<String, @JvmSuppressWildcards Any>
