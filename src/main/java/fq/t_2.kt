package fq

import com.airbnb.mvrx.MavericksState

/** The state of a view model that keeps none of its own (the release notes'). */
class t_2 : MavericksState
