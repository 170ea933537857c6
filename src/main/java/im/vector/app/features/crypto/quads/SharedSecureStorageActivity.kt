/*
 * Hosts the passphrase screen and hands back what the view model reads. The caller builds the
 * intent with newReadSecretIntent, and its arguments become the view model's initial state through
 * the state's args constructor. The activity then waits for the success event to set its result
 * and close.
 */
package im.vector.app.features.crypto.quads

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.viewModel

/** Asks the passphrase of the secret storage, and answers RESULT_OK with the requested secrets (a bundle by name, in [EXTRA_DATA_RESULT]). */
class SharedSecureStorageActivity : Hilt_SharedSecureStorageActivity() {

    private val viewModel: SharedSecureStorageViewModel by viewModel()

    override fun initUiAndData() {
        // Only on first creation, since after a recreation the fragment manager restores the
        // passphrase fragment by itself.
        if (isFirstCreation()) {
            supportFragmentManager.commit { replace(views.container.id, SharedSecuredStoragePassphraseFragment::class.java, null) }
        }
        viewModel.observeViewEvents { event ->
            when (event) {
                is SharedSecureStorageViewEvent.FinishSuccess -> {
                    // Each name and secret pair of the map becomes one string entry of the result
                    // bundle.
                    setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_DATA_RESULT, bundleOf(*event.secrets.toList().toTypedArray())))
                    finish()
                }
            }
        }
    }

    companion object {
        const val EXTRA_DATA_RESULT = "EXTRA_DATA_RESULT"

        fun newReadSecretIntent(context: Context, keyId: String?, requestedSecrets: List<String>): Intent =
                Intent(context, SharedSecureStorageActivity::class.java)
                        .putExtra(Mavericks.KEY_ARG, SharedSecureStorageArgs(keyId, requestedSecrets))
    }
}
