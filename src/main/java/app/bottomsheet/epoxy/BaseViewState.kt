/*
 * Abstract Mavericks state that screen states can extend instead of implementing MavericksState
 * directly.
 */
package app.bottomsheet.epoxy

import com.airbnb.mvrx.MavericksState

abstract class BaseViewState : MavericksState
