/*
 * Reuses the Jitsi Meet SDK ConnectionService unchanged under this package's class name.
 */
package im.vector.app.features.call.telecom;

import org.jitsi.meet.sdk.ConnectionService;

public class CallConnectionService extends ConnectionService {
}
