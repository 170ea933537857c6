/*
 * Single-method functional interface that receives a Throwable to be handled elsewhere.
 */
package text.html

fun interface ErrorReporter {
    fun report(e: Throwable)
}
