package platform

/** The action of a view model that takes none. */
object EmptyAction : SpaceIntent
