package im.vector.app.features.settings.legals

import javax.inject.Inject

/** The legal documents this build of the app adds to the common ones; this build adds none. */
class FlavorLegals @Inject constructor()
