/*
 * Runs func and returns null if it throws any Exception.
 */
package app.utils

fun <T> invokeOrNull(func: () -> T): T? {
    return try {
        func()
    } catch (e: Exception) {
        null
    }
}
