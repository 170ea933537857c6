package com.calbenex.app.ui.epoxy

import com.airbnb.epoxy.ModelCollector
import ui.epoxy.GenericButtonItemBuilder
import ui.epoxy.GenericButtonItemNew
import ui.epoxy.PlaceholderItem
import ui.epoxy.PlaceholderItemBuilder

/**
 * Adds a generic button row, set up by [modelInitializer].
 */
fun ModelCollector.genericButtonItemNew(modelInitializer: GenericButtonItemBuilder.() -> Unit) {
    val model = GenericButtonItemNew()
    modelInitializer.invoke(model)
    add(model)
}

/**
 * Adds an empty space row, set up by [modelInitializer].
 */
fun ModelCollector.placeholderItem(modelInitializer: PlaceholderItemBuilder.() -> Unit) {
    val model = PlaceholderItem()
    modelInitializer.invoke(model)
    add(model)
}
