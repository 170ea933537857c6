/*
 * Builds titled sections from the state: homeserver URL, the client-server API URL only in
 * developer mode, and server versions shown by their Async state. Developer mode is read on each
 * build, so a change shows at the next rebuild.
 */
package im.vector.app.features.settings.homeserver

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.calbenex.app.R
import error.ErrorFormatter
import im.vector.app.features.discovery.settingsInfoItem
import im.vector.app.features.discovery.settingsItem
import im.vector.app.features.discovery.settingsLoadingItem
import im.vector.app.features.discovery.settingsSectionTitleItem
import im.vector.app.features.settings.VectorPreferences
import resources.StringProvider

/** The homeserver's URL and its client-server API versions; in developer mode also the URL the API is reached at. */
class HomeserverSettingsController(
        private val stringProvider: StringProvider,
        private val errorFormatter: ErrorFormatter,
        private val vectorPreferences: VectorPreferences,
) : TypedEpoxyController<HomeServerSettingsViewState>() {

    override fun buildModels(data: HomeServerSettingsViewState?) {
        // A null state builds nothing.
        data ?: return
        // host reaches this controller's fields from inside builder blocks.
        val host = this
        settingsSectionTitleItem {
            id("urlTitle")
            titleResId(R.string.hs_url)
        }
        settingsItem {
            id("url")
            title(data.homeserverUrl)
        }
        // Each model here has its own id, so this section can come and go between builds without
        // clashing with the others.
        if (vectorPreferences.developerMode()) {
            settingsSectionTitleItem {
                id("urlApiTitle")
                titleResId(R.string.hs_client_url)
            }
            settingsItem {
                id("urlApi")
                title(data.homeserverClientServerApiUrl)
            }
        }
        settingsSectionTitleItem {
            id("versionsTitle")
            titleResId(R.string.settings_server_versions)
        }
        // Success joins the versions with commas, so [v1.1, v1.2] shows "v1.1, v1.2" and an empty
        // list shows the none string; Fail shows the formatted error; any other state, such as
        // Loading, shows the loading item.
        when (val versions = data.versions) {
            is Success -> settingsItem {
                id("versions")
                title(versions().joinToString(", ").ifEmpty { host.stringProvider.getString(R.string.settings_server_versions_none) })
            }
            is Fail -> settingsInfoItem {
                id("versionsError")
                helperText(host.errorFormatter.toHumanReadable(versions.error))
                showCompoundDrawable(true)
            }
            else -> settingsLoadingItem { id("versionsLoading") }
        }
    }
}
