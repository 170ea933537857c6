package im.vector.app.features.settings.locale

import com.airbnb.epoxy.ModelCollector

/** Adds a [LocaleItem] built by [modelInitializer]. */
fun ModelCollector.localeItem(modelInitializer: LocaleItemBuilder.() -> Unit) {
    add(LocaleItem_().apply { modelInitializer() })
}
