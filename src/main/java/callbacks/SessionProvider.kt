package callbacks

import gx.t_2
import wz.b_2

interface SessionProvider {
    /**
     * This is nullable, so callers must handle the case where there is no session.
     */
    val session: t_2?
    fun setListener(listener: b_2)
}
