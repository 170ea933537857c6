/*
 * Builds or looks up the screen's view model when Mavericks calls it with a state factory, keyed
 * by the JVM name of viewModelClassInlined, the same string ViewModelClassNameProvider returns for
 * that class.
 */
package com.calbenex.app.features.personal

import androidx.fragment.app.Fragment
import app.injection.PersonalCenterViewState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import kotlin.reflect.KClass
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx._fragmentArgsProvider
import com.airbnb.mvrx.MavericksStateFactory

class PersonalCenterViewModelFactory(
        private val viewModelClass: KClass<out MavericksViewModel<PersonalCenterViewState>>,
        private val fragment: Fragment,
        private val viewModelClassInlined: KClass<*>
) : Function1<MavericksStateFactory<MavericksViewModel<PersonalCenterViewState>, PersonalCenterViewState>, MavericksViewModel<PersonalCenterViewState>> {
    override operator fun invoke(
            stateFactory: MavericksStateFactory<MavericksViewModel<PersonalCenterViewState>, PersonalCenterViewState>
    ): MavericksViewModel<PersonalCenterViewState> = MavericksViewModelProvider.get(
            viewModelClass = viewModelClass.java,
            stateClass = PersonalCenterViewState::class.java,
            viewModelContext = FragmentViewModelContext(fragment.requireActivity(), fragment._fragmentArgsProvider(), fragment),
            key = viewModelClassInlined.java.name,
            initialStateFactory = stateFactory
    )
}
