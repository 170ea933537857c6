/*
 * An Epoxy controller typed on PersonalCenterViewState, whose buildModels logs the session's user
 * id and the string provider each time it runs.
 */
package com.calbenex.app.features.personal

import com.airbnb.epoxy.TypedEpoxyController

import logging.AppLog

import org.gallarel.android.sdk.api.session.Session

import app.injection.PersonalCenterViewState

import resources.StringProvider

class PersonalProfileController(
    private val stringProvider: StringProvider,
    private val session : Session
) : TypedEpoxyController<PersonalCenterViewState>() {

    interface Callback

    var callback: Callback? = null
    override fun buildModels(viewState: PersonalCenterViewState?) {
        AppLog.d("buildModels, myUserId:${session.myUserId},stringProvider:$stringProvider")
        // The safe call lets a null state pass without failing.
        viewState?.myMatrixItem
    }


}
