package im.vector.app.features.terms

import com.airbnb.mvrx.MavericksState
import org.gallarel.android.sdk.api.session.terms.TermsService

/** A term of the service: its url, name and version, and whether the user accepts it. */
data class Term(
        val url: String,
        val name: String,
        val version: String? = null,
        val accepted: Boolean = false
)

data class ReviewTermsViewState(
        val termsServiceType: TermsService.ServiceType,
        val baseUrl: String,
        val token: String?,
        val isLoading: Boolean = false,
        val termsList: List<Term>? = null,
        val loadError: Throwable? = null
) : MavericksState {
    constructor(args: ReviewTermsActivity.Args) : this(args.serviceType, args.baseUrl, args.token)
}
