package im.vector.app.features.settings

import android.content.Context
import javax.inject.Inject

/** The app's small stored values outside the settings (the screens that read them are other parts'). */
class VectorDataStore @Inject constructor(private val context: Context)
