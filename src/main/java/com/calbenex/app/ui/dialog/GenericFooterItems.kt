/*
 * Adds a GenericFooterItem to the collector once modelInitializer has configured it.
 */
package com.calbenex.app.ui.dialog

import app.ui.dialog.GenericFooterItem
import com.airbnb.epoxy.ModelCollector

fun ModelCollector.genericFooterItem(modelInitializer: GenericFooterItem.() -> Unit) {
    add(GenericFooterItem().apply { modelInitializer() })
}
