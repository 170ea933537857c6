/*
 * Hosts the preview fragment and carries the attachments in and out. newIntent stores the args
 * under Mavericks.KEY_ARG, initUiAndData passes those extras on as the fragment's arguments, and
 * the fragment's result is read back with getOutput. The fragment's fields are set by
 * injectFragment, which the fragment calls from onAttach.
 */
package im.vector.app.features.attachments.preview

import android.content.Context
import android.content.Intent
import androidx.core.content.IntentCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import app.ui.binding.FrameContainerBinding
import com.airbnb.mvrx.Mavericks
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.internal.GeneratedComponentManager
import im.vector.app.core.di.SingletonC
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData

/** Previews the files picked in the composer; the ones kept go back to it to be sent. */
@AndroidEntryPoint
class AttachmentsPreviewActivity : Hilt_AttachmentsPreviewActivity<FrameContainerBinding>() {

    override fun getBinding() = FrameContainerBinding.inflate(layoutInflater, null, false)

    /** Sets the fields of the preview's fragment, which has no generated base of its own. */
    fun injectFragment(fragment: Fragment) {
        // Both casts assume the application's component is the SingletonC graph; each field below
        // gets a fresh get from that graph's providers.
        val graph = (application as GeneratedComponentManager<*>).generatedComponent() as SingletonC
        // Fragments of any other type are left untouched.
        if (fragment is AttachmentsPreviewFragment) {
            AttachmentsPreviewFragment_MembersInjector.injectAttachmentMiniaturePreviewController(fragment, graph.media.attachmentMiniaturePreviewController.get())
            AttachmentsPreviewFragment_MembersInjector.injectAttachmentBigPreviewController(fragment, graph.media.attachmentBigPreviewController.get())
            AttachmentsPreviewFragment_MembersInjector.injectColorProvider(fragment, graph.common.colorProvider.get())
            AttachmentsPreviewFragment_MembersInjector.injectClock(fragment, graph.common.clock.get())
        }
    }

    override fun initUiAndData() {
        if (isFirstCreation()) {
            // This runs only on first creation; a recreated activity keeps the fragment that the
            // FragmentManager restored.
            supportFragmentManager.commit { replace(views.fragmentContainer.id, AttachmentsPreviewFragment::class.java, intent.extras) }
        }
    }

    companion object {
        /**
         * The key under which the fragment's result carries the kept attachments; getOutput reads
         * it back.
         */
        const val RESULT_NAME = "ATTACHMENTS_PREVIEW_RESULT"

        fun newIntent(context: Context, args: AttachmentsPreviewArgs): Intent =
                Intent(context, AttachmentsPreviewActivity::class.java).putExtra(Mavericks.KEY_ARG, args)

        /** The attachments the user kept, from the result of the preview. */
        fun getOutput(intent: Intent): List<ContentAttachmentData> =
                IntentCompat.getParcelableExtra(intent, RESULT_NAME, AttachmentsPreviewArgs::class.java)?.attachments().orEmpty()
    }
}
