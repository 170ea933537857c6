/*
 * Builds the property delegate for a RoomDetailViewState view model through Mavericks' global
 * delegate factory. The instance is keyed by the name that ParentRoomDetailNameProducer takes from
 * inlinedViewModelClass. viewModelProvider, for example a ParentRoomDetailViewModelCreator,
 * receives the state factory and returns the instance.
 */
package im.vector.app.features.home.room.detail.composer

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.MavericksViewModel
import im.vector.app.features.home.room.detail.RoomDetailViewState
import kotlin.Lazy
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksStateFactory

/**
 * The unchecked cast only narrows the declared `out` class type to the exact type
 * createLazyViewModel needs.
 */
@Suppress("UNCHECKED_CAST")
class ParentRoomDetailDelegateProvider(
        private val viewModelClass: KClass<out MavericksViewModel<RoomDetailViewState>>,
        private val existingViewModel: Boolean,
        private val viewModelProvider: (MavericksStateFactory<MavericksViewModel<RoomDetailViewState>, RoomDetailViewState>) -> MavericksViewModel<RoomDetailViewState>,
        private val inlinedViewModelClass: KClass<out MavericksViewModel<RoomDetailViewState>>
) : MavericksDelegateProvider<Fragment, MavericksViewModel<RoomDetailViewState>>() {
    override fun provideDelegate(
            thisRef: Fragment,
            property: KProperty<*>
    ): Lazy<MavericksViewModel<RoomDetailViewState>> {
        // The VectorBaseFragment cast throws ClassCastException when the delegate is used on any
        // other Fragment.
        return Mavericks.viewModelDelegateFactory
                .createLazyViewModel(
                        thisRef as im.vector.app.core.platform.VectorBaseFragment<*>,
                        property,
                        viewModelClass as KClass<MavericksViewModel<RoomDetailViewState>>,
                        ParentRoomDetailNameProducer(inlinedViewModelClass),
                        RoomDetailViewState::class,
                        existingViewModel,
                        viewModelProvider
                )
    }
}
