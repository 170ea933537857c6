/*
 * Epoxy model for a placeholder row that carries no data; its holder binds no views at all.
 */
package app.epoxy.items

import app.di.ResourceIds2
import com.airbnb.epoxy.EpoxyModelClass
import im.vector.app.core.epoxy.VectorEpoxyHolder

@EpoxyModelClass
abstract class PlaceholderEpoxyModel : BaseEpoxyModel<PlaceholderEpoxyModel.PlaceholderEpoxyHolder>(ResourceIds2.item_placeholder) {

    class PlaceholderEpoxyHolder : VectorEpoxyHolder()

}
