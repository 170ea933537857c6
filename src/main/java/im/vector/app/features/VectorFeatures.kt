package im.vector.app.features

import javax.inject.Inject

/** The features that this build of the app turns on or off; each part adds the flags its code reads. */
interface VectorFeatures

class DefaultVectorFeatures @Inject constructor() : VectorFeatures
