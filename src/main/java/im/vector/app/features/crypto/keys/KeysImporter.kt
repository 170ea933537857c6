package im.vector.app.features.crypto.keys

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.gallarel.android.sdk.api.session.Session2

/** Reads room keys that [KeysExporter] wrote and adds them to the session: returns how many were imported and in total. */
class KeysImporter(
        private val context: Context,
        private val session: Session2
) {

    suspend fun import(uri: Uri, password: String): Pair<Int, Int> {
        val data = withContext(Dispatchers.IO) {
            context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: throw IllegalStateException("Cannot open $uri")
        }
        return session.cryptoService().importRoomKeys(data, password)
    }
}
