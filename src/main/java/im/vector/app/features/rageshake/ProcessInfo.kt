/*
 * Builds a one-line summary of the app's process for a bug report: the process and user ids, the
 * live thread count, and the heap in use against the heap limit, both in KiB.
 */
package im.vector.app.features.rageshake

import android.os.Process
import javax.inject.Inject

/** What a bug report tells of the app's process. */
class ProcessInfo @Inject constructor() {

    fun getInfo(): String = buildString {
        append("pid: ").append(Process.myPid())
        append(", uid: ").append(Process.myUid())
        append(", threads: ").append(Thread.activeCount())
        val runtime = Runtime.getRuntime()
        append(", memory: ").append((runtime.totalMemory() - runtime.freeMemory()) / 1024).append(" KiB used of ")
                .append(runtime.maxMemory() / 1024).append(" KiB")
    }
}
