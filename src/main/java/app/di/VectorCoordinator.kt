package app.di

import javax.inject.Inject

/** The application keeps one (VectorApplicationInjector sets it); no member of it is called yet. */
class VectorCoordinator @Inject constructor()
