/*
 * Lets a PersonalCenterFragment property be declared with by: provideDelegate asks the Mavericks
 * delegate factory for a lazy view model, so nothing is created until the property is first read.
 */
package com.calbenex.app.features.personal

import app.injection.PersonalCenterViewState
import com.airbnb.mvrx.MavericksViewModel
import kotlin.reflect.KClass
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksStateFactory

class FragmentViewModelDelegateProvider(
    private val viewModelClass: KClass<MavericksViewModel<PersonalCenterViewState>>,
    private val keepState: Boolean,
    private val stateFactory: (MavericksStateFactory<MavericksViewModel<PersonalCenterViewState>, PersonalCenterViewState>) -> MavericksViewModel<PersonalCenterViewState>,
    private val viewModelClassInlined: KClass<*>
) : MavericksDelegateProvider<PersonalCenterFragment, MavericksViewModel<PersonalCenterViewState>>() {
    override fun provideDelegate(
        thisRef: PersonalCenterFragment,
        property: kotlin.reflect.KProperty<*>
    ): Lazy<MavericksViewModel<PersonalCenterViewState>> =
        Mavericks.viewModelDelegateFactory.createLazyViewModel(
            thisRef,
            property,
            viewModelClass,
            ViewModelClassNameProvider(viewModelClassInlined),
            PersonalCenterViewState::class,
            keepState,
            stateFactory
        )
}
