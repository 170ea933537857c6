package im.vector.app.features.home.room.detail.composer

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.MavericksViewModel
import im.vector.app.features.home.room.detail.RoomDetailViewState
import kotlin.Lazy
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import s3.g_2
import s3.h_2
import s3.o_2

@Suppress("UNCHECKED_CAST")
class ParentRoomDetailDelegateProvider(
        private val viewModelClass: KClass<out MavericksViewModel<RoomDetailViewState>>,
        private val existingViewModel: Boolean,
        private val viewModelProvider: (o_2<MavericksViewModel<RoomDetailViewState>, RoomDetailViewState>) -> MavericksViewModel<RoomDetailViewState>,
        private val inlinedViewModelClass: KClass<out MavericksViewModel<RoomDetailViewState>>
) : h_2<Fragment, MavericksViewModel<RoomDetailViewState>>() {
    /**
     * Kotlin calls this once for each property delegated through this provider, with the owning
     * fragment and that property.
     */
    override fun provideDelegate(
            thisRef: Fragment,
            property: KProperty<*>
    ): Lazy<MavericksViewModel<RoomDetailViewState>> {
        // existingViewModel and viewModelProvider pass through unchanged. The key comes from
        // inlinedViewModelClass, matching the key ParentRoomDetailViewModelCreator uses.
        return g_2.a.b()
                .a(
                        thisRef,
                        property,
                        viewModelClass,
                        ParentRoomDetailNameProducer(inlinedViewModelClass),
                        RoomDetailViewState::class,
                        existingViewModel,
                        viewModelProvider
                )
    }
}
