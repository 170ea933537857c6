package im.vector.app.features.home.room.detail.composer

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
        private val extrasProducer: (() -> CreationExtras?)?,
        private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The caller's extras win. If extrasProducer is absent or returns null, the owner's default
     * extras are used, and CreationExtras.Empty comes last.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()?.apply { return this }
                ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
    }
}
