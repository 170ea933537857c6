package profile

/** Who may see the user's crypto address, as chosen on the "see my crypto address" screen. */
typealias SeeMyInfo = util.ValueHolder
