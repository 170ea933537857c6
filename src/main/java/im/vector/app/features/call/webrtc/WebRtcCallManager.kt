package im.vector.app.features.call.webrtc

import android.content.Context
import app.di.SessionDataSource
import im.vector.app.core.pushers.UnifiedPushHelper
import im.vector.app.features.analytics.AnalyticsTracker

/**
 * Plain stand-in for the manager of the calls over WebRTC (WebRTC's native engine is not served):
 * the screens and services that hold one call none of its members.
 */
class WebRtcCallManager(
        private val context: Context,
        private val activeSessionDataSource: SessionDataSource,
        private val analyticsTracker: AnalyticsTracker,
        private val unifiedPushHelper: UnifiedPushHelper,
        private val voipConfig: VoipConfig,
)
