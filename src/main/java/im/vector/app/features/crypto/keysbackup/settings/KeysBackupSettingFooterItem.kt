/*
 * Epoxy model bound to item_keys_backup_settings_footer. The controller sets the two texts and
 * callbacks, and bind copies each pair onto its button.
 */
package im.vector.app.features.crypto.keysbackup.settings

import android.view.View
import android.widget.Button
import androidx.core.view.isVisible
import app.epoxy.items.VectorEpoxyModel
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder

/** The buttons under the keys backup's state: each shows only when it has a text. */
abstract class KeysBackupSettingFooterItem : VectorEpoxyModel<KeysBackupSettingFooterItem.Holder>(R.layout.item_keys_backup_settings_footer) {

    var textButton1: String? = null
    var clickOnButton1: ((View) -> Unit)? = null
    var textButton2: String? = null
    var clickOnButton2: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.button1.text = textButton1
        // A null text hides the button, so the retry and setup footers show one button and the
        // restore footer shows two.
        holder.button1.isVisible = textButton1 != null
        // With no callback set, a click on a shown button does nothing.
        holder.button1.setOnClickListener { clickOnButton1?.invoke(it) }
        holder.button2.text = textButton2
        holder.button2.isVisible = textButton2 != null
        holder.button2.setOnClickListener { clickOnButton2?.invoke(it) }
    }

    class Holder : VectorEpoxyHolder() {
        val button1 by bind<Button>(R.id.keys_backup_settings_footer_button1)
        val button2 by bind<Button>(R.id.keys_backup_settings_footer_button2)
    }
}
