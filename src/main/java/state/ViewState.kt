package state

/** The state of a screen, as Mavericks keeps it. */
typealias ViewState = com.airbnb.mvrx.MavericksState
