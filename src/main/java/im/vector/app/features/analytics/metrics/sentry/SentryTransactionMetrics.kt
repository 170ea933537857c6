/*
 * Holds one open transaction at a time and a stack of spans: startSpan nests under the newest open
 * span, or else under the transaction, and finishSpan closes the newest.
 */
package im.vector.app.features.analytics.metrics.sentry

import io.sentry.ISpan
import io.sentry.ITransaction
import io.sentry.Sentry
import io.sentry.SpanStatus
import java.util.ArrayDeque

/** Measures one kind of work as Sentry transactions, with nested spans for its steps; does nothing while Sentry is off. */
abstract class SentryTransactionMetrics(private val name: String, private val operation: String) {

    private var transaction: ITransaction? = null
    private val spans = ArrayDeque<ISpan>()

    fun startTransaction() {
        if (!Sentry.isEnabled()) return
        transaction = Sentry.startTransaction(name, operation)
    }

    fun startSpan(operation: String, description: String?) {
        // With no transaction, as when Sentry is off, the span is skipped.
        val parent = spans.peek() ?: transaction ?: return
        spans.push(parent.startChild(operation, description))
    }

    fun finishSpan() {
        spans.poll()?.finish()
    }

    fun finishTransaction() {
        // Closes the spans still open, newest first, before the transaction itself.
        while (spans.isNotEmpty()) finishSpan()
        transaction?.finish()
        transaction = null
    }

    fun onError(throwable: Throwable) {
        // Marks the transaction as failed and closes it; with none open this does nothing.
        transaction?.throwable = throwable
        transaction?.status = SpanStatus.INTERNAL_ERROR
        finishTransaction()
    }
}
