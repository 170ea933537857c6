/*
 * An Epoxy row with an optional spinner and message. Its two fields are set through the update
 * methods before binding and are read only in bind, which shows the progress bar for showLoader
 * and hands the text to setTextOrHide.
 */
package app.epoxy.items

import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import com.calbenex.app.R
import extensions.setTextOrHide
import im.vector.app.core.epoxy.VectorEpoxyHolder

/**
 * A row that tells something is loading: an optional text and, when [getShowLoader] is true, a
 * spinning progress bar.
 */
abstract class LoadingItemBaseModel : VectorEpoxyModel<LoadingItemBaseModel.LoadingItemHolder>(R.layout.item_loading_text) {

    private var loadingText: String? = null
    private var showLoader: Boolean = false

    fun getLoadingText(): String? = loadingText

    fun getShowLoader(): Boolean = showLoader

    fun updateLoadingText(loadingText: String?) {
        this.loadingText = loadingText
    }

    fun updateShowLoader(showLoader: Boolean) {
        this.showLoader = showLoader
    }

    override fun bind(holder: LoadingItemHolder) {
        super.bind(holder)
        // Set on every bind, so a recycled holder never keeps the previous row's spinner.
        holder.progressBar.isVisible = showLoader
        holder.textView.setTextOrHide(loadingText)
    }

    class LoadingItemHolder : VectorEpoxyHolder() {
        val progressBar by bind<ProgressBar>(R.id.loadingItemProgressBar)
        val textView by bind<TextView>(R.id.loadingItemText)
    }
}
