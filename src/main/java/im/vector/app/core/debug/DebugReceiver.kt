package im.vector.app.core.debug

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import callbacks.ContextLifecycle
import resources.BuildMeta
import timber.log.Timber

/**
 * The debug receiver of the activities: while an activity of a debug build is in front, a broadcast
 * of [ACTION_DUMP_PREFERENCES] to the app writes its settings to the log.
 */
class DebugReceiver(private val buildMeta: BuildMeta) : BroadcastReceiver(), ContextLifecycle {

    override fun onAttach(context: Context) {
        if (!buildMeta.isDebugBuild()) return
        ContextCompat.registerReceiver(context, this, IntentFilter(ACTION_DUMP_PREFERENCES), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onDetach(context: Context) {
        if (!buildMeta.isDebugBuild()) return
        context.unregisterReceiver(this)
    }

    override fun onReceive(context: Context, intent: Intent) {
        PreferenceManager.getDefaultSharedPreferences(context).all.toSortedMap().forEach { (key, value) ->
            Timber.v("%s = %s", key, value)
        }
    }

    companion object {
        const val ACTION_DUMP_PREFERENCES = "com.calbenex.app.DEBUG_ACTION_DUMP_PREFERENCES"
    }
}
