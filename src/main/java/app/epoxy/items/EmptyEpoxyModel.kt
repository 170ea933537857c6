/*
 * Epoxy model for an empty row: it has no attributes, and its holder binds no views.
 */
package app.epoxy.items

import app.di.ResourceIds2
import com.airbnb.epoxy.EpoxyModelClass
import im.vector.app.core.epoxy.VectorEpoxyHolder

@EpoxyModelClass
abstract class EmptyEpoxyModel : BaseEpoxyModel<EmptyEpoxyModel.EmptyEpoxyHolder>(ResourceIds2.item_empty) {

    class EmptyEpoxyHolder : VectorEpoxyHolder()

}
