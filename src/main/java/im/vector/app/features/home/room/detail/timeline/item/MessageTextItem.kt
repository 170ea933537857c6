/*
 * Binds a text message and its two previews. The message view gets its font size, sent-state
 * colour, movement method and text. Then two updaters, created once per model, are pointed at the
 * holder's preview views and registered with the URL and link retrievers under the event id. The
 * retrievers push states to the updaters, which forward them to whatever view they hold. Unbind
 * removes the registrations and nulls the views, so states that arrive later reach no recycled
 * view.
 */
package im.vector.app.features.home.room.detail.timeline.item

import android.text.Spannable
import android.text.SpannableString
import android.text.method.MovementMethod
import android.util.TypedValue
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import com.calbenex.app.features.home.room.detail.timeline.url.PreviewLinkParseView
import com.calbenex.app.features.home.room.detail.timeline.url.PreviewLinkRetriever
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.timeline.TimelineEventController
import im.vector.app.features.home.room.detail.timeline.url.PreviewUrlRetriever
import im.vector.app.features.home.room.detail.timeline.url.PreviewUrlView
import im.vector.app.features.media.ImageContentRenderer
import io.noties.markwon.MarkwonPlugin
import text.StringResource

/**
 * A text message: its text (a message of emoji alone in a big font), the preview of the first URL
 * it holds, and cards of the users and rooms it names.
 */
abstract class MessageTextItem : AbsMessageItem<MessageTextItem.Holder>() {

    @EpoxyAttribute
    var searchForPills: Boolean = false

    @EpoxyAttribute
    var message: StringResource? = null

    @EpoxyAttribute
    var bindingOptions: BindingOptions? = null

    @EpoxyAttribute
    var useBigFont: Boolean = false

    @EpoxyAttribute
    var previewUrlRetriever: PreviewUrlRetriever? = null

    @EpoxyAttribute
    var previewUrlCallback: TimelineEventController.PreviewUrlCallback? = null

    @EpoxyAttribute
    var imageContentRenderer: ImageContentRenderer? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var movementMethod: MovementMethod? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var markwonPlugins: List<MarkwonPlugin>? = null

    @EpoxyAttribute
    open var isSingleRoom: Boolean = false

    @EpoxyAttribute
    open var isSendByMe: Boolean = false

    @EpoxyAttribute
    var avatarRenderer: AvatarRenderer? = null

    @EpoxyAttribute
    var previewLinkRetriever: PreviewLinkRetriever? = null

    /**
     * One updater of each kind per model: the same instance is added on bind and removed on
     * unbind, so the retriever can match it.
     */
    private val previewUrlViewUpdater = PreviewUrlViewUpdater()
    private val previewLinkViewUpdater = PreviewLinkViewUpdater()

    override fun bind(holder: Holder) {
        super.bind(holder)
        val eventId = attributes.informationData.eventId
        // Sizes are in sp, so they follow the user's font scale.
        holder.messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (useBigFont) BIG_FONT_SIZE_SP else NORMAL_FONT_SIZE_SP)
        holder.messageView.setTextColor(attributes.messageColorProvider.getMessageTextColor(attributes.informationData.isSent))
        holder.messageView.movementMethod = movementMethod
        val text = message?.charSequence
        // With preventMutation the view gets a SpannableString copy, so spans added to the view's
        // text later do not reach the message's own text.
        holder.messageView.text = if (bindingOptions?.preventMutation == true) text?.let { SpannableString(it) } else text

        // The view is set on the updater before registering, so a state delivered at once on
        // registration already has a view to render on.
        previewUrlViewUpdater.previewUrlView = holder.previewUrlView
        holder.previewUrlView.delegate = previewUrlCallback
        previewUrlRetriever?.addListener(eventId, previewUrlViewUpdater)

        previewLinkViewUpdater.previewLinkView = holder.previewLinkView
        holder.previewLinkView.delegate = previewUrlCallback
        holder.previewLinkView.avatarRenderer = avatarRenderer
        holder.previewLinkView.renderMessageLayout(attributes.informationData.messageLayout)
        // The link retriever needs a Spannable: text that is already spannable goes as is, other
        // text is wrapped, and null text is passed as null.
        previewLinkRetriever?.addListener(eventId, text as? Spannable ?: text?.let { SpannableString(it) }, previewLinkViewUpdater)
    }

    override fun unbind(holder: Holder) {
        val eventId = attributes.informationData.eventId
        previewUrlRetriever?.removeListener(eventId, previewUrlViewUpdater)
        previewLinkRetriever?.removeListener(eventId, previewLinkViewUpdater)
        previewUrlViewUpdater.previewUrlView = null
        previewLinkViewUpdater.previewLinkView = null
        // Cleared so the recycled view starts without this row's movement method.
        holder.messageView.movementMethod = null
        super.unbind(holder)
    }

    class Holder : AbsMessageItem.Holder(R.layout.item_timeline_event_text_message_stub) {
        val messageView by bind<TextView>(R.id.messageTextView)
        val previewUrlView by bind<PreviewUrlView>(R.id.messageUrlPreview)
        val previewLinkView by bind<PreviewLinkParseView>(R.id.messageLinkParseView)
    }

    /**
     * Inner, so each updater belongs to one model; it holds a view only between bind and unbind.
     */
    inner class PreviewUrlViewUpdater : PreviewUrlRetriever.PreviewUrlRetrieverListener {
        var previewUrlView: PreviewUrlView? = null

        override fun onStateUpdated(state: im.vector.app.features.home.room.detail.timeline.url.PreviewUrlUiState) {
            previewUrlView?.render(state)
        }
    }

    inner class PreviewLinkViewUpdater : PreviewLinkRetriever.PreviewStateListener {
        var previewLinkView: PreviewLinkParseView? = null

        override fun onStateUpdated(previewLinkUiStatus: preview.PreviewState) {
            previewLinkView?.updateState(previewLinkUiStatus)
        }
    }

    companion object {
        private const val NORMAL_FONT_SIZE_SP = 15f
        private const val BIG_FONT_SIZE_SP = 44f
    }
}
