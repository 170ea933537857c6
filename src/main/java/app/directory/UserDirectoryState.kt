package app.directory

/** What a screen that finds users keeps of its last look-up. */
interface UserDirectoryState {
    /** The look-up of an email address on the identity server: an async.FailedResult when it failed. */
    fun lookupResult(): Any?
}
