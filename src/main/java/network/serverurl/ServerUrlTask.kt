/*
 * Task taking a server URL and refresh flag, returning a String.
 */
package network.serverurl

import org.gallarel.android.sdk.internal.task.Task

internal interface ServerUrlTask : Task<ServerUrlTask.Params, String> {

    data class Params(
            val serverUrl: String,
            val forceRefresh: Boolean
    )
}
