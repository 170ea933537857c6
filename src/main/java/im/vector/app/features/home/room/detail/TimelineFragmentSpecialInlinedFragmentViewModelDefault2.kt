package im.vector.app.features.home.room.detail

import androidx.fragment.app.Fragment
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import s3.g_2
import s3.h_2
import s3.o_2

/**
 * Builds the property delegate for RoomDetailViewModel, keyed by the inlined class's name instead
 * of viewModelClass.
 */
class TimelineFragmentSpecialInlinedFragmentViewModelDefault2(val viewModelClass: KClass<RoomDetailViewModel>,
                                                              val existingViewModel: Boolean,
                                                              val viewModelProvider: (o_2<RoomDetailViewModel, RoomDetailViewState>) -> RoomDetailViewModel,
                                                              val inlinedViewModelClass: KClass<*>) : h_2<Fragment, RoomDetailViewModel>() {
    /**
     * The key is a lambda over inlinedViewModelClass's Java name, so it is evaluated only if the
     * callee invokes it.
     */
    override fun provideDelegate(
        thisRef: Fragment,
        property: KProperty<*>
    ): Lazy<RoomDetailViewModel> = g_2.b().a(
            thisRef ,
            property ,
            viewModelClass ,
            { inlinedViewModelClass . java . name } ,
            RoomDetailViewState ::
        class,
        existingViewModel ,
        viewModelProvider
    )
}
