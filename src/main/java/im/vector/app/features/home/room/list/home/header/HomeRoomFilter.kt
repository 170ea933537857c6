package im.vector.app.features.home.room.list.home.header

import androidx.annotation.StringRes
import com.calbenex.app.R

/** The filters above the room list of the new layout. */
enum class HomeRoomFilter(@StringRes val titleRes: Int) {
    ALL(R.string.home_filter_all),
    UNREADS(R.string.home_filter_unreads),
    FAVOURITES(R.string.home_filter_favourites),
    PEOPLE(R.string.home_filter_people),
}
