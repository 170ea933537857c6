package im.vector.app.features.crypto.keys

import android.content.Context
import android.net.Uri
import dispatchers.AppDispatchers
import kotlinx.coroutines.withContext
import org.gallarel.android.sdk.api.session.Session2

/** Writes the session's room keys, encrypted with a passphrase, to a file that the user chose. */
class KeysExporter(
        private val session: Session2,
        private val context: Context,
        private val dispatchers: AppDispatchers
) {

    suspend fun export(password: String, uri: Uri) {
        withContext(dispatchers.io) {
            val data = session.cryptoService().exportRoomKeys(password)
            val output = context.contentResolver.openOutputStream(uri) ?: throw IllegalStateException("Cannot open $uri for writing")
            output.use { it.write(data) }
        }
    }
}
