package im.vector.app

import javax.inject.Inject

/** The application keeps one (app.di.VectorApplicationInjector sets it); no member of it is called yet. */
class AutoRageShaker @Inject constructor()
