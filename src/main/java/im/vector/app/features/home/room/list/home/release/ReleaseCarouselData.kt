package im.vector.app.features.home.room.list.home.release

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** The pages of the release notes, and the one shown. */
data class ReleaseCarouselData(
        val items: List<Item>,
        val selectedIndex: Int = 0,
) {
    data class Item(
            @StringRes val title: Int,
            @StringRes val body: Int,
            @DrawableRes val image: Int,
    )
}
