/*
 * Binds one file row of the uploads list: it sets the row's two texts and wires the row and its
 * download button to the Listener given by the controller.
 */
package im.vector.app.features.roomprofile.uploads.files

import android.view.View
import android.widget.TextView
import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder

/** A file of a room's uploads: its name and who sent it when; a click opens it, the button downloads it. */
@EpoxyModelClass
abstract class UploadsFileItem : VectorEpoxyModel<UploadsFileItem.Holder>(R.layout.item_uploads_file) {

    @EpoxyAttribute var title: String? = null
    @EpoxyAttribute var subtitle: String? = null
    /**
     * DoNotHash keeps the listener out of Epoxy's model comparison, so a new listener object on
     * each rebuild does not count as a change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var listener: Listener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.title.text = title
        holder.subtitle.text = subtitle
        // Clicks are rewired on every bind, so a recycled view calls the listener of the model it
        // now shows.
        holder.view.setOnClickListener { listener?.onItemClicked() }
        holder.download.setOnClickListener { listener?.onDownloadClicked() }
    }

    class Holder : VectorEpoxyHolder() {
        val title by bind<TextView>(R.id.uploadsFileTitle)
        val subtitle by bind<TextView>(R.id.uploadsFileSubtitle)
        val download by bind<View>(R.id.uploadsFileDownload)
    }

    interface Listener {
        fun onItemClicked()
        fun onDownloadClicked()
    }
}
