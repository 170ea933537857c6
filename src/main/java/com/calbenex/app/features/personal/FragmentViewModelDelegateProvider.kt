package com.calbenex.app.features.personal

import app.injection.PersonalCenterViewState
import com.airbnb.mvrx.MavericksViewModel
import kotlin.reflect.KClass
import s3.g_2
import s3.h_2
import s3.o_2

class FragmentViewModelDelegateProvider(
    private val viewModelClass: KClass<out MavericksViewModel<PersonalCenterViewState>>,
    private val keepState: Boolean,
    private val stateFactory: (o_2<MavericksViewModel<PersonalCenterViewState>, PersonalCenterViewState>) -> MavericksViewModel<PersonalCenterViewState>,
    private val viewModelClassInlined: KClass<*>
) : h_2<androidx.fragment.app.Fragment, MavericksViewModel<PersonalCenterViewState>>() {
    /**
     * Returns a Lazy, so the view model is obtained when the property is first read.
     */
    override fun provideDelegate(
        thisRef: androidx.fragment.app.Fragment,
        property: kotlin.reflect.KProperty<*>
    ): Lazy<MavericksViewModel<PersonalCenterViewState>> =
        g_2.a.b().a(
            thisRef,
            property,
            viewModelClass,
            ViewModelClassNameProvider(viewModelClassInlined),
            PersonalCenterViewState::class,
            keepState,
            stateFactory
        )
}
