package im.vector.app.features.login

/**
 * Keeps a secret for a short time only: it is read back for [delayMillis] after it was set, and
 * forgotten afterwards.
 */
open class TemporaryStore<T>(private val delayMillis: Long = 60_000L) {

    private var value: T? = null
    private var setAt = 0L

    val data: T?
        get() = value?.takeIf { System.currentTimeMillis() - setAt < delayMillis }.also { if (it == null) value = null }

    fun setData(newValue: T?) {
        value = newValue
        setAt = System.currentTimeMillis()
    }

    fun reset() {
        value = null
    }
}
