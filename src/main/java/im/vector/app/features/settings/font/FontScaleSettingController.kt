/*
 * Renders the state as a use-system switch, a section title and one item per scale; changes go to
 * the callback the fragment sets.
 */
package im.vector.app.features.settings.font

import com.airbnb.epoxy.TypedEpoxyController
import com.calbenex.app.R
import im.vector.app.core.epoxy.FontScaleItemModel
import im.vector.app.core.epoxy.FontScaleUseSystemSettingsItemModel
import im.vector.app.features.discovery.settingsSectionTitleItem
import im.vector.app.features.settings.FontScaleValue
import javax.inject.Inject
import resources.StringProvider

/** The switch to follow the system's text size, then the sizes to choose, usable while it is off. */
class FontScaleSettingController @Inject constructor(
        private val stringProvider: StringProvider
) : TypedEpoxyController<FontScaleSettingViewState>() {

    /**
     * Null while no view is attached; listeners call it with ?. so changes made then are dropped.
     */
    var callback: Callback? = null

    override fun buildModels(data: FontScaleSettingViewState?) {
        data ?: return
        // host reaches this controller's fields from inside builder blocks, where this is the
        // model.
        val host = this
        FontScaleUseSystemSettingsItemModel()
                .id("useSystem")
                .useSystemSettings(data.useSystemSettings)
                .checkChangeListener { _, isChecked -> host.callback?.onUseSystemSettingChanged(isChecked) }
                .addTo(this)

        settingsSectionTitleItem {
            id("title")
            title(host.stringProvider.getString(R.string.font_size_section_auto))
        }

        // With persistedSettingIndex 2, only the option with index 2 is selected; all options are
        // disabled while useSystemSettings is true, and only a check, not an uncheck, reports a
        // scale.
        data.availableScaleOptions.forEach { option ->
            FontScaleItemModel()
                    .id(option.index.toLong())
                    .fontScale(option)
                    .selected(data.persistedSettingIndex == option.index)
                    .enabled(!data.useSystemSettings)
                    .checkChangeListener { _, isChecked -> if (isChecked) host.callback?.onFontScaleChanged(option) }
                    .addTo(this)
        }
    }

    interface Callback {
        fun onUseSystemSettingChanged(useSystemSettings: Boolean)
        fun onFontScaleChanged(fontScale: FontScaleValue)
    }
}
