package app.logging

import im.vector.app.features.rageshake.VectorFileLogger
import resources.BuildMeta
import timber.log.Timber
import javax.inject.Inject

/** Sets where the app's logs go: to the log files that bug reports join and, in a debug build, to logcat. */
class LogConfigurator @Inject constructor(
        private val vectorFileLogger: VectorFileLogger,
        private val buildMeta: BuildMeta,
) {
    fun configure() {
        if (Timber.forest().contains(vectorFileLogger)) return
        if (buildMeta.isDebugBuild()) Timber.plant(Timber.DebugTree())
        Timber.plant(vectorFileLogger)
    }
}
