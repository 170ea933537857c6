/*
 * Shows in a bottom sheet the list of users who read a message. newInstance turns each
 * ReadReceiptData into a ParcelableReadReceipt inside DisplayReadReceiptArgs, so the list lives in
 * the fragment's arguments and survives recreation. onViewCreated reads those arguments back into
 * ReadReceiptData and hands them to the injected controller. A click on a row reaches
 * didSelectUser through the controller's listener, which posts an OpenUserProfile action to the
 * activity's shared view model and closes the sheet.
 */
package im.vector.app.features.home.room.detail.readreceipts

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RecyclerBinding
import im.vector.app.core.di.TimelineFragmentInjectors
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import im.vector.app.features.home.room.detail.timeline.action.EventSharedAction
import im.vector.app.features.home.room.detail.timeline.action.MessageSharedActionViewModel
import im.vector.app.features.home.room.detail.timeline.item.ReadReceiptData
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

/** The users who read a message, as a parcel for the sheet's arguments. */
@Parcelize
data class DisplayReadReceiptArgs(
        val readReceipts: List<ParcelableReadReceipt>
) : Parcelable

/**
 * Mirrors the four fields of ReadReceiptData one to one; timestamp is null when the read time is
 * unknown.
 */
@Parcelize
data class ParcelableReadReceipt(val userId: String, val avatarUrl: String?, val displayName: String?, val timestamp: Long?) : Parcelable

/** The sheet of who read a message; a click on a user opens them. */
class DisplayReadReceiptsBottomSheet : VectorBaseBottomSheetDialogFragment<RecyclerBinding>(), DisplayReadReceiptsController.Listener {

    @Inject lateinit var epoxyController: DisplayReadReceiptsController

    /**
     * Scoped to the activity, so the screen below still receives the action after the sheet is
     * dismissed; lazy because requireActivity needs the sheet attached.
     */
    private val messageSharedActionViewModel: MessageSharedActionViewModel by lazy {
        ViewModelProvider(requireActivity())[MessageSharedActionViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the controller is set before onViewCreated uses
        // it.
        TimelineFragmentInjectors.of(this).injectDisplayReadReceiptsBottomSheet(this)
        super.onAttach(context)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerBinding =
            RecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = epoxyController.adapter
        epoxyController.listener = this
        @Suppress("DEPRECATION")
        val args = requireArguments().getParcelable<DisplayReadReceiptArgs>(ARGS)
        // Missing arguments give an empty list rather than a crash.
        epoxyController.setData(args?.readReceipts.orEmpty().map { ReadReceiptData(it.userId, it.avatarUrl, it.displayName, it.timestamp) })
    }

    override fun onDestroyView() {
        // Detaching the adapter and the listener keeps the controller from holding the destroyed
        // view and this sheet.
        views.recyclerView.adapter = null
        epoxyController.listener = null
        super.onDestroyView()
    }

    override fun didSelectUser(userId: String) {
        // Posted before dismiss, so the action still reaches the activity's view model as the
        // sheet goes.
        messageSharedActionViewModel.post(EventSharedAction.OpenUserProfile(userId))
        dismiss()
    }

    companion object {
        private const val ARGS = "DISPLAY_READ_RECEIPTS_ARGS"

        /**
         * Packs the receipts into the Parcelable form that onViewCreated expects under ARGS.
         */
        fun newInstance(readReceipts: List<ReadReceiptData>) = DisplayReadReceiptsBottomSheet().apply {
            arguments = Bundle().apply {
                putParcelable(ARGS, DisplayReadReceiptArgs(readReceipts.map { ParcelableReadReceipt(it.userId, it.avatarUrl, it.displayName, it.timestamp) }))
            }
        }
    }
}
