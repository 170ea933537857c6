/*
 * Turns a ReviewTermsViewState into list rows and forwards their events to the Listener set by the
 * fragment.
 */
package im.vector.app.features.terms

import android.widget.CompoundButton
import com.airbnb.epoxy.TypedEpoxyController
import error.ErrorFormatter
import im.vector.app.features.signout.soft.epoxy.LoginErrorWithRetryItem_
import javax.inject.Inject

/** Lists the terms to review, or the error that kept them from loading. */
class TermsController @Inject constructor(
        private val errorFormatter: ErrorFormatter
) : TypedEpoxyController<ReviewTermsViewState>() {

    var listener: Listener? = null

    override fun buildModels(data: ReviewTermsViewState) {
        val error = data.loadError
        // A load error replaces the whole list with one error row whose button calls retry. With
        // no error and no list yet, nothing is shown.
        if (error != null) {
            LoginErrorWithRetryItem_()
                    .id("error")
                    .text(errorFormatter.toHumanReadable(error))
                    .listener { listener?.retry() }
                    .addTo(this)
            return
        }
        // Rows are keyed by term url, and the version fills the description line. Each callback
        // carries the row's Term.
        data.termsList.orEmpty().forEach { term ->
            TermItem_()
                    .id(term.url)
                    .name(term.name)
                    .description(term.version)
                    .checked(term.accepted)
                    .checkChangeListener(CompoundButton.OnCheckedChangeListener { _, isChecked -> listener?.setChecked(term, isChecked) })
                    .clickListener { listener?.review(term) }
                    .addTo(this)
        }
    }

    interface Listener {
        fun retry()
        fun setChecked(term: Term, isChecked: Boolean)
        fun review(term: Term)
    }
}
