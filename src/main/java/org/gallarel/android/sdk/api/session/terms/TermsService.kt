package org.gallarel.android.sdk.api.session.terms

/** The terms of service of the identity server (and other services) the user must accept. */
interface TermsService {
    enum class ServiceType { IntegrationManager, IdentityService }

    suspend fun getTerms(serviceType: ServiceType, baseUrl: String): GetTermsResponse

    suspend fun agreeToTerms(serviceType: ServiceType, baseUrl: String, agreedUrls: List<String>, token: String?)
}

data class GetTermsResponse(val policies: Map<String, TermPolicy>, val alreadyAcceptedTermUrls: Set<String>)

data class TermPolicy(val version: String?, val name: String?, val url: String?)
