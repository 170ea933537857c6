/*
 * Turns the list of policies into one PolicyItem row each, and sends each row's check change and
 * click to the listener it holds. Each setData call rebuilds the rows. The listener is read only
 * when a callback fires, so it can be set or cleared after the rows are built.
 */
package im.vector.app.features.login.terms

import android.widget.CompoundButton
import com.airbnb.epoxy.TypedEpoxyController
import javax.inject.Inject

/** Lists the policies to accept. */
class PolicyController @Inject constructor() : TypedEpoxyController<List<LocalizedFlowDataLoginTermsChecked>>() {

    var listener: PolicyControllerListener? = null

    /**
     * Side padding passed to every row; while null, the rows keep their layout padding.
     */
    var horizontalPadding: Int? = null

    override fun buildModels(data: List<LocalizedFlowDataLoginTermsChecked>) {
        // Rows are keyed by policyName, so a new list with changed flags updates the existing rows
        // instead of adding new ones.
        data.forEach { entry ->
            PolicyItem_()
                    .id(entry.policyName)
                    .checked(entry.checked)
                    .title(entry.policyName)
                    .subtitle(entry.localizedUrl)
                    .horizontalPadding(horizontalPadding)
                    .checkChangeListener(CompoundButton.OnCheckedChangeListener { _, isChecked -> listener?.setChecked(entry, isChecked) })
                    .clickListener { listener?.openPolicy(entry) }
                    .addTo(this)
        }
    }

    interface PolicyControllerListener {
        fun setChecked(localizedFlowDataLoginTerms: LocalizedFlowDataLoginTermsChecked, isChecked: Boolean)
        fun openPolicy(localizedFlowDataLoginTerms: LocalizedFlowDataLoginTermsChecked)
    }
}
