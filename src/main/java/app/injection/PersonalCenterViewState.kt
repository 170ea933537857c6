package app.injection

import matrix.MatrixItem
import profile.SeeMyInfo
import state.ViewState
import sync.SyncState

/**
 * 个人中心视图状态
 */
data class PersonalCenterViewState(
    val syncState: SyncState = SyncState.Default,
    val myMatrixItem: MatrixItem.Entry? = null,
    val seeMyInfo: SeeMyInfo? = null
) : ViewState
