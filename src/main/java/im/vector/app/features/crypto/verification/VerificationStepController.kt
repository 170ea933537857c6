package im.vector.app.features.crypto.verification

import com.airbnb.epoxy.TypedEpoxyController

/** The rows of one step of the verification sheet, built from the step's state; a row's click hands its action to [onAction]. */
abstract class VerificationStepController<S> : TypedEpoxyController<S>() {

    var onAction: ((VerificationAction) -> Unit)? = null
}
