/*
 * A home-screen view model for HomeActivitySharedAction values, which also exposes the Session it
 * was built with.
 */
package im.vector.app.features.home

import im.vector.app.core.platform.VectorSharedActionViewModel as VectorViewModel
import org.gallarel.android.sdk.api.session.Session

class HomeSharedActionViewModel(val session: Session) : VectorViewModel<HomeActivitySharedAction>()
