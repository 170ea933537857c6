/*
 * Extension that prints a Throwable's stack trace to standard error.
 */
package text.html

fun Throwable.printStack() {
    printStackTrace()
}
