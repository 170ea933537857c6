package im.vector.app.features.login

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton

/** The column of the other ways to sign in, below a login form's password: one button each. */
class SocialLoginButtonsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    /** Shows one button a way to sign in, each with its label and what its click does. */
    fun render(buttons: List<Pair<String, () -> Unit>>) {
        removeAllViews()
        buttons.forEach { (label, onClick) ->
            addView(MaterialButton(context).apply {
                text = label
                setOnClickListener { onClick() }
            }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }
}
