/*
 * Epoxy controller typed on SeeMyCryptoAddressViewState that keeps the preference, string and
 * error-formatting helpers it is built with and exposes a nullable listener, which the hosting
 * fragment clears when its view is destroyed.
 */
package com.calbenex.app.features.settings.crypto

import com.airbnb.epoxy.TypedEpoxyController
import dn.SeeMyCryptoAddressViewState
import im.vector.app.features.settings.VectorPreferences
import resources.StringProvider
import error.ErrorFormatter

class SeeMyCryptoAddressController(
    private val vectorPreferences: VectorPreferences,
    private val stringProvider: StringProvider,
    private val errorFormatter: ErrorFormatter,
) : TypedEpoxyController<SeeMyCryptoAddressViewState>() {

    interface Listener

    var listener: Listener? = null

    override fun buildModels(data: SeeMyCryptoAddressViewState?) {
        TODO("Not yet implemented")
    }
}
