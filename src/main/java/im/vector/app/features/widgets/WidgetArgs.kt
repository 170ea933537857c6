/*
 * Parcels what the widget screen, its permission sheet and both view states need to open a room
 * widget.
 */
package im.vector.app.features.widgets

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WidgetArgs(
        val baseUrl: String,
        val roomId: String,
        val widgetId: String,
        val widgetName: String? = null,
        val urlParams: Map<String, String> = emptyMap(),
        val userId: String? = null,
) : Parcelable
