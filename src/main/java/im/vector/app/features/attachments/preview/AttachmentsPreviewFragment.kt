/*
 * Shows the picked attachments as swipeable full-size pages above a strip of thumbnails, both
 * built from the shared AttachmentsPreviewViewModel state. A swipe or a thumbnail tap sets the
 * current index, and invalidate then refreshes both controllers and scrolls both lists to that
 * index, so the two stay in step. Remove drops the current attachment, and an empty list cancels
 * and closes the activity. Send returns the remaining attachments as the activity's result.
 */
package im.vector.app.features.attachments.preview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import im.vector.app.core.platform.VectorBaseFragment
import resources.ColorProvider
import time.Clock
import javax.inject.Inject

/** Shows the files picked to send, large one at a time and small in a strip; they are sent, or one is left out. */
class AttachmentsPreviewFragment : VectorBaseFragment<FragmentAttachmentsPreviewBinding>(), AttachmentMiniaturePreviewController.Callback {

    @Inject lateinit var attachmentMiniaturePreviewController: AttachmentMiniaturePreviewController
    @Inject lateinit var attachmentBigPreviewController: AttachmentBigPreviewController
    @Inject lateinit var colorProvider: ColorProvider
    @Inject lateinit var clock: Clock

    private val viewModel: AttachmentsPreviewViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentAttachmentsPreviewBinding.inflate(inflater, container)

    /**
     * The host activity sets the fields, so this fragment works only inside
     * AttachmentsPreviewActivity; anywhere else the cast below fails.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as AttachmentsPreviewActivity).injectFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(views.attachmentPreviewerToolbar).allowBack()
        attachmentMiniaturePreviewController.callback = this
        views.attachmentPreviewerMiniatureList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        views.attachmentPreviewerMiniatureList.adapter = attachmentMiniaturePreviewController.adapter
        val bigLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        views.attachmentPreviewerBigList.layoutManager = bigLayoutManager
        views.attachmentPreviewerBigList.adapter = attachmentBigPreviewController.adapter
        // Snaps the large list so that one page comes to rest in view after each fling.
        PagerSnapHelper().attachToRecyclerView(views.attachmentPreviewerBigList)
        views.attachmentPreviewerBigList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Reacts only once scrolling stops, so the positions passed during a swipe are not
                // sent.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val position = bigLayoutManager.findFirstCompletelyVisibleItemPosition()
                // NO_POSITION, which comes back while no page is fully visible, leaves the current
                // index unchanged.
                if (position != RecyclerView.NO_POSITION) viewModel.handle(AttachmentsPreviewAction.SetCurrentAttachment(position))
            }
        })
        views.attachmentPreviewerRemoveButton.setOnClickListener { viewModel.handle(AttachmentsPreviewAction.RemoveCurrentAttachment) }
        views.attachmentPreviewerSendButton.setOnClickListener { sendAttachments() }
    }

    /**
     * Detaches the adapters and the callback, so the injected controllers keep no reference to
     * this destroyed view or to this fragment.
     */
    override fun onDestroyView() {
        views.attachmentPreviewerMiniatureList.adapter = null
        views.attachmentPreviewerBigList.adapter = null
        attachmentMiniaturePreviewController.callback = null
        super.onDestroyView()
    }

    /**
     * Runs on each state change. Removing the last attachment, one of one, leaves an empty list,
     * so the activity closes with RESULT_CANCELED instead of rendering.
     */
    override fun invalidate() = withState(viewModel) { state ->
        if (state.attachments.isEmpty()) {
            requireActivity().setResult(Activity.RESULT_CANCELED)
            requireActivity().finish()
            return@withState
        }
        attachmentMiniaturePreviewController.setData(state)
        attachmentBigPreviewController.setData(state)
        // Keeps the large page on the current index even when the change came from a thumbnail
        // tap.
        views.attachmentPreviewerBigList.scrollToPosition(state.currentAttachmentIndex)
        views.attachmentPreviewerMiniatureList.scrollToPosition(state.currentAttachmentIndex)
    }

    override fun onAttachmentClicked(position: Int) {
        viewModel.handle(AttachmentsPreviewAction.SetCurrentAttachment(position))
    }

    /**
     * The attachments are packed as JSON inside AttachmentsPreviewArgs under RESULT_NAME, which
     * getOutput decodes.
     */
    private fun sendAttachments() = withState(viewModel) { state ->
        val result = Intent().putExtra(AttachmentsPreviewActivity.RESULT_NAME, AttachmentsPreviewArgs(state.attachments))
        requireActivity().setResult(Activity.RESULT_OK, result)
        requireActivity().finish()
    }
}
