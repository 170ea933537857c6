package com.calbenex.app.features.personal

import androidx.fragment.app.Fragment
import app.injection.PersonalCenterViewState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import kotlin.reflect.KClass
import s3.d_2
import s3.i_2
import s3.o_2

/**
 * Creates the view model through MavericksViewModelProvider. The context is built from the
 * fragment's activity and the fragment itself.
 */
class PersonalCenterViewModelFactory(
        private val viewModelClass: KClass<out MavericksViewModel<PersonalCenterViewState>>,
        private val fragment: Fragment,
        private val viewModelClassInlined: KClass<*>
) : Function1<o_2<MavericksViewModel<PersonalCenterViewState>, PersonalCenterViewState>, MavericksViewModel<PersonalCenterViewState>> {
    override operator fun invoke(
            stateFactory: o_2<MavericksViewModel<PersonalCenterViewState>, PersonalCenterViewState>
    ): MavericksViewModel<PersonalCenterViewState> = MavericksViewModelProvider.get(
            viewModelClass = viewModelClass.java,
            stateClass = PersonalCenterViewState::class.java,
            viewModelContext = d_2(fragment.requireActivity(), i_2.a(fragment), fragment),
            key = viewModelClassInlined.java.name,
            initialStateFactory = stateFactory
    )
}
