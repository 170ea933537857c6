/*
 * Runs the re-authentication screen: it opens a password prompt, feeds the answer or the cancel to
 * ReAuthViewModel as actions, and reacts to the events that come back. On each event it wakes the
 * waiting request in PendingAuthHandler, sets the activity result and closes. The view model's
 * first state is built from the ReAuthArgs that newIntent puts in the intent.
 */
package im.vector.app.features.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.InputType
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.viewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.features.onboarding.ftueauth.promptText
import resources.R
import javax.inject.Inject

/**
 * Asks the user to prove who they are again before a sensitive change of the account: the password
 * goes to the request that waits for it ([PendingAuthHandler]), and the activity answers RESULT_OK;
 * RESULT_CANCELED when the user gives up.
 */
@AndroidEntryPoint
class ReAuthActivity : Hilt_ReAuthActivity() {

    @Inject lateinit var pendingAuthHandler: PendingAuthHandler

    private val reAuthViewModel: ReAuthViewModel by viewModel()

    override fun initUiAndData() {
        // Each event first resumes the waiting request through pendingAuthHandler, then sets the
        // result and finishes, so the caller and the waiting request get the same answer.
        reAuthViewModel.observeViewEvents {
            when (it) {
                is ReAuthEvents.PasswordFinishSuccess -> {
                    pendingAuthHandler.passwordAuthDone(it.password)
                    // RESULT_OK also carries the password under RESULT_VALUE, for a caller that
                    // reads the activity result.
                    setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_VALUE, it.password))
                    finish()
                }
                ReAuthEvents.Cancelled -> {
                    pendingAuthHandler.reAuthCancelled()
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            }
        }
        // The prompt opens only on the first creation, so a recreated activity does not open a
        // second one over it.
        if (isFirstCreation()) askPassword()
    }

    /**
     * Reads the state once: the title from the args, or the default title when it is null, and the
     * user id that the view model filled in, for the confirm text.
     */
    private fun askPassword() = withState(reAuthViewModel) { state ->
        promptText(
                this,
                state.title ?: getString(R.string.re_authentication_activity_title),
                getString(R.string.re_authentication_default_confirm_text, state.userId),
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD,
                onCancel = { reAuthViewModel.handle(ReAuthActions.Cancel) }
        ) { reAuthViewModel.handle(ReAuthActions.ReAuthWithPass(it)) }
    }

    companion object {
        const val RESULT_VALUE = "RESULT_VALUE"

        fun newIntent(context: Context, title: String?, lastErrorCode: String? = null): Intent =
                Intent(context, ReAuthActivity::class.java).apply {
                    // Mavericks reads this key to build the first ReAuthState through its
                    // ReAuthArgs constructor.
                    putExtra(Mavericks.KEY_ARG, ReAuthArgs(title, lastErrorCode))
                }
    }
}
