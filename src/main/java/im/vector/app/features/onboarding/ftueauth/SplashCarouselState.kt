package im.vector.app.features.onboarding.ftueauth

import androidx.annotation.DrawableRes

/** The pages of the carousel that the first screen shows. */
data class SplashCarouselState(
        val items: List<Item>
) {
    data class Item(
            val title: CharSequence,
            val body: CharSequence,
            @DrawableRes val image: Int,
            @DrawableRes val pageBackground: Int
    )
}
