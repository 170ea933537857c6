/*
 * Gives controllers one builder call per settings row type: each function creates a new model of
 * the matching underscore class, runs the caller's block on it to set its attributes, and adds it
 * to the ModelCollector, so rows appear in the order the calls are made.
 */
package im.vector.app.features.discovery

import com.airbnb.epoxy.ModelCollector

// Builders of the settings rows, as the Epoxy processor would generate them.

fun ModelCollector.discoveryPolicyItem(modelInitializer: DiscoveryPolicyItemBuilder.() -> Unit) {
    // The block runs before add, so the model is complete by the time the collector receives it.
    add(DiscoveryPolicyItem_().apply { modelInitializer() })
}

fun ModelCollector.settingsButtonItem(modelInitializer: SettingsButtonItemBuilder.() -> Unit) {
    add(SettingsButtonItem_().apply { modelInitializer() })
}

fun ModelCollector.settingsCenteredImageItem(modelInitializer: SettingsCenteredImageItemBuilder.() -> Unit) {
    add(SettingsCenteredImageItem_().apply { modelInitializer() })
}

fun ModelCollector.settingsEditTextItem(modelInitializer: SettingsEditTextItemBuilder.() -> Unit) {
    add(SettingsEditTextItem_().apply { modelInitializer() })
}

fun ModelCollector.settingsInfoItem(modelInitializer: SettingsInfoItemBuilder.() -> Unit) {
    add(SettingsInfoItem_().apply { modelInitializer() })
}

fun ModelCollector.settingsInformationItem(modelInitializer: SettingsInformationItemBuilder.() -> Unit) {
    add(SettingsInformationItem_().apply { modelInitializer() })
}

fun ModelCollector.settingsItem(modelInitializer: SettingsItemBuilder.() -> Unit) {
    add(SettingsItem_().apply { modelInitializer() })
}

/**
 * Despite the loading name, the model built is SettingsProgressItem_, set through
 * SettingsProgressItemBuilder.
 */
fun ModelCollector.settingsLoadingItem(modelInitializer: SettingsProgressItemBuilder.() -> Unit) {
    add(SettingsProgressItem_().apply { modelInitializer() })
}

fun ModelCollector.settingsSectionTitleItem(modelInitializer: SettingsSectionTitleItemBuilder.() -> Unit) {
    add(SettingsSectionTitleItem_().apply { modelInitializer() })
}

fun ModelCollector.settingsTextButtonSingleLineItem(modelInitializer: SettingsTextButtonSingleLineItemBuilder.() -> Unit) {
    add(SettingsTextButtonSingleLineItem_().apply { modelInitializer() })
}

fun ModelCollector.settingsContinueCancelItem(modelInitializer: SettingsContinueCancelItemBuilder.() -> Unit) {
    add(SettingsContinueCancelItem_().apply { modelInitializer() })
}
