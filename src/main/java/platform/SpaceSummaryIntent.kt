package platform

/** Marks what a view model tells its screen once (the view model's events). */
interface SpaceSummaryIntent
