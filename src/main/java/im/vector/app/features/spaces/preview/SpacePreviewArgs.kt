/*
 * Carries the space id or alias that a space preview or space people screen opens with.
 */
package im.vector.app.features.spaces.preview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpacePreviewArgs(val idOrAlias: String) : Parcelable
