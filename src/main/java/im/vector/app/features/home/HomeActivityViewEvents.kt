package im.vector.app.features.home

import platform.SpaceSummaryIntent

sealed interface HomeActivityViewEvents : SpaceSummaryIntent {
    object ShowAnalyticsOptIn : HomeActivityViewEvents
    object ShowReleaseNotes : HomeActivityViewEvents
    object NotifyUserForThreadsMigration : HomeActivityViewEvents
}
