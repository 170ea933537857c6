/*
 * Builds the list of servers offered by the directory picker, each with one directory entry named
 * after the server.
 */
package im.vector.app.features.roomdirectory.picker

import com.calbenex.app.R
import org.gallarel.android.sdk.api.session.Session2
import resources.StringArrayProvider
import javax.inject.Inject

/**
 * The servers whose directories the user can pick: the user's own server first, then the servers
 * the app suggests, then those the user added; each server once.
 */
class RoomDirectoryListCreator @Inject constructor(
        private val stringArrayProvider: StringArrayProvider,
        private val session: Session2
) {

    fun computeDirectories(customHomeservers: Set<String>): List<RoomDirectoryServer> {
        // The server part of the user's ID: "@u:host" gives "host".
        val userServer = session.myUserId.substringAfter(':')
        val suggested = stringArrayProvider.getStringArray(R.array.room_directory_servers).toList()
        // A linked map keeps insertion order and one entry per name, so the first source to add a
        // server decides its flags. For example, a custom server that is also suggested shows as
        // suggested and cannot be removed.
        val servers = linkedMapOf<String, RoomDirectoryServer>()
        servers[userServer] = server(userServer, isUserServer = true, isManuallyAdded = false)
        suggested.filter { it !in servers }.forEach { servers[it] = server(it, isUserServer = false, isManuallyAdded = false) }
        customHomeservers.filter { it !in servers }.forEach { servers[it] = server(it, isUserServer = false, isManuallyAdded = true) }
        return servers.values.toList()
    }

    private fun server(name: String, isUserServer: Boolean, isManuallyAdded: Boolean) = RoomDirectoryServer(
            serverName = name,
            isUserServer = isUserServer,
            isManuallyAdded = isManuallyAdded,
            protocols = listOf(RoomDirectoryData(homeServer = name.takeUnless { isUserServer }, displayName = name))
    )
}
