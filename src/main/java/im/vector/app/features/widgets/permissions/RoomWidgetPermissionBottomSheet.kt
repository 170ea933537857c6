/*
 * Shows the widget's name, creator and host with Allow and Block buttons. A press goes to
 * RoomWidgetPermissionViewModel, which saves the choice and then sends Close with it. The sheet
 * keeps that answer and hands it to onFinish when it is dismissed.
 */
package im.vector.app.features.widgets.permissions

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.ui.binding.BottomSheetBinding3
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.calbenex.app.R
import im.vector.app.core.di.CoreFragmentInjectors
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.widgets.WidgetArgs
import org.gallarel.android.sdk.api.util.MatrixItem
import javax.inject.Inject

/** Asks whether a room's widget may be loaded: who added it and where its page comes from, with Allow and Block. */
class RoomWidgetPermissionBottomSheet : VectorBaseBottomSheetDialogFragment<BottomSheetBinding3>() {

    @Inject lateinit var avatarRenderer: AvatarRenderer

    /**
     * Built from the WidgetArgs that newInstance puts in the arguments.
     */
    private val viewModel: RoomWidgetPermissionViewModel by fragmentViewModel()

    /** Told once the sheet goes: whether the widget was allowed. */
    var onFinish: ((Boolean) -> Unit)? = null
    /**
     * Stays false unless a saved Allow arrives, so back, a swipe or Block all report false.
     */
    private var allowed = false

    override fun onAttach(context: Context) {
        CoreFragmentInjectors.of(this).injectRoomWidgetPermissionBottomSheet(this)
        super.onAttach(context)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = BottomSheetBinding3.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shared layout's text input and extra button have no use here.
        views.inputLayout.isVisible = false
        views.actionButton.isVisible = false
        views.positiveButton.setText(R.string.room_widget_permission_allow)
        views.negativeButton.setText(R.string.room_widget_permission_block)
        views.positiveButton.debouncedClicks { viewModel.handle(RoomWidgetPermissionActions.AllowWidget) }
        views.negativeButton.debouncedClicks { viewModel.handle(RoomWidgetPermissionActions.BlockWidget) }
        viewModel.observeViewEvents { event ->
            when (event) {
                is RoomWidgetPermissionViewEvents.Close -> {
                    // Set before dismiss, because onDismiss reads it.
                    allowed = event.allowed
                    dismiss()
                }
            }
        }
    }

    override fun invalidate() = withState(viewModel) { state ->
        views.titleText.text = getString(R.string.room_widget_permission_title, state.widgetName ?: state.widgetId)
        // Creator and host show as empty text until they are known.
        views.messageText.text = getString(R.string.room_widget_permission_shared_info, state.creatorUserId.orEmpty(), state.widgetDomain.orEmpty())
        state.creatorUserId?.let { avatarRenderer.render(MatrixItem.Entry(it), views.iconImage) }
        // Makes the lambda, and so invalidate, return Unit whatever the let yields.
        Unit
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, not only after a button press.
        onFinish?.invoke(allowed)
    }

    companion object {
        /**
         * The args go under KEY_ARG, where fragmentViewModel looks for them.
         */
        fun newInstance(args: WidgetArgs) = RoomWidgetPermissionBottomSheet().apply { arguments = Bundle().apply { putParcelable(Mavericks.KEY_ARG, args) } }
    }
}
