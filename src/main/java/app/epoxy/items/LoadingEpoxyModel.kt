/*
 * Epoxy model for a loading row that carries no data; only its layout resource is shown.
 */
package app.epoxy.items

import app.di.ResourceIds2
import com.airbnb.epoxy.EpoxyModelClass
import im.vector.app.core.epoxy.VectorEpoxyHolder

@EpoxyModelClass
abstract class LoadingEpoxyModel : BaseEpoxyModel<LoadingEpoxyModel.LoadingEpoxyHolder>(ResourceIds2.item_loading) {

    class LoadingEpoxyHolder : VectorEpoxyHolder()

}
