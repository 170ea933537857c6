/*
 * Binds the switch that says whether the app follows the system's text size, setting its checked
 * state from useSystemSettings.
 */
package im.vector.app.core.epoxy

import android.widget.CompoundButton
import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import com.google.android.material.switchmaterial.SwitchMaterial

/**
 * The switch that makes the app follow the system's text size.
 */
abstract class FontScaleUseSystemSettingsItem :
        VectorEpoxyModel<FontScaleUseSystemSettingsItem.FontScaleUseSystemSettingsItemHolder>(R.layout.item_font_scale_system) {

    @EpoxyAttribute var useSystemSettings: Boolean = true
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var checkChangeListener: CompoundButton.OnCheckedChangeListener? = null

    override fun bind(holder: FontScaleUseSystemSettingsItemHolder) {
        super.bind(holder)
        // The listener is detached while the state is set, so binding a recycled switch does not
        // report a change the user never made, and attached again afterwards.
        holder.switchView.setOnCheckedChangeListener(null)
        holder.switchView.isChecked = useSystemSettings
        holder.switchView.setOnCheckedChangeListener(checkChangeListener)
    }

    class FontScaleUseSystemSettingsItemHolder : VectorEpoxyHolder() {
        val switchView by bind<SwitchMaterial>(R.id.fontScaleUseSystemSwitch)
    }
}
