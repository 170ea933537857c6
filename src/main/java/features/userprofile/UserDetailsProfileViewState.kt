package features.userprofile

import model.MatrixItem
import s3.b_2
import s3.n_2
import s3.s0_2

/**
 * isRoomEncrypted starts as true and isMine as false until state updates change them.
 */
data class UserDetailsProfileViewState(
        val userId: String,
        val userMatrixItem: b_2<MatrixItem> = s0_2.e,
        val userColorOverride: String? = null,
        val isIgnored: b_2<Boolean> = s0_2.e,
        val isMine: Boolean = false,
        val myMatrixItem: MatrixItem? = null,
        val singleExistingRoomId: String? = null,
        val isRoomEncrypted: Boolean = true
) : n_2 {

    /**
     * Only userId comes from the args; every other field keeps its default.
     */
    constructor(args: UserDetailsProfileArgs) : this(
            userId = args.userId
    )
}
