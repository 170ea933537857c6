package service

/**
 * Starts and stops the service that keeps the app alive for background sync, where no push
 * distributor wakes it. In this build the push comes through FCM, which wakes the app itself: there
 * is no such service to keep running.
 */
interface GuardServiceStarter {
    fun start() {}
    fun stop() {}
}
