package im.vector.app.core.platform

import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.MaterialToolbar

/** Sets up a screen's toolbar as its action bar; each call changes one thing and returns the config. */
class ToolbarConfig(val activity: AppCompatActivity, val toolbar: MaterialToolbar) {

    init {
        activity.setSupportActionBar(toolbar)
        // Set through the action bar, the title stays: the activity's title no longer replaces what the screen sets on the toolbar
        activity.supportActionBar?.title = toolbar.title
    }

    fun setTitle(title: CharSequence?): ToolbarConfig {
        activity.supportActionBar?.title = title
        return this
    }

    fun setSubtitle(subtitle: CharSequence?): ToolbarConfig {
        activity.supportActionBar?.subtitle = subtitle
        return this
    }

    /** Shows the up button, which goes back; [useCross] shows it as a cross instead of an arrow. */
    fun allowBack(useCross: Boolean? = null): ToolbarConfig {
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (useCross == true) {
            activity.supportActionBar?.setHomeAsUpIndicator(androidx.appcompat.R.drawable.abc_ic_clear_material)
        }
        toolbar.setNavigationOnClickListener { activity.onBackPressedDispatcher.onBackPressed() }
        return this
    }
}
