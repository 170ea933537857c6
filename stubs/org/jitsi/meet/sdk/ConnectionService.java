package org.jitsi.meet.sdk;

/**
 * Stand-in for the Jitsi Meet SDK's telecom connection service, which no registry serves: a plain
 * android.telecom.ConnectionService, so that the app's service that extends it can be declared.
 */
public class ConnectionService extends android.telecom.ConnectionService {
}
