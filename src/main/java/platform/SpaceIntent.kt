package platform

/** Marks what a screen asks its view model to do (the view model's actions). */
interface SpaceIntent
