package im.vector.app.features.settings.devices.v2

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.calbenex.app.R

/** The warning of the rename screen: the name of a session is seen by the people the user talks to. */
class SessionWarningInfoView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setText(R.string.device_manager_session_rename_warning)
    }
}
