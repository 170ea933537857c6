/*
 * Watches the widget screen's status. A widget not yet allowed gets a permission sheet, and an
 * allowed one gets WidgetFragment in the container, fed the same intent extras.
 */
package im.vector.app.features.widgets

import android.content.Context
import android.content.Intent
import androidx.fragment.app.commit
import app.ui.binding.FragmentHostBinding2
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.viewModel
import im.vector.app.features.widgets.permissions.RoomWidgetPermissionBottomSheet
import dagger.hilt.android.AndroidEntryPoint

/** Hosts a room's widget. */
@AndroidEntryPoint
class WidgetActivity : Hilt_WidgetActivity<FragmentHostBinding2>() {

    override fun getBinding() = FragmentHostBinding2.inflate(layoutInflater)

    /**
     * Scoped to the activity, so WidgetFragment's activityViewModel gets this same instance.
     */
    private val viewModel: WidgetViewModel by viewModel()

    override fun initUiAndData() {
        viewModel.onEach(WidgetViewState::status) { status ->
            when (status) {
                WidgetStatus.UNKNOWN -> Unit
                // The tag check stops a second sheet from opening when the status is emitted
                // again.
                WidgetStatus.WIDGET_NOT_ALLOWED -> if (supportFragmentManager.findFragmentByTag(PERMISSION_TAG) == null) {
                    // Present whenever the intent came from newIntent; a Block, or a dismissal
                    // without Allow, closes the screen.
                    RoomWidgetPermissionBottomSheet.newInstance(intent.getParcelableExtra(Mavericks.KEY_ARG)!!)
                            .apply { onFinish = { allowed -> if (!allowed) finish() } }
                            .show(supportFragmentManager, PERMISSION_TAG)
                }
                // Adds the fragment only once, even if the status repeats.
                WidgetStatus.WIDGET_ALLOWED -> if (supportFragmentManager.findFragmentById(views.container.id) == null) {
                    supportFragmentManager.commit { replace(views.container.id, WidgetFragment::class.java, intent.extras) }
                }
            }
        }
    }

    companion object {
        private const val PERMISSION_TAG = "RoomWidgetPermissionBottomSheet"

        fun newIntent(context: Context, args: WidgetArgs): Intent =
                Intent(context, WidgetActivity::class.java).putExtra(Mavericks.KEY_ARG, args)
    }
}
