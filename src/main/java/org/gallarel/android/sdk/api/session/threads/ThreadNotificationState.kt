package org.gallarel.android.sdk.api.session.threads

/** What a thread holds that the user has not read yet: nothing, new answers, or answers that mention the user. */
enum class ThreadNotificationState {
    NO_NEW_MESSAGE,
    NEW_MESSAGE,
    NEW_HIGHLIGHTED_MESSAGE
}
