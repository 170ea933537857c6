/*
 * Builds the four pages of the onboarding carousel from string and drawable resources. In the
 * light theme each page has its own background, while in the dark theme all four share one. The
 * last page's title depends on the locale, and its body has the app name filled in.
 */
package im.vector.app.features.onboarding.ftueauth

import android.content.Context
import im.vector.app.features.themes.ThemeProvider
import providers.LocaleProvider
import resources.R
import resources.StringProvider
import javax.inject.Inject

/** Builds the carousel's pages, in the light or dark theme's colours. */
class SplashCarouselStateFactory @Inject constructor(
        private val context: Context,
        private val stringProvider: StringProvider,
        private val localeProvider: LocaleProvider,
        private val themeProvider: ThemeProvider,
) {

    /**
     * The theme and locale are read each time this is called. The returned state is a snapshot, so
     * a later change shows only in the next state created.
     */
    fun create(): SplashCarouselState {
        // The flag is read once, so all four pages agree on the theme within one build.
        val lightTheme = themeProvider.isLightTheme()
        // Picks the light or dark drawable from the flag above. For example, with a dark theme,
        // background(bg_carousel_page_2, bg_carousel_page_dark) gives bg_carousel_page_dark.
        fun background(light: Int, dark: Int) = if (lightTheme) light else dark
        // The carousel shows the pages in this list's order, and each page's index becomes its
        // model id in the controller.
        return SplashCarouselState(
                listOf(
                        SplashCarouselState.Item(
                                stringProvider.getString(R.string.ftue_auth_carousel_secure_title),
                                stringProvider.getString(R.string.ftue_auth_carousel_secure_body),
                                R.drawable.onboarding_carousel_conversations,
                                background(R.drawable.bg_carousel_page_1, R.drawable.bg_carousel_page_dark)
                        ),
                        SplashCarouselState.Item(
                                stringProvider.getString(R.string.ftue_auth_carousel_control_title),
                                stringProvider.getString(R.string.ftue_auth_carousel_control_body),
                                R.drawable.onboarding_carousel_ems,
                                background(R.drawable.bg_carousel_page_2, R.drawable.bg_carousel_page_dark)
                        ),
                        SplashCarouselState.Item(
                                stringProvider.getString(R.string.ftue_auth_carousel_encrypted_title),
                                stringProvider.getString(R.string.ftue_auth_carousel_encrypted_body),
                                R.drawable.onboarding_carousel_connect,
                                background(R.drawable.bg_carousel_page_3, R.drawable.bg_carousel_page_dark)
                        ),
                        SplashCarouselState.Item(
                                collaborationTitle(),
                                stringProvider.getString(R.string.ftue_auth_carousel_workplace_body, stringProvider.getString(R.string.app_name)),
                                R.drawable.onboarding_carousel_universal,
                                background(R.drawable.bg_carousel_page_4, R.drawable.bg_carousel_page_dark)
                        )
                )
        )
    }

    /** The English title plays on a word the other languages do not have; they get a plain one. */
    private fun collaborationTitle() = when {
        // Checked on each create, so a change of locale shows on the next build.
        localeProvider.isEnglishSpeaking() -> stringProvider.getString(R.string.cut_the_slack_from_teams)
        else -> stringProvider.getString(R.string.ftue_auth_carousel_workplace_title)
    }
}
