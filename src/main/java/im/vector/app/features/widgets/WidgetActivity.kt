package im.vector.app.features.widgets

import android.content.Context
import android.content.Intent
import androidx.fragment.app.commit
import app.ui.binding.FragmentHostBinding2
import com.airbnb.mvrx.Mavericks
import dagger.hilt.android.AndroidEntryPoint

/** Hosts a room's widget. */
@AndroidEntryPoint
class WidgetActivity : Hilt_WidgetActivity<FragmentHostBinding2>() {

    override fun getBinding() = FragmentHostBinding2.inflate(layoutInflater)

    override fun initUiAndData() {
        if (isFirstCreation()) {
            supportFragmentManager.commit { replace(views.container.id, WidgetFragment::class.java, intent.extras) }
        }
    }

    companion object {
        fun newIntent(context: Context, args: WidgetArgs): Intent =
                Intent(context, WidgetActivity::class.java).putExtra(Mavericks.KEY_ARG, args)
    }
}
