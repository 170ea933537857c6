/*
 * Maps a failure to readable text: known network and TLS exceptions pick a fixed string resource,
 * anything else shows its own message, with a generic fallback.
 */
package error

import android.content.res.Resources
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.net.ssl.SSLException

/** Turns a failure into a message that a person can read. */
interface ErrorFormatter {
    fun toHumanReadable(throwable: Throwable?): String
}

class DefaultErrorFormatter @Inject constructor(private val resources: Resources) : ErrorFormatter {

    override fun toHumanReadable(throwable: Throwable?): String {
        // Branch order matters: the timeout, unknown-host and SSL exceptions are all IOException
        // subclasses, so moving the IOException branch up would give them the no-network message.
        val id = when (throwable) {
            null -> return ""
            is SocketTimeoutException -> com.calbenex.app.R.string.error_network_timeout
            is UnknownHostException -> com.calbenex.app.R.string.error_no_network
            is SSLException -> com.calbenex.app.R.string.error_ssl
            is IOException -> com.calbenex.app.R.string.error_no_network
            else -> return throwable.localizedMessage?.takeIf { it.isNotBlank() }
                    ?: resources.getString(com.calbenex.app.R.string.unknown_error)
        }
        return resources.getString(id)
    }
}
