package async

/** A request still running: Mavericks' loading state, under the name the forms test it by. */
typealias AsyncLoading = com.airbnb.mvrx.Loading<*>
