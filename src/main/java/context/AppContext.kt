package context

import android.content.Context

/** The application's context, for the parts of the SDK that read files and preferences. */
class AppContext(val context: Context) {
    val cacheDir get() = context.cacheDir
    val contentResolver get() = context.contentResolver
}
