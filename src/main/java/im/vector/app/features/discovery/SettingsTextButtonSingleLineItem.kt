/*
 * Binds a one-line settings row whose title, status icon and trailing control all come from its
 * attributes. bind resolves the texts and picks the icon drawable from iconMode. It then wires the
 * button click and the switch listener, and finally lets buttonType decide which of the button,
 * switch and spinner is visible. The switch listener is detached while its checked state is
 * written and again on unbind, so neither a bind nor a recycled view reports a change the user did
 * not make.
 */
package im.vector.app.features.discovery

import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.epoxy.items.VectorEpoxyModel
import app.epoxy.items.onClick
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.attributes.ButtonStyle
import im.vector.app.core.epoxy.attributes.ButtonType
import im.vector.app.core.epoxy.attributes.IconMode
import resources.ColorProvider
import resources.StringProvider

/**
 * A settings row on one line: a title with a status icon ([iconMode]), and at its end a button, a
 * switch, or nothing ([buttonType]); a spinner takes the button's place while [buttonIndeterminate].
 */
abstract class SettingsTextButtonSingleLineItem : VectorEpoxyModel<SettingsTextButtonSingleLineItem.Holder>(R.layout.item_settings_button_single_line) {

    /**
     * Providers and listeners are left out of the model hash, so replacing only them does not
     * count as a model change when Epoxy diffs builds.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var colorProvider: ColorProvider? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var stringProvider: StringProvider? = null
    @EpoxyAttribute var title: String? = null
    @EpoxyAttribute var titleResId: Int? = null
    @EpoxyAttribute var iconMode: IconMode = IconMode.NONE
    @EpoxyAttribute var buttonTitle: String? = null
    @EpoxyAttribute var buttonTitleId: Int? = null
    @EpoxyAttribute var buttonStyle: ButtonStyle = ButtonStyle.POSITIVE
    @EpoxyAttribute var buttonType: ButtonType = ButtonType.NORMAL
    @EpoxyAttribute var buttonIndeterminate: Boolean = false
    @EpoxyAttribute var checked: Boolean? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var buttonClickListener: ((View) -> Unit)? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var switchChangeListener: CompoundButton.OnCheckedChangeListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A title resource is looked up through stringProvider when one is set and through the
        // view's context otherwise. Without a resource id the literal title is used.
        holder.textView.text = titleResId?.let { stringProvider?.getString(it) ?: holder.view.context.getString(it) } ?: title
        val icon = when (iconMode) {
            // 0 means no drawable, so a row with no icon also clears a start icon that an earlier
            // bind on the same view had set.
            IconMode.NONE -> 0
            IconMode.INFO -> R.drawable.ic_settings_info
            IconMode.ERROR -> R.drawable.ic_settings_error
        }
        holder.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)

        holder.button.text = buttonTitleId?.let { holder.view.context.getString(it) } ?: buttonTitle
        colorProvider?.let { holder.button.setTextColor(it.getColor(buttonStyle.textColorRes)) }
        holder.button.onClick(buttonClickListener)

        // The listener is removed first so that writing isChecked for this bind fires neither the
        // previous listener nor the new one. A null checked shows the switch off.
        holder.switchButton.setOnCheckedChangeListener(null)
        holder.switchButton.isChecked = checked == true
        holder.switchButton.setOnCheckedChangeListener(switchChangeListener)

        // While buttonIndeterminate, NORMAL and SWITCH hide their control with isInvisible, so it
        // keeps its space and the row does not shift when the spinner appears. NO_BUTTON shows
        // only the spinner, or nothing at all.
        when (buttonType) {
            ButtonType.NO_BUTTON -> {
                holder.button.isVisible = false
                holder.switchButton.isVisible = false
                holder.spinner.isVisible = buttonIndeterminate
            }
            ButtonType.NORMAL -> {
                holder.switchButton.isVisible = false
                holder.button.isInvisible = buttonIndeterminate
                holder.spinner.isVisible = buttonIndeterminate
            }
            ButtonType.SWITCH -> {
                holder.button.isVisible = false
                holder.switchButton.isInvisible = buttonIndeterminate
                holder.spinner.isVisible = buttonIndeterminate
            }
        }
    }

    override fun unbind(holder: Holder) {
        holder.switchButton.setOnCheckedChangeListener(null)
        super.unbind(holder)
    }

    class Holder : VectorEpoxyHolder() {
        val textView by bind<TextView>(R.id.settings_item_text)
        val button by bind<Button>(R.id.settings_item_button)
        val spinner by bind<ProgressBar>(R.id.settings_item_button_spinner)
        val switchButton by bind<SwitchCompat>(R.id.settings_item_switch)
    }
}
