package store

import android.content.Context
import androidx.core.content.edit
import im.vector.app.features.onboarding.FtueUseCase
import org.gallarel.android.sdk.api.session.Session

/** What the app keeps about one session on this device: here, the use case chosen at sign up. */
class VectorSessionStore(context: Context, sessionId: String) {

    private val prefs = context.getSharedPreferences("vector_session_store_$sessionId", Context.MODE_PRIVATE)

    fun setUseCase(useCase: FtueUseCase) = prefs.edit { putString(KEY_USE_CASE, useCase.persistableValue) }

    fun readUseCase(): FtueUseCase? = FtueUseCase.from(prefs.getString(KEY_USE_CASE, null))

    fun resetUseCase() = prefs.edit { remove(KEY_USE_CASE) }

    private companion object {
        const val KEY_USE_CASE = "use_case"
    }
}

fun Session.sessionStoreOf(context: Context) = VectorSessionStore(context.applicationContext, sessionId)
