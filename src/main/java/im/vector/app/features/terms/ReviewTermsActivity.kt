/*
 * Hosts the terms review. The caller builds the intent with intent(), whose Args become the
 * initial ReviewTermsViewState. The activity places ReviewTermsFragment, which shares the
 * activity's ReviewTermsViewModel and sets the result.
 */
package im.vector.app.features.terms

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.commit
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.viewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize
import org.gallarel.android.sdk.api.session.terms.TermsService

/**
 * Shows the terms of an identity server or integration manager for the user to accept; answers
 * RESULT_OK once they are.
 */
@AndroidEntryPoint
class ReviewTermsActivity : Hilt_ReviewTermsActivity() {

    /**
     * These Args go under Mavericks.KEY_ARG, and ReviewTermsViewState has a constructor that takes
     * them.
     */
    @Parcelize
    data class Args(
            val serviceType: TermsService.ServiceType,
            val baseUrl: String,
            val token: String?
    ) : Parcelable

    private val reviewTermsViewModel: ReviewTermsViewModel by viewModel()

    override fun initUiAndData() {
        // The fragment is placed only on first creation. After a recreation the fragment manager
        // restores it, and replacing it again would drop its state.
        if (isFirstCreation()) {
            supportFragmentManager.commit { replace(views.container.id, ReviewTermsFragment::class.java, null) }
        }
    }

    companion object {
        fun intent(context: Context, serviceType: TermsService.ServiceType, baseUrl: String, token: String?): Intent =
                Intent(context, ReviewTermsActivity::class.java).apply {
                    putExtra(Mavericks.KEY_ARG, Args(serviceType, baseUrl, token))
                }
    }
}
