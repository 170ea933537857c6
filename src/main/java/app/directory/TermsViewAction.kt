/*
 * Defines the actions a terms view can receive as a sealed SpaceSummaryIntent hierarchy, carrying
 * retrieved policies, a failure, profile or link requests, and a submit of pending selections.
 */
package app.directory

import platform.SpaceSummaryIntent
import im.vector.app.features.discovery.ServerAndPolicies
import im.vector.app.features.userdirectory.PendingSelection

sealed class TermsViewAction : SpaceSummaryIntent {
    data class OnPoliciesRetrieved(val identityServerWithTerms: ServerAndPolicies?) : TermsViewAction()
    data class Failure(val throwable: Throwable) : TermsViewAction()
    data class OpenUserDetailsProfile(val userId: String) : TermsViewAction()

    data class OpenShareMatrixToLink(val link: String) : TermsViewAction()

    data class SubmitRightOrMenuItemClick(val pendingSelections: Set<PendingSelection>): TermsViewAction()
}
