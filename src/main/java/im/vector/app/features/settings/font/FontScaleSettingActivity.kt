/*
 * Sets up a toolbar with the font size title and back navigation, then adds
 * FontScaleSettingFragment to the container on first creation only.
 */
package im.vector.app.features.settings.font

import android.content.Context
import android.content.Intent
import app.ui.binding.ToolbarContainerBinding
import com.calbenex.app.R

/** Shows the text size settings (FontScaleSettingFragment) under a toolbar. */
class FontScaleSettingActivity : Hilt_FontScaleSettingActivity<ToolbarContainerBinding>() {

    override fun getBinding() = ToolbarContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        setupToolbar(views.toolbar)
                .setTitle(getString(R.string.font_size_title))
                .allowBack()
        // On recreation, as after a text size change, the fragment manager restores the fragment,
        // so adding one again would stack a second.
        if (isFirstCreation()) {
            supportFragmentManager.beginTransaction()
                    .add(views.fragmentContainerView.id, FontScaleSettingFragment())
                    .commit()
        }
    }

    companion object {
        fun newIntent(context: Context) = Intent(context, FontScaleSettingActivity::class.java)
    }
}
