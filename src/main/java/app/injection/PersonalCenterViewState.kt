package app.injection

import org.gallarel.android.sdk.api.util.MatrixItem
import profile.SeeMyInfo
import com.airbnb.mvrx.MavericksState
import org.gallarel.android.sdk.api.session.sync.SyncState

/**
 * 个人中心视图状态
 */
data class PersonalCenterViewState(
    val syncState: SyncState = SyncState.Default,
    val myMatrixItem: MatrixItem.Entry? = null,
    val seeMyInfo: SeeMyInfo? = null
) : MavericksState
