package im.vector.app.features.analytics.impl

import android.content.Context
import app.di.SessionDataSource
import im.vector.app.features.analytics.plan.UserProperties
import javax.inject.Inject

/** The user's properties that can only be read once a session is open; null while none is. */
class LateInitUserPropertiesFactory @Inject constructor(
        private val activeSessionDataSource: SessionDataSource,
        private val context: Context,
) {
    fun createUserProperties(): UserProperties? {
        if (!activeSessionDataSource.hasSession()) return null
        return UserProperties(numSpaces = activeSessionDataSource.numSpaces())
    }
}
