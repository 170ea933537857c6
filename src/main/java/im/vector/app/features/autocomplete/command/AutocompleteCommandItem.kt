/*
 * Epoxy row for one command suggestion, bound from the attributes that the command controller
 * sets.
 */
package im.vector.app.features.autocomplete.command

import android.view.View
import android.widget.TextView
import app.epoxy.items.VectorEpoxyModel
import app.epoxy.items.onClick
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calbenex.app.R
import extensions.setTextOrHide
import im.vector.app.core.epoxy.VectorEpoxyHolder

/**
 * A slash command suggestion: the command, what it takes, and what it does.
 */
@EpoxyModelClass
abstract class AutocompleteCommandItem : VectorEpoxyModel<AutocompleteCommandItem.Holder>(R.layout.item_autocomplete_command) {

    /**
     * When left null, the name view is cleared on bind.
     */
    @EpoxyAttribute var name: String? = null
    @EpoxyAttribute var parameters: String? = null
    @EpoxyAttribute var description: String? = null
    /**
     * Not hashed, so a new click lambda on each build does not make Epoxy rebind the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var clickListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Each bind sets the click listener and all three views from this model, so a reused
        // holder takes this command's values.
        holder.view.onClick(clickListener)
        holder.nameView.text = name
        holder.parametersView.setTextOrHide(parameters)
        holder.descriptionView.setTextOrHide(description)
    }

    class Holder : VectorEpoxyHolder() {
        val nameView by bind<TextView>(R.id.commandName)
        val parametersView by bind<TextView>(R.id.commandParameter)
        val descriptionView by bind<TextView>(R.id.commandDescription)
    }
}
