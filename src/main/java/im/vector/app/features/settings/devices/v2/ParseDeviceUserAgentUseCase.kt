/*
 * Turns a session's user-agent string into a device type and, where found, a model, operating
 * system, client name and client version. execute picks a parser by keywords. The mobile parser
 * splits the leading name/version token and the first parenthesised group. The desktop and web
 * parsers take the system from that group and the client from the first known browser token.
 */
package im.vector.app.features.settings.devices.v2

import im.vector.app.features.settings.devices.v2.list.DeviceType
import javax.inject.Inject

/**
 * Reads a session's user agent:
 * - a mobile client: `AppName/1.2.3 (Device model; Android 13; ...)` or `AppName/1.2.3 (iPhone; iOS 16.0; ...)`;
 * - a desktop client: `... Electron/22.0.0 ...` with the platform in the first parentheses;
 * - a browser: `Mozilla/5.0 (platform) ... Chrome/108.0 ...` (or Firefox, Safari, Edge).
 */
class ParseDeviceUserAgentUseCase @Inject constructor() {

    fun execute(userAgent: String?): DeviceExtendedInfo {
        // Null, empty or whitespace-only input gives an UNKNOWN type with no other details.
        if (userAgent.isNullOrBlank()) return DeviceExtendedInfo(DeviceType.UNKNOWN)
        return when {
            // Branch order settles overlaps. A string starting with "Mozilla/" is never taken as
            // mobile even when it names Android or iOS, so it falls through to the later checks. A
            // Mozilla string containing Electron is taken as desktop before the web check.
            userAgent.contains(ANDROID_KEYWORD) && !userAgent.startsWith(MOZILLA_PREFIX) -> parseMobile(userAgent, DeviceType.MOBILE)
            userAgent.contains(IOS_KEYWORD) && !userAgent.startsWith(MOZILLA_PREFIX) -> parseMobile(userAgent, DeviceType.MOBILE)
            userAgent.contains(ELECTRON_KEYWORD) -> parseDesktop(userAgent)
            userAgent.startsWith(MOZILLA_PREFIX) -> parseWeb(userAgent)
            else -> DeviceExtendedInfo(DeviceType.UNKNOWN)
        }
    }

    private fun parseMobile(userAgent: String, deviceType: DeviceType): DeviceExtendedInfo {
        // The text before the first space, split at "/". For "AppName/1.2.3 (Pixel 6; Android 13)"
        // this gives name AppName and version 1.2.3; with no slash the version is null.
        val client = userAgent.substringBefore(" ").split("/")
        // detailsOf yields an empty list when there is no "(" or no ")" after it, which leaves
        // model and system null.
        val details = detailsOf(userAgent)
        // For "(Pixel 6; Android 13)" the system is "Android 13" and the model is the first other
        // part, "Pixel 6". With no system part the model is simply the first part.
        val operatingSystem = details.firstOrNull { it.startsWith(ANDROID_KEYWORD) || it.startsWith(IOS_KEYWORD) }
        val model = details.firstOrNull { it != operatingSystem }
        return DeviceExtendedInfo(
                deviceType = deviceType,
                deviceModel = model,
                deviceOperatingSystem = operatingSystem,
                clientName = client.getOrNull(0),
                clientVersion = client.getOrNull(1),
        )
    }

    private fun parseDesktop(userAgent: String): DeviceExtendedInfo {
        val browser = findBrowser(userAgent)
        return DeviceExtendedInfo(
                deviceType = DeviceType.DESKTOP,
                deviceOperatingSystem = operatingSystemOf(userAgent),
                clientName = browser?.first,
                clientVersion = browser?.second,
        )
    }

    private fun parseWeb(userAgent: String): DeviceExtendedInfo {
        val browser = findBrowser(userAgent)
        return DeviceExtendedInfo(
                deviceType = DeviceType.WEB,
                deviceOperatingSystem = operatingSystemOf(userAgent),
                clientName = browser?.first,
                clientVersion = browser?.second,
        )
    }

    /** The parts of the first parentheses. */
    private fun detailsOf(userAgent: String): List<String> =
            userAgent.substringAfter("(", "").substringBefore(")", "").split(";").map { it.trim() }.filter { it.isNotEmpty() }

    /** The part of the first parentheses that names a system, else the first part. */
    private fun operatingSystemOf(userAgent: String): String? {
        val details = detailsOf(userAgent)
        // For "(X11; Linux x86_64)" the first part names no system, so "Linux x86_64" is returned;
        // "(X11)" alone would return "X11".
        return details.firstOrNull { detail -> OPERATING_SYSTEMS.any { detail.contains(it) } } ?: details.firstOrNull()
    }

    /** The browser's name and major version; the more specific names are looked for first. */
    private fun findBrowser(userAgent: String): Pair<String, String>? {
        // The first token found wins, so a string carrying both Edg/ and Chrome/ is reported as
        // Edge.
        for ((token, name) in BROWSERS) {
            val version = Regex("""$token/([\d.]+)""").find(userAgent)?.groupValues?.get(1) ?: continue
            // Only the part before the first dot is kept: Chrome/108.0.5359 gives ("Chrome",
            // "108"), and Version/16.1 gives ("Safari", "16").
            return name to version.substringBefore(".")
        }
        return null
    }

    companion object {
        private const val ANDROID_KEYWORD = "Android"
        private const val IOS_KEYWORD = "iOS"
        private const val ELECTRON_KEYWORD = "Electron"
        private const val MOZILLA_PREFIX = "Mozilla/"
        /**
         * Matched as substrings inside each parenthesised part; the first part containing any of
         * them wins, whatever its place in this list.
         */
        private val OPERATING_SYSTEMS = listOf("Windows", "Mac OS", "Linux", "CrOS", "Android", "iOS")
        private val BROWSERS = listOf(
                "Edg" to "Edge",
                "Electron" to "Electron",
                "Firefox" to "Firefox",
                "Chrome" to "Chrome",
                "Version" to "Safari",
        )
    }
}
