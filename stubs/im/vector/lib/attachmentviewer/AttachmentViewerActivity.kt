/*
 * Stand-in for the attachment viewer library (im.vector.lib.attachmentviewer), which no registry
 * serves: a full-screen pager of image and video pages over a black background, with a line of
 * text on top. A source provider tells how many pages there are, what each is and fills it.
 * Written from this project's callers, with only the members they use.
 */
package im.vector.lib.attachmentviewer

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/** What one page shows: an image, or a video with the image shown until it plays. */
sealed class AttachmentInfo {
    abstract val uid: String

    data class Image(override val uid: String, val data: Any?) : AttachmentInfo()

    data class Video(override val uid: String, val data: Any?, val thumbnail: Image) : AttachmentInfo()
}

/** The pages of a viewer. */
interface AttachmentSourceProvider {
    fun getItemCount(): Int
    fun getAttachmentInfoAt(position: Int): AttachmentInfo
    fun loadImage(target: ImageView, info: AttachmentInfo.Image)

    /** Shows the thumbnail in [thumbnail] and gets the video ready to play in [target]. */
    fun loadVideo(target: VideoView, thumbnail: ImageView, info: AttachmentInfo.Video)

    /** The text shown over the page at [position]. */
    fun overlayTextAt(position: Int): CharSequence?
}

/** A full-screen pager of the pages of a [AttachmentSourceProvider]. */
abstract class AttachmentViewerActivity : AppCompatActivity() {

    lateinit var pager2: ViewPager2
        private set

    private lateinit var overlayText: TextView
    private var sourceProvider: AttachmentSourceProvider? = null

    val currentPosition: Int
        get() = pager2.currentItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pager2 = ViewPager2(this)
        overlayText = TextView(this).apply {
            setTextColor(Color.WHITE)
            setBackgroundColor(OVERLAY_COLOR)
            setPadding(PADDING, PADDING, PADDING, PADDING)
        }
        val root = FrameLayout(this).apply {
            setBackgroundColor(Color.BLACK)
            addView(pager2, FrameLayout.LayoutParams(MATCH, MATCH))
            addView(overlayText, FrameLayout.LayoutParams(MATCH, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP))
        }
        setContentView(root)
        pager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                overlayText.text = sourceProvider?.overlayTextAt(position)
                onSelectedPositionChanged(position)
            }
        })
    }

    fun setSourceProvider(provider: AttachmentSourceProvider, startPosition: Int) {
        sourceProvider = provider
        pager2.adapter = PagesAdapter(provider)
        pager2.setCurrentItem(startPosition, false)
        overlayText.text = provider.overlayTextAt(startPosition)
    }

    open fun onSelectedPositionChanged(position: Int) = Unit

    private class PageHolder(page: View) : RecyclerView.ViewHolder(page)

    private class PagesAdapter(private val provider: AttachmentSourceProvider) : RecyclerView.Adapter<PageHolder>() {
        override fun getItemCount() = provider.getItemCount()

        override fun getItemViewType(position: Int) = if (provider.getAttachmentInfoAt(position) is AttachmentInfo.Video) VIDEO else IMAGE

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
            val page = FrameLayout(parent.context).apply { layoutParams = ViewGroup.LayoutParams(MATCH, MATCH) }
            if (viewType == VIDEO) page.addView(VideoView(parent.context), FrameLayout.LayoutParams(MATCH, MATCH, Gravity.CENTER))
            page.addView(ImageView(parent.context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }, FrameLayout.LayoutParams(MATCH, MATCH))
            return PageHolder(page)
        }

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            val page = holder.itemView as FrameLayout
            val image = page.getChildAt(page.childCount - 1) as ImageView
            when (val info = provider.getAttachmentInfoAt(position)) {
                is AttachmentInfo.Image -> provider.loadImage(image, info)
                is AttachmentInfo.Video -> {
                    val video = page.getChildAt(0) as VideoView
                    // A tap plays or pauses; the thumbnail goes once the video plays.
                    page.setOnClickListener {
                        if (video.isPlaying) video.pause() else video.start().also { image.visibility = View.GONE }
                    }
                    image.visibility = View.VISIBLE
                    provider.loadVideo(video, image, info)
                }
            }
        }
    }

    private companion object {
        const val IMAGE = 0
        const val VIDEO = 1
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
        const val PADDING = 24
        const val OVERLAY_COLOR = 0x99000000.toInt()
    }
}
