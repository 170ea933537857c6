/*
 * Supplies a Fragment property delegate that lazily obtains a RoomDetailViewModel through the
 * Mavericks delegate factory. The class, flag and provider function are passed through unchanged,
 * but the view model key comes from the name of inlinedViewModelClass rather than from
 * viewModelClass.
 */
package im.vector.app.features.home.room.detail

import androidx.fragment.app.Fragment
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksStateFactory

class TimelineFragmentSpecialInlinedFragmentViewModelDefault2(val viewModelClass: KClass<RoomDetailViewModel>,
                                                              val existingViewModel: Boolean,
                                                              val viewModelProvider: (MavericksStateFactory<RoomDetailViewModel, RoomDetailViewState>) -> RoomDetailViewModel,
                                                              val inlinedViewModelClass: KClass<*>) : MavericksDelegateProvider<Fragment, RoomDetailViewModel>() {
    /**
     * The returned Lazy defers the lookup until the property is first read. The cast throws
     * ClassCastException for any fragment that is not a TimelineFragment.
     */
    override fun provideDelegate(
        thisRef: Fragment,
        property: KProperty<*>
    ): Lazy<RoomDetailViewModel> = Mavericks.viewModelDelegateFactory.createLazyViewModel(
            thisRef as TimelineFragment ,
            property ,
            viewModelClass ,
            { inlinedViewModelClass . java . name } ,
            RoomDetailViewState ::
        class,
        existingViewModel ,
        viewModelProvider
    )
}
