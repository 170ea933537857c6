/*
 * Builds a NotificationTroubleshootTestManager for a fragment and fills it with eleven checks.
 * Each check is held as a Provider and obtained only when create runs, so building the factory
 * creates none of them. The manager receives the checks in one fixed sequence, and it is the one
 * that runs them.
 */
package im.vector.app.features.push

import androidx.fragment.app.Fragment
import im.vector.app.features.settings.troubleshoot.NotificationTroubleshootTestManager
import im.vector.app.features.settings.troubleshoot.TestAccountSettings
import im.vector.app.features.settings.troubleshoot.TestAvailableUnifiedPushDistributors
import im.vector.app.features.settings.troubleshoot.TestCurrentUnifiedPushDistributor
import im.vector.app.features.settings.troubleshoot.TestDeviceSettings
import im.vector.app.features.settings.troubleshoot.TestEndpointAsTokenRegistration
import im.vector.app.features.settings.troubleshoot.TestNotification
import im.vector.app.features.settings.troubleshoot.TestPushFromPushGateway
import im.vector.app.features.settings.troubleshoot.TestSystemSettings
import im.vector.app.features.settings.troubleshoot.TestUnifiedPushEndpoint
import im.vector.app.features.settings.troubleshoot.TestUnifiedPushGateway
import im.vector.app.features.settings.troubleshoot.TestVelroViaSettings
import javax.inject.Provider

/** Makes the troubleshooting of the notifications of a screen, with its tests in the order they run. */
class NotificationTroubleshootTestManagerFactory(
        private val testSystemSettings: Provider<TestSystemSettings>,
        private val testAccountSettings: Provider<TestAccountSettings>,
        private val testDeviceSettings: Provider<TestDeviceSettings>,
        private val testPushRulesSettings: Provider<TestVelroViaSettings>,
        private val testCurrentUnifiedPushDistributor: Provider<TestCurrentUnifiedPushDistributor>,
        private val testAvailableUnifiedPushDistributors: Provider<TestAvailableUnifiedPushDistributors>,
        private val testUnifiedPushEndpoint: Provider<TestUnifiedPushEndpoint>,
        private val testUnifiedPushGateway: Provider<TestUnifiedPushGateway>,
        private val testEndpointAsTokenRegistration: Provider<TestEndpointAsTokenRegistration>,
        private val testPushFromPushGateway: Provider<TestPushFromPushGateway>,
        private val testNotification: Provider<TestNotification>,
) {

    /**
     * Each call builds a new manager. The checks come from Provider.get(), so whether they are
     * fresh instances depends on how the dependency graph scopes them.
     */
    fun create(fragment: Fragment): NotificationTroubleshootTestManager {
        val mgr = NotificationTroubleshootTestManager(fragment)
        // The manager gets the checks in the order of this list, so a new check must be placed
        // here at the step where it belongs.
        listOf(
                testSystemSettings, testAccountSettings, testDeviceSettings, testPushRulesSettings,
                testCurrentUnifiedPushDistributor, testAvailableUnifiedPushDistributors, testUnifiedPushEndpoint,
                testUnifiedPushGateway, testEndpointAsTokenRegistration, testPushFromPushGateway, testNotification
        ).forEach { mgr.addTest(it.get()) }
        return mgr
    }
}
