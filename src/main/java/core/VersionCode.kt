package core

import android.content.Context
import javax.inject.Inject

/** The version code of the installed app, read from its package. */
class VersionCode @Inject constructor(private val context: Context) {

    fun getVersionCode(): Long = context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
}
