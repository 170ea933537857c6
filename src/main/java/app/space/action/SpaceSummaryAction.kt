/*
 * Sealed set of actions sent through SpaceSummaryIntent: two carry a space id, and two are
 * argument-free objects compared by identity.
 */
package app.space.action

import platform.SpaceSummaryIntent

sealed class SpaceSummaryAction : SpaceSummaryIntent {
    data class OpenSpaceSummary(val id: String) : SpaceSummaryAction()

    /**
     * Space invite detail
     */
    data class OpenSpaceInvite(val id: String) : SpaceSummaryAction()

    /**
     * Reset SpaceSummary
     */
    object ResetSpaceSummary : SpaceSummaryAction()

    /**
     * Dismiss SpaceSummary
     */
    object DismissSpaceSummary : SpaceSummaryAction()
}
