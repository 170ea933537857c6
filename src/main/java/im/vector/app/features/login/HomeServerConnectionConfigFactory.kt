package im.vector.app.features.login

import android.net.Uri
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import javax.inject.Inject

/** Builds the connection config of a homeserver from the url the user typed; null when it is no url. */
class HomeServerConnectionConfigFactory @Inject constructor() {

    fun create(url: String?): HomeServerConnectionConfig? {
        if (url.isNullOrBlank()) return null
        val withScheme = url.trim().let { if (it.startsWith("http://") || it.startsWith("https://")) it else "https://$it" }
        val uri = Uri.parse(withScheme)
        if (uri.host.isNullOrEmpty()) return null
        return HomeServerConnectionConfig(homeServerUri = uri)
    }
}
