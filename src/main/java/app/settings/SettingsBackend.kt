package app.settings

/** Keeps boolean settings by key; a key never set reads as [default]. */
class SettingsBackend(private val default: Boolean?) {

    private val values = HashMap<String, Boolean>()

    @Synchronized
    fun get(key: String): Boolean? = values[key] ?: default

    @Synchronized
    fun set(key: String, value: Boolean) {
        values[key] = value
    }
}
