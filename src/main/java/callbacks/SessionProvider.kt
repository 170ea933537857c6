/*
 * Exposes a Session that may be null and lets callers register a Session.Listener.
 */
package callbacks

import org.gallarel.android.sdk.api.session.Session

interface SessionProvider {
    val session: Session?
    fun setListener(listener: Session.Listener)
}
