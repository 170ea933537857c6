/*
 * Builds the row for each message-like timeline event. create first turns a redacted event into a
 * placeholder row. It then sends polls, beacon-info and voice broadcast events to their own
 * builders. Any other event has its content resolved against the related events, and a builder is
 * picked by the content class and msgtype: text, image or video, audio, voice, file or location.
 * Every builder starts from the attributes made by MessageItemAttributesFactory, adds its own text
 * or media fields, and sets the left guideline and highlight. Content of an unknown class is
 * rendered as plain text, and content that cannot be read gets the default row.
 */
package im.vector.app.features.home.room.detail.timeline.factory

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.MotionEvent
import android.widget.TextView
import app.document.DocumentReader
import com.airbnb.epoxy.EpoxyModel
import com.calbenex.app.R
import dagger.Lazy
import emoji.EmojiSpanifier
import im.vector.app.features.home.room.detail.RoomDetailAction
import im.vector.app.features.home.room.detail.timeline.TimelineEventController
import im.vector.app.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider
import im.vector.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder
import im.vector.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder
import im.vector.app.features.home.room.detail.timeline.helper.LocationPinProvider
import im.vector.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory
import im.vector.app.features.home.room.detail.timeline.helper.MessageItemAttributesFactory
import im.vector.app.features.home.room.detail.timeline.helper.TimelineMediaSizeProvider
import im.vector.app.features.home.room.detail.timeline.helper.getLastMessageContent
import im.vector.app.features.home.room.detail.timeline.helper.hasBeenEdited
import im.vector.app.features.home.room.detail.timeline.helper.inReplyToEventId
import im.vector.app.features.home.room.detail.timeline.helper.relatedTo
import im.vector.app.features.home.room.detail.timeline.item.AbsMessageItem
import im.vector.app.features.home.room.detail.timeline.item.MessageAudioItem_
import im.vector.app.features.home.room.detail.timeline.item.MessageFileItem_
import im.vector.app.features.home.room.detail.timeline.item.MessageImageVideoItem_
import im.vector.app.features.home.room.detail.timeline.item.MessageLocationItem_
import im.vector.app.features.home.room.detail.timeline.item.MessageTextItem_
import im.vector.app.features.home.room.detail.timeline.item.MessageVoiceItem
import im.vector.app.features.home.room.detail.timeline.item.MessageVoiceItem_
import im.vector.app.features.home.room.detail.timeline.item.PollItem_
import im.vector.app.features.home.room.detail.timeline.item.RedactedMessageItem_
import im.vector.app.features.home.room.detail.timeline.render.EventTextRenderer
import im.vector.app.features.home.room.detail.timeline.render.ProcessBodyOfReplyToEventUseCase
import im.vector.app.features.html.EventHtmlRenderer
import im.vector.app.features.html.PillsPostProcessor
import im.vector.app.features.html.SpanUtils
import im.vector.app.features.html.VectorHtmlCompressor
import im.vector.app.features.location.UrlMapProvider
import im.vector.app.features.location.toLocationData
import im.vector.app.features.media.ImageContentRenderer
import im.vector.app.features.roomprofile.permissions.RoomPermission
import im.vector.app.features.roomprofile.permissions.userLevelIn
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.voicebroadcast.model.VoiceBroadcastState
import text.StringResource
import org.gallarel.android.sdk.api.session.Session2
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.findRoom
import org.gallarel.android.sdk.api.session.room.model.message.MessageContent
import org.gallarel.android.sdk.api.session.room.model.message.MessageLocationContent
import org.gallarel.android.sdk.api.session.room.model.message.MessageTextContent
import org.gallarel.android.sdk.api.session.room.model.message.MessageType
import org.gallarel.android.sdk.api.session.room.model.message.MessageWithAttachmentContent
import org.gallarel.android.sdk.api.session.room.model.relation.RelationType
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import resources.ColorProvider
import resources.StringProvider
import settings.LightweightSettingsStorage
import time.Clock
import utils.DimensionConverter
import javax.inject.Inject

