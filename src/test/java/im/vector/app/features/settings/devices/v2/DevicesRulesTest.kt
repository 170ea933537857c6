/*
 * Plain JVM checks of three rules the session manager relies on. First, parsing a user agent into
 * a device type, model, system, client name and version. Second, the 90-day inactivity cutoff
 * measured against an injected clock. Third, filtering sessions by trust, by inactivity and by
 * excluded ids. Sessions come from device(), which sets only id, trust level and inactivity.
 */
package im.vector.app.features.settings.devices.v2

import im.vector.app.features.settings.devices.v2.filter.DeviceManagerFilterType
import im.vector.app.features.settings.devices.v2.filter.FilterDevicesUseCase
import im.vector.app.features.settings.devices.v2.list.CheckIfSessionIsInactiveUseCase
import im.vector.app.features.settings.devices.v2.list.DeviceType
import org.gallarel.android.sdk.api.session.crypto.model.DeviceInfo
import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import time.Clock
import java.util.concurrent.TimeUnit

/** The rules the session manager sorts sessions by: what they run on, whether they are inactive, the filters. */
class DevicesRulesTest {

    @Test
    fun userAgentsTellTheKindOfSessionItsClientAndSystem() {
        val parse = ParseDeviceUserAgentUseCase()
        // An app agent of the form name/version (model; system; build) gives a mobile session with
        // every field filled from those parts.
        val mobile = parse.execute("Calbenex/1.4.2 (Pixel 7; Android 14; UP1A)")
        assertEquals(DeviceExtendedInfo(DeviceType.MOBILE, "Pixel 7", "Android 14", "Calbenex", "1.4.2"), mobile)

        // For a browser agent the version is expected cut at its first dot, so 120.0.6099.71 gives
        // 120, and the system comes from the part after X11 in the parentheses.
        val web = parse.execute("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.6099.71 Safari/537.36")
        assertEquals(DeviceType.WEB, web.deviceType)
        assertEquals("Chrome", web.clientName)
        assertEquals("120", web.clientVersion)
        assertEquals("Linux x86_64", web.deviceOperatingSystem)

        // An agent carrying a desktop runtime token is expected as DESKTOP and named after that
        // token, even though a browser token also appears.
        val desktop = parse.execute("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 Element/1.11 Chrome/108.0 Electron/22.0.0 Safari/537.36")
        assertEquals(DeviceType.DESKTOP, desktop.deviceType)
        assertEquals("Electron", desktop.clientName)

        // A null agent, or one that matches no known form, gives UNKNOWN with every other field
        // left at its default.
        assertEquals(DeviceExtendedInfo(DeviceType.UNKNOWN), parse.execute(null))
        assertEquals(DeviceExtendedInfo(DeviceType.UNKNOWN), parse.execute("curl/8.0"))
    }

    @Test
    fun sessionsUnusedForNinetyDaysAreInactiveAndFiltersKeepTheirKind() {
        // Day 1000 keeps now minus 90 days well above zero.
        val now = TimeUnit.DAYS.toMillis(1000)
        val inactive = CheckIfSessionIsInactiveUseCase(object : Clock {
            override fun epochMillis() = now
        })
        // Exactly 90 days since last seen counts as inactive and 89 does not, so the cutoff is
        // inclusive; a null timestamp counts as active.
        assertTrue(inactive.execute(now - TimeUnit.DAYS.toMillis(90)))
        assertFalse(inactive.execute(now - TimeUnit.DAYS.toMillis(89)))
        assertFalse(inactive.execute(null))

        // Trusted counts as verified and Warning as unverified; a null trust level, as for C,
        // falls in neither filter.
        val verified = device("A", RoomEncryptionTrustLevel.Trusted, isInactive = false)
        val unverified = device("B", RoomEncryptionTrustLevel.Warning, isInactive = true)
        val withoutKeys = device("C", null, isInactive = false)
        val all = listOf(verified, unverified, withoutKeys)
        val filter = FilterDevicesUseCase()
        // ALL_SESSIONS returns the input unchanged and in order.
        assertEquals(all, filter.execute(all, DeviceManagerFilterType.ALL_SESSIONS))
        assertEquals(listOf(verified), filter.execute(all, DeviceManagerFilterType.VERIFIED))
        assertEquals(listOf(unverified), filter.execute(all, DeviceManagerFilterType.UNVERIFIED))
        // INACTIVE reads the isInactive flag set on each session, not any timestamp.
        assertEquals(listOf(unverified), filter.execute(all, DeviceManagerFilterType.INACTIVE))
        // Excluded ids are dropped while the remaining sessions keep their order.
        assertEquals(listOf(verified, withoutKeys), filter.execute(all, DeviceManagerFilterType.ALL_SESSIONS, excludedDeviceIds = listOf("B")))
    }

    /**
     * cryptoDeviceInfo is null and the extended info is UNKNOWN for every built session, so only
     * trust and inactivity can decide a filter.
     */
    private fun device(id: String, trustLevel: RoomEncryptionTrustLevel?, isInactive: Boolean) = DeviceFullInfo(
            deviceInfo = DeviceInfo(deviceId = id),
            cryptoDeviceInfo = null,
            roomEncryptionTrustLevel = trustLevel,
            isInactive = isInactive,
            isCurrentDevice = false,
            deviceExtendedInfo = DeviceExtendedInfo(DeviceType.UNKNOWN),
            matrixClientInfo = null,
    )
}
