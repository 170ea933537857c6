package im.vector.app.features.location

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * The map around a location: the image of the map from the static map URL, with a pin at its
 * centre (no map engine runs here, see README).
 */
class MapTilerMapView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mapImage = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    val pinImage = ImageView(context)

    init {
        addView(mapImage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(pinImage, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    /** Loads the map at [mapUrl] with [pin] on it; [onError] runs when the map can't be loaded. */
    fun render(mapUrl: String, pin: Drawable?, onError: () -> Unit) {
        pinImage.setImageDrawable(pin)
        Glide.with(mapImage).load(mapUrl).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                onError()
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean) = false
        }).into(mapImage)
    }
}
