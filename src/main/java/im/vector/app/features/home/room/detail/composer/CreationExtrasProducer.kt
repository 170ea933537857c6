package im.vector.app.features.home.room.detail.composer

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import v1.a_2

class CreationExtrasProducer(
        private val extrasProducer: (() -> a_2?)?,
        private val owner: Lazy<ViewModelStoreOwner>
) : () -> a_2 {
    /**
     * The caller's extras win. If extrasProducer is absent or returns null, the owner's default
     * extras are used, and a_2.a_3.b comes last.
     */
    override fun invoke(): a_2 {
        return extrasProducer?.invoke()?.apply { return this }
                ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: a_2.a_3.b
    }
}
