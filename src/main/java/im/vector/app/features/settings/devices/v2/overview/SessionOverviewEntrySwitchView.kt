/*
 * Appends a switch after the title and description of a session-overview row. Tapping anywhere on
 * the row toggles the switch, and each change made by the user reaches onCheckedChangeListener.
 */
package im.vector.app.features.settings.devices.v2.overview

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.switchmaterial.SwitchMaterial

/** A row of the session overview with a switch (the session's push notifications). */
class SessionOverviewEntrySwitchView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : SessionOverviewEntryView(context, attrs, defStyleAttr) {

    private val switchView = SwitchMaterial(context)

    init {
        addView(switchView)
        // Toggling the switch fires its own checked-change listener, so a row tap reports exactly
        // like a tap on the switch.
        setOnClickListener { switchView.toggle() }
    }

    fun setChecked(checked: Boolean) {
        // The listener is detached while the value is set, so an update made from render is not
        // reported back as a user change. It is then reattached to whatever
        // onCheckedChangeListener holds at change time.
        switchView.setOnCheckedChangeListener(null)
        switchView.isChecked = checked
        switchView.setOnCheckedChangeListener { _, isChecked -> onCheckedChangeListener?.invoke(isChecked) }
    }

    var onCheckedChangeListener: ((Boolean) -> Unit)? = null
        set(value) {
            field = value
            switchView.setOnCheckedChangeListener { _, isChecked -> value?.invoke(isChecked) }
        }
}
