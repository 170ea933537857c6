package notifications

import org.gallarel.android.sdk.api.session.pushers.PushersService

/** Where the homeserver sends the user's notifications: the account's pushers. */
interface NotificationService : PushersService
