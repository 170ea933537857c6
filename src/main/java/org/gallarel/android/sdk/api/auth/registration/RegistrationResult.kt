package org.gallarel.android.sdk.api.auth.registration

import org.gallarel.android.sdk.api.session.Session

/** The answer to a registration step: the session, or the stages the server still asks for. */
sealed class RegistrationResult {
    data class Success(val session: Session) : RegistrationResult()
    data class FlowResponse(val flowResult: FlowResult) : RegistrationResult()
}

data class FlowResult(
        val missingStages: List<Stage>,
        val completedStages: List<Stage>
)

/** A stage of the registration; a mandatory one has to be done, the others may be skipped. */
sealed class Stage(open val mandatory: Boolean) {
    data class ReCaptcha(override val mandatory: Boolean, val publicKey: String) : Stage(mandatory)
    data class Email(override val mandatory: Boolean) : Stage(mandatory)
    data class Msisdn(override val mandatory: Boolean) : Stage(mandatory)
    data class Dummy(override val mandatory: Boolean) : Stage(mandatory)

    /** [policies] maps each policy's name to its url. */
    data class Terms(override val mandatory: Boolean, val policies: Map<String, String>) : Stage(mandatory)
    data class Other(override val mandatory: Boolean, val type: String) : Stage(mandatory)
}

/** An email or phone number to add to the account being registered. */
sealed class RegisterThreePid {
    data class Email(val email: String) : RegisterThreePid()
    data class Msisdn(val msisdn: String, val countryCode: String) : RegisterThreePid()
}
