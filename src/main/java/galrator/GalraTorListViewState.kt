package galrator

import im.vector.app.core.platform.StateView
import s3.n_2

/**
 * Defaults describe content shown with no loading in progress.
 */
data class GalraTorListViewState(
        val isLoading:Boolean = false,
        val state: StateView.State = StateView.State.Content,
): n_2
