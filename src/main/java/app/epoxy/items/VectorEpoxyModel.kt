package app.epoxy.items

import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyModelWithHolder
import im.vector.app.core.epoxy.VectorEpoxyHolder

/**
 * Base of the app's Epoxy models: a row of the given layout, bound through a [VectorEpoxyHolder].
 */
abstract class VectorEpoxyModel<H : VectorEpoxyHolder>(@LayoutRes private val layoutId: Int) : EpoxyModelWithHolder<H>() {

    override fun getDefaultLayout() = layoutId
}

/** The same base under the name most of the rows use. */
typealias BaseEpoxyModel<H> = VectorEpoxyModel<H>