/**
 * Builds the row of a message of the room (an m.room.message, a poll, a live location share or a
 * voice broadcast): its text rendered (HTML, replies quoted, links clickable, emoji alone in big),
 * its image or video thumbnail, its file, audio or voice message, its location on a map; a
 * deleted message keeps a row that says so.
 */
class MessageItemFactory @Inject constructor(
        private val localFilesHelper: DocumentReader,
        private val colorProvider: ColorProvider,
        private val dimensionConverter: DimensionConverter,
        private val timelineMediaSizeProvider: TimelineMediaSizeProvider,
        private val htmlRenderer: Lazy<EventHtmlRenderer>,
        private val htmlCompressor: VectorHtmlCompressor,
        private val textRendererFactory: EventTextRenderer.Factory,
        private val stringProvider: StringProvider,
        private val imageContentRenderer: ImageContentRenderer,
        private val messageInformationDataFactory: MessageInformationDataFactory,
        private val messageItemAttributesFactory: MessageItemAttributesFactory,
        private val contentUploadStateTrackerBinder: ContentUploadStateTrackerBinder,
        private val contentDownloadStateTrackerBinder: ContentDownloadStateTrackerBinder,
        private val defaultItemFactory: DefaultItemFactory,
        private val noticeItemFactory: NoticeItemFactory,
        private val avatarSizeProvider: AvatarSizeProvider,
        private val pillsPostProcessorFactory: PillsPostProcessor.Factory,
        private val lightweightSettingsStorage: LightweightSettingsStorage,
        private val spanUtils: SpanUtils,
        private val session: Session2,
        private val clock: Clock,
        private val audioMessagePlaybackTracker: AudioMessagePlaybackTracker,
        private val locationPinProvider: LocationPinProvider,
        private val vectorPreferences: VectorPreferences,
        private val urlMapProvider: UrlMapProvider,
        private val liveLocationShareMessageItemFactory: LiveLocationShareMessageItemFactory,
        private val pollItemViewStateFactory: PollItemViewStateFactory,
        private val voiceBroadcastItemFactory: VoiceBroadcastItemFactory,
        private val processBodyOfReplyToEventUseCase: ProcessBodyOfReplyToEventUseCase
) {

    // Matches a body made only of symbol characters (So, Sk), zero-width joiners, U+FE0F and
    // whitespace, 1 to 20 in length. A body of heart emoji matches; "hi 👍" does not, because
    // letters are outside the class. An empty body never matches.
    private val emojiOnly = Regex("^[\\p{So}\\p{Sk}\\u200D\\uFE0F\\s]{1,20}$")

    // The order of checks matters. Redaction comes first, so a deleted poll or live location shows
    // the redacted row. The special types come next, before getLastMessageContent, because their
    // rows do not use its result.
    fun create(params: TimelineItemFactoryParams): EpoxyModel<*>? {
        val event = params.event
        val highlight = params.isHighlighted
        val callback = params.callback
        // Built once and shared by every branch below, including the delegated factories.
        val informationData = messageInformationDataFactory.create(params)

        if (event.root.isRedacted()) {
            val attributes = messageItemAttributesFactory.create(null, informationData, callback)
            return RedactedMessageItem_()
                    .leftGuideline(avatarSizeProvider.leftGuideline)
                    .highlighted(highlight)
                    .attributes(attributes)
        }

        // Types not listed here fall through to the message content handling below.
        when (event.root.getClearType()) {
            // Polls build their own attributes inside buildPollItem from the informationData
            // passed in.
            POLL_START -> return buildPollItem(params, informationData)
            EventType.BEACON_INFO -> {
                val attributes = messageItemAttributesFactory.create(null, informationData, callback)
                // The delegate may return null, for example when the clear type does not match
                // what it expects, and create passes that null on unchanged.
                return liveLocationShareMessageItemFactory.create(params, highlight, attributes)
            }
            VoiceBroadcastState.STATE_EVENT_TYPE -> {
                val attributes = messageItemAttributesFactory.create(null, informationData, callback)
                // As with live locations, these attributes are built with null content and any
                // null from the delegate is returned as it is.
                return voiceBroadcastItemFactory.create(params, highlight, attributes)
            }
        }

        // Content comes from getLastMessageContent over params.relatedEvents. When it yields null,
        // the row is the default one stating that the type is not handled.
        val messageContent = event.getLastMessageContent(params.relatedEvents)
                ?: return defaultItemFactory.create(params)
        // Unlike the special types above, these attributes are built from the actual message
        // content.
        val attributes = messageItemAttributesFactory.create(messageContent, informationData, callback)
        // Content that is none of text, attachment or location is re-wrapped as m.text with its
        // body, so at least the body is shown.
        return when (messageContent) {
            is MessageTextContent -> buildTextItem(params, messageContent, attributes)
            is MessageWithAttachmentContent -> when (messageContent.msgType) {
                // Video shares the image row; it differs only in its playable flag, the URL chosen
                // and the click handler.
                MessageType.MSGTYPE_IMAGE, MessageType.MSGTYPE_VIDEO -> buildImageVideoItem(params, messageContent, attributes)
                // isVoiceMessage decides between the waveform voice row and the plain audio player
                // row.
                MessageType.MSGTYPE_AUDIO ->
                    if (messageContent.isVoiceMessage) buildVoiceMessageItem(params, messageContent, attributes)
                    else buildAudioItem(params, messageContent, attributes)
                else -> buildFileItem(params, messageContent, attributes)
            }
            is MessageLocationContent -> buildLocationItem(params, messageContent, attributes)
            else -> buildTextItem(params, MessageTextContent(MessageType.MSGTYPE_TEXT, messageContent.body), attributes)
        }
    }

    // Builds the text in three stages: render the body as HTML or as linkified plain text,
    // decorate it by msgtype, then pass it through the room's EventTextRenderer.
    private fun buildTextItem(
            params: TimelineItemFactoryParams,
            content: MessageTextContent,
            attributes: AbsMessageItem.Attributes
    ): EpoxyModel<*> {
        val event = params.event
        val callback = params.callback
        // Pills are resolved against this event's room.
        val pillsPostProcessor = pillsPostProcessorFactory.create(event.roomId)
        val body = bodyOf(event, content)
        // HTML is used only for messages that are not replies. A reply always renders from the
        // plain body, so the quote built by bodyOf is shown. Only web URLs are linkified in plain
        // bodies.
        val rendered: CharSequence = when {
            content.formattedBody != null && event.inReplyToEventId() == null ->
                htmlRenderer.get().render(htmlCompressor.compress(content.formattedBody!!), pillsPostProcessor)
            else -> SpannableString(body).also { Linkify.addLinks(it, Linkify.WEB_URLS) }
        }
        // Example of an emote: sender "Alice" with body "waves" gives "* Alice waves".
        val text: CharSequence = when (content.msgType) {
            MessageType.MSGTYPE_EMOTE -> SpannableStringBuilder("* ${event.senderInfo.disambiguatedDisplayName} ").append(rendered)
            // The italic span covers the whole rendered text of a notice, from 0 to its full
            // length.
            MessageType.MSGTYPE_NOTICE -> SpannableStringBuilder(rendered).apply {
                setSpan(StyleSpan(Typeface.ITALIC), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            else -> rendered
        }
        // Applied last, so the room renderer sees the emote prefix and the italic span.
        val finalText = textRendererFactory.create(event.roomId).render(text)
        // The binding options are computed from the final text, so they reflect every stage above.
        val bindingOptions = spanUtils.getBindingOptions(finalText)
        // Big font applies only to plain m.text with no HTML whose body is emoji only. A reply's
        // body includes the quote, so it is matched with that quote. URL previews are fetched only
        // when the preference is on, and pills are searched only when the content has HTML.
        return MessageTextItem_()
                .message(StringResource(finalText))
                .bindingOptions(bindingOptions)
                .useBigFont(content.msgType == MessageType.MSGTYPE_TEXT && content.formattedBody == null && emojiOnly.matches(body))
                .searchForPills(content.formattedBody != null)
                .previewUrlRetriever(if (vectorPreferences.showUrlPreviews()) callback?.getPreviewUrlRetriever() else null)
                .previewUrlCallback(callback)
                .previewLinkRetriever(callback?.getPreviewLinkRetriever())
                .imageContentRenderer(imageContentRenderer)
                .movementMethod(createLinkMovementMethod(callback))
                .markwonPlugins(htmlRenderer.get().plugins)
                .isSendByMe(event.root.senderId == session.myUserId)
                .avatarRenderer(attributes.avatarRenderer)
                .leftGuideline(avatarSizeProvider.leftGuideline)
                .attributes(attributes)
                .highlighted(params.isHighlighted)
    }

    /** The body to show: a reply starts with the quote of the message it answers. */
    private fun bodyOf(event: TimelineEvent, content: MessageTextContent): String {
        // A message that is not a reply shows its body unchanged.
        val repliedTo = event.inReplyToEventId() ?: return content.body
        // If the room or the replied-to event cannot be found, null is passed on to the use case
        // together with the body.
        val repliedToEvent = session.roomService().getRoom(event.roomId)?.timelineService()?.getTimelineEvent(repliedTo)
        return processBodyOfReplyToEventUseCase.execute(repliedToEvent, content.body)
    }

    private fun buildImageVideoItem(
            params: TimelineItemFactoryParams,
            content: MessageWithAttachmentContent,
            attributes: AbsMessageItem.Attributes
    ): EpoxyModel<*> {
        // The thumbnail is bounded by the maximum timeline media size; the original width and
        // height from info are passed along with it.
        val (maxWidth, maxHeight) = timelineMediaSizeProvider.getMaxSize()
        val isVideo = content.msgType == MessageType.MSGTYPE_VIDEO
        val data = ImageContentRenderer.Data(
                eventId = params.event.eventId,
                filename = content.getFileName(),
                mimeType = content.info.mimeType,
                url = if (isVideo) content.info.thumbnailUrl ?: content.url else content.url,
                width = content.info.width,
                height = content.info.height,
                maxWidth = maxWidth,
                maxHeight = maxHeight
        )
        // THUMBNAIL mode is used; tapping calls onVideoMessageClicked for a video and
        // onImageMessageClicked, with the render data, for an image.
        return MessageImageVideoItem_()
                .attributes(attributes)
                .imageContentRenderer(imageContentRenderer)
                .contentUploadStateTrackerBinder(contentUploadStateTrackerBinder)
                .playable(isVideo)
                .mediaData(data)
                .mode(ImageContentRenderer.Mode.THUMBNAIL)
                .clickListener { view ->
                    if (isVideo) params.callback?.onVideoMessageClicked(content, view)
                    else params.callback?.onImageMessageClicked(content, data, view)
                }
                .leftGuideline(avatarSizeProvider.leftGuideline)
                .highlighted(params.isHighlighted)
    }

    private fun buildFileItem(
            params: TimelineItemFactoryParams,
            content: MessageWithAttachmentContent,
            attributes: AbsMessageItem.Attributes
    ): EpoxyModel<*> {
        // A missing URL becomes an empty string. The same value is used for the readable-URI
        // check, the cache lookup and the row's mxcUrl.
        val mxcUrl = content.url.orEmpty()
        val fileName = content.getFileName()
        // The attributes are copied field by field so that only itemClickListener changes: tapping
        // the row reports the event id and content to onFileMessageClicked.
        return MessageFileItem_()
                .attributes(
                        AbsMessageItem.Attributes(
                                avatarSize = attributes.avatarSize,
                                informationData = attributes.informationData,
                                avatarRenderer = attributes.avatarRenderer,
                                messageColorProvider = attributes.messageColorProvider,
                                itemLongClickListener = attributes.itemLongClickListener,
                                itemClickListener = { params.callback?.onFileMessageClicked(params.event.eventId, content) },
                                callback = attributes.callback,
                                reactionPillCallback = attributes.reactionPillCallback,
                                avatarCallback = attributes.avatarCallback,
                                emojiTypeFace = attributes.emojiTypeFace
                        )
                )
                .izLocalFile(localFilesHelper.isUriReadable(mxcUrl))
                .izDownloaded(session.fileService().isFileInCache(mxcUrl, fileName, content.info.mimeType))
                .mxcUrl(mxcUrl)
                .contentUploadStateTrackerBinder(contentUploadStateTrackerBinder)
                .contentDownloadStateTrackerBinder(contentDownloadStateTrackerBinder)
                .iconRes(R.drawable.ic_timeline_file)
                .filename(fileName)
                .leftGuideline(avatarSizeProvider.leftGuideline)
                .highlighted(params.isHighlighted)
    }

    // Seek and play-button events go to the callback with the event id and the duration from info,
    // so the screen drives playback. The row follows the playback state through
    // audioMessagePlaybackTracker.
    private fun buildAudioItem(
            params: TimelineItemFactoryParams,
            content: MessageWithAttachmentContent,
            attributes: AbsMessageItem.Attributes
    ): EpoxyModel<*> {
        val eventId = params.event.eventId
        val mxcUrl = content.url.orEmpty()
        return MessageAudioItem_()
                .attributes(attributes)
                .filename(content.getFileName())
                .mxcUrl(mxcUrl)
                .duration(content.info.duration)
                .fileSize(content.info.size)
                .izLocalFile(localFilesHelper.isUriReadable(mxcUrl))
                .onSeek { percentage -> params.callback?.onAudioSeekBarMovedTo(eventId, content.info.duration, percentage) }
                .playbackControlButtonClickListener { params.callback?.onVoiceControlButtonClicked(eventId, content) }
                .audioMessagePlaybackTracker(audioMessagePlaybackTracker)
                .contentUploadStateTrackerBinder(contentUploadStateTrackerBinder)
                .contentDownloadStateTrackerBinder(contentDownloadStateTrackerBinder)
                .leftGuideline(avatarSizeProvider.leftGuideline)
                .highlighted(params.isHighlighted)
    }

    // Unlike plain audio, the voice row shows a waveform, which is empty when the content has
    // none, and reports touches on it as well as the play button.
    private fun buildVoiceMessageItem(
            params: TimelineItemFactoryParams,
            content: MessageWithAttachmentContent,
            attributes: AbsMessageItem.Attributes
    ): EpoxyModel<*> {
        val eventId = params.event.eventId
        val mxcUrl = content.url.orEmpty()
        // Read once and captured by both waveform listeners below.
        val duration = content.info.duration
        return MessageVoiceItem_()
                .attributes(attributes)
                .duration(duration)
                .waveform(content.waveform.orEmpty())
                .mxcUrl(mxcUrl)
                .izLocalFile(localFilesHelper.isUriReadable(mxcUrl))
                .contentUploadStateTrackerBinder(contentUploadStateTrackerBinder)
                .contentDownloadStateTrackerBinder(contentDownloadStateTrackerBinder)
                .playbackControlButtonClickListener { params.callback?.onVoiceControlButtonClicked(eventId, content) }
                .waveformTouchListener(object : MessageVoiceItem.WaveformTouchListener {
                    // Both waveform callbacks report the touched fraction together with the event
                    // id and the duration; one is sent on release and one on movement.
                    override fun onWaveformTouchedUp(percentage: Float) {
                        params.callback?.onVoiceWaveformTouchedUp(eventId, duration, percentage)
                    }

                    override fun onWaveformMovedTo(percentage: Float) {
                        params.callback?.onVoiceWaveformMovedTo(eventId, duration, percentage)
                    }
                })
                .audioMessagePlaybackTracker(audioMessagePlaybackTracker)
                .leftGuideline(avatarSizeProvider.leftGuideline)
                .highlighted(params.isHighlighted)
    }

    private fun buildLocationItem(
            params: TimelineItemFactoryParams,
            content: MessageLocationContent,
            attributes: AbsMessageItem.Attributes
    ): EpoxyModel<*> {
        // The map image is requested at the maximum timeline media size, and the same width and
        // height are set on the row.
        val (width, height) = timelineMediaSizeProvider.getMaxSize()
        // If the best geo URI gives null from toLocationData, locationUrl is null and the row gets
        // no map URL.
        val locationData = content.getBestGeoUri().toLocationData()
        // A pinned place (asset type "m.pin") shows no user pin, so locationUserId is null. A
        // missing or other asset type shows the sender's pin.
        val isPinnedPlace = content.getBestLocationAsset()?.type == "m.pin"
        // The attributes are copied as for files; only the click changes, and a tap sends the geo
        // URI to onLocationClicked.
        return MessageLocationItem_()
                .attributes(
                        AbsMessageItem.Attributes(
                                avatarSize = attributes.avatarSize,
                                informationData = attributes.informationData,
                                avatarRenderer = attributes.avatarRenderer,
                                messageColorProvider = attributes.messageColorProvider,
                                itemLongClickListener = attributes.itemLongClickListener,
                                itemClickListener = { params.callback?.onLocationClicked(content.getBestGeoUri()) },
                                callback = attributes.callback,
                                reactionPillCallback = attributes.reactionPillCallback,
                                avatarCallback = attributes.avatarCallback,
                                emojiTypeFace = attributes.emojiTypeFace
                        )
                )
                .locationUrl(locationData?.let { urlMapProvider.getStaticMapUrl(it, UrlMapProvider.MAP_ZOOM, width, height) })
                .locationUserId(if (isPinnedPlace) null else params.event.root.senderId)
                .locationPinProvider(locationPinProvider)
                .mapWidth(width)
                .mapHeight(height)
                .leftGuideline(avatarSizeProvider.leftGuideline)
                .highlighted(params.isHighlighted)
    }

    // The poll state is rebuilt from raw content and related events on each call. The question and
    // answers come from the start content, the closing from the earliest valid end event, and the
    // votes from responses that are not later than that end.
    @Suppress("UNCHECKED_CAST")
    private fun buildPollItem(params: TimelineItemFactoryParams, informationData: im.vector.app.features.home.room.detail.timeline.item.MessageInformationData): EpoxyModel<*>? {
        val event = params.event
        val content = event.root.getClearContent().orEmpty()
        // The prefixed key is read first, then the stable one. A missing or non-map poll gives the
        // default row instead of null.
        val poll = (content[POLL_START] ?: content[POLL_START_STABLE]) as? Map<String, Any> ?: return defaultItemFactory.create(params)
        val question = textOf(poll["question"])
        // Answers without a string id are dropped, and each answer's text comes from textOf
        // applied to the whole answer map.
        val answers = (poll["answers"] as? List<Map<String, Any>>).orEmpty().mapNotNull { answer ->
            val id = answer["id"] as? String ?: return@mapNotNull null
            id to textOf(answer)
        }
        // Only related events that reference this poll count as ends or votes.
        val related = params.relatedEvents.relatedTo(event.eventId, RelationType.REFERENCE)
        // The poll's creator ends it, or a user who may remove messages.
        val powerLevels = session.findRoom(event.roomId)?.stateService()?.getStateEvent(EventType.STATE_ROOM_POWER_LEVELS)?.content
        // An end counts only if it comes from the poll's creator or from a user whose level is at
        // least the remove-messages level. The earliest valid end wins, and an end with no server
        // timestamp sorts last.
        val end = related
                .filter {
                    it.root.getClearType() == POLL_END && (it.root.senderId == event.root.senderId ||
                            userLevelIn(powerLevels, it.root.senderId.orEmpty()) >= RoomPermission.REMOVE_MESSAGES.levelIn(powerLevels))
                }
                .minByOrNull { it.root.originServerTs ?: Long.MAX_VALUE }
        val closed = end != null
        val endTs = end?.root?.originServerTs
        // With no end, every response counts. With an end, only responses up to its timestamp
        // count, and a response with no timestamp is treated as MAX_VALUE and dropped. Example:
        // end at 5,000; a response at 4,999 counts and one at 5,001 does not.
        val votes = related
                .filter { it.root.getClearType() == POLL_RESPONSE && (endTs == null || (it.root.originServerTs ?: Long.MAX_VALUE) <= endTs) }
                .mapNotNull { response ->
                    val answer = ((response.root.getClearContent()?.get(POLL_RESPONSE) as? Map<String, Any>)?.get("answers") as? List<*>)
                            ?.firstOrNull() as? String ?: return@mapNotNull null
                    // Only the first answer of each response is used. toMap keys by sender, so a
                    // later response in list order replaces the same user's earlier one.
                    response.root.senderId.orEmpty() to answer
                }
                .toMap()
        // myVote is the current user's entry, or null if they have no counted vote; isSent comes
        // from the event's own send state.
        val summary = PollSummary(
                question = question,
                answers = answers,
                votes = votes,
                myVote = votes[session.myUserId],
                isClosed = closed,
                isSent = event.isSent
        )
        // The view state factory turns the summary into the question, the voting flag, the vote
        // status and the per-option states shown below.
        val viewState = pollItemViewStateFactory.create(summary)
        val attributes = messageItemAttributesFactory.create(null, informationData, params.callback)
        // The edited flag is computed from params.relatedEvents.
        return PollItem_()
                .attributes(attributes)
                .eventId(event.eventId)
                .pollQuestion(StringResource(viewState.question))
                .canVote(viewState.canVote)
                .votesStatus(viewState.votesStatus)
                .optionViewStates(viewState.optionViewStates)
                .edited(event.hasBeenEdited(params.relatedEvents))
                .callback(params.callback)
                .leftGuideline(avatarSizeProvider.leftGuideline)
                .highlighted(params.isHighlighted)
    }

    // Accepts a plain string or a map. A map is checked for the extensible text key, then "body",
    // then "m.text". Anything else gives an empty string: a map with body "Yes" gives "Yes", and
    // 42 gives "".
    private fun textOf(value: Any?): String {
        val map = value as? Map<*, *> ?: return value as? String ?: ""
        return (map[TEXT_KEY] ?: map["body"] ?: map["m.text"]) as? String ?: ""
    }

    /** Opens the links of a message through the screen, which decides how (in the app or in a browser). */
    private fun createLinkMovementMethod(urlClickCallback: TimelineEventController.UrlClickCallback?): MovementMethod {
        // Intercepts only finger-up touches over a URLSpan and asks the callback first. When the
        // callback returns true the touch is consumed; otherwise the default LinkMovementMethod
        // handles it as usual.
        return object : LinkMovementMethod() {
            override fun onTouchEvent(widget: TextView, buffer: android.text.Spannable, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_UP) {
                    // Touch coordinates are moved into the layout's space by removing the padding
                    // and adding the scroll offset; without this, a tap on a padded or scrolled
                    // view would hit the wrong character.
                    val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
                    val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
                    // Before the view has a layout, the touch is left to the default handling.
                    val layout = widget.layout ?: return super.onTouchEvent(widget, buffer, event)
                    val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
                    // When several URL spans overlap the tapped offset, the first one returned is
                    // used.
                    val link = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
                    if (link != null) {
                        // The title passed to the callback is the visible text the link covers,
                        // which may differ from its URL.
                        val title = buffer.subSequence(buffer.getSpanStart(link), buffer.getSpanEnd(link)).toString()
                        if (urlClickCallback?.onUrlClicked(link.url, title) == true) return true
                    }
                }
                return super.onTouchEvent(widget, buffer, event)
            }
        }
    }

    // Content is read under POLL_START before POLL_START_STABLE, but create dispatches by event
    // type on POLL_START alone. Responses and ends are matched on their prefixed types only.
    companion object {
        const val POLL_START = "org.matrix.msc3381.poll.start"
        const val POLL_START_STABLE = "m.poll.start"
        const val POLL_RESPONSE = "org.matrix.msc3381.poll.response"
        const val POLL_END = "org.matrix.msc3381.poll.end"
        private const val TEXT_KEY = "org.matrix.msc1767.text"

        /** The event types this factory builds the rows of, besides m.room.message. */
        val MESSAGE_LIKE_TYPES = setOf(POLL_START, EventType.BEACON_INFO, VoiceBroadcastState.STATE_EVENT_TYPE)
    }
}
