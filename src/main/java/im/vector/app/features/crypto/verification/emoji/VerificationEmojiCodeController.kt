/*
 * Builds the rows of the SAS comparison step from VerificationEmojiCodeViewState, following its
 * Async emoji list. While the list loads, a waiting row is shown, and a failure becomes an error
 * notice. Once the list is loaded, the seven emojis appear with either the two answer buttons or a
 * waiting row. The answers leave through onAction as SasMatch or SasDoNotMatch.
 */
package im.vector.app.features.crypto.verification.emoji

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.calbenex.app.R
import error.ErrorFormatter
import im.vector.app.features.crypto.verification.VerificationAction
import im.vector.app.features.crypto.verification.VerificationStepController
import im.vector.app.features.crypto.verification.epoxy.bottomSheetVerificationEmojisItem
import im.vector.app.features.crypto.verification.epoxy.bottomSheetVerificationWaitingItem
import im.vector.app.features.crypto.verification.epoxy.verificationAction
import im.vector.app.features.crypto.verification.epoxy.verificationNotice
import resources.ColorProvider
import resources.StringProvider
import javax.inject.Inject

/** The rows of the emoji step: the seven emojis to compare and the two answers, or the wait for the other device. */
class VerificationEmojiCodeController @Inject constructor(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
        private val errorFormatter: ErrorFormatter,
) : VerificationStepController<VerificationEmojiCodeViewState>() {

    override fun buildModels(data: VerificationEmojiCodeViewState?) {
        // A null state builds no rows.
        val state = data ?: return
        // Inside the row builder lambdas the receiver is the builder, so host names the controller
        // explicitly to reach its stringProvider.
        val host = this
        // Success shows the codes and Fail shows an error. Anything else, such as the initial
        // Loading, shows the loading row.
        when (val emojis = state.emojiDescription) {
            is Success -> {
                verificationNotice("notice", stringProvider.getString(R.string.verification_emoji_notice))
                bottomSheetVerificationEmojisItem {
                    id("emojis")
                    // Indexes 0 to 6 require the list to hold at least seven emojis; entries past
                    // the seventh are not shown.
                    emojiRepresentation0(emojis()[0])
                    emojiRepresentation1(emojis()[1])
                    emojiRepresentation2(emojis()[2])
                    emojiRepresentation3(emojis()[3])
                    emojiRepresentation4(emojis()[4])
                    emojiRepresentation5(emojis()[5])
                    emojiRepresentation6(emojis()[6])
                }
                // The view model sets this flag once this side accepted the codes. The emojis stay
                // visible, but the answer buttons are replaced by a waiting row.
                if (state.isWaitingFromOther) {
                    bottomSheetVerificationWaitingItem {
                        id("waiting")
                        title(host.stringProvider.getString(R.string.verification_emoji_waiting))
                    }
                } else {
                    // The ids "match" and "noMatch" keep the two buttons distinct across rebuilds.
                    verificationAction("match", stringProvider.getString(R.string.verification_emoji_match), colorProvider.getColor(R.color.accent)) {
                        onAction?.invoke(VerificationAction.SasMatch)
                    }
                    verificationAction("noMatch", stringProvider.getString(R.string.verification_emoji_no_match), colorProvider.getColor(R.color.ignore_action)) {
                        onAction?.invoke(VerificationAction.SasDoNotMatch)
                    }
                }
            }
            is Fail -> verificationNotice("error", errorFormatter.toHumanReadable(emojis.error))
            else -> bottomSheetVerificationWaitingItem {
                id("loading")
                title(host.stringProvider.getString(R.string.verification_emoji_loading))
            }
        }
    }
}
