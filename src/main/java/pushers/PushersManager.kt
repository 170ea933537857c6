package pushers

/** Injected by HomeActivity and the notification settings; none of its members is called by the app's code. */
class PushersManager
