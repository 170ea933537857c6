package api

import app.identityconfig.IdentityConfig
import com.squareup.moshi.Moshi
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import tasks.TaskQueue

/**
 * The HTTP client of the SDK: OkHttp, signing each request with the access token when there is
 * one, and Retrofit on the homeserver's base URL. A session's client is derived from the shared one
 * step by step: the homeserver, then the user and identity server, then the request queue.
 */
data class ApiClient(
        val okHttpClient: OkHttpClient,
        val moshi: Moshi,
        val baseUrl: String,
        val accessToken: String? = null,
        val userId: String? = null,
        val identityConfig: IdentityConfig? = null,
        val taskQueue: TaskQueue? = null
) {
    /** The OkHttp client, with the access token in each request's Authorization header. */
    val authenticatedClient: OkHttpClient by lazy {
        val token = accessToken ?: return@lazy okHttpClient
        okHttpClient.newBuilder()
                .addInterceptor(Interceptor { chain ->
                    chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
                })
                .build()
    }

    val retrofit: Retrofit by lazy { retrofitFor(baseUrl) }

    fun retrofitFor(url: String): Retrofit = Retrofit.Builder()
            .baseUrl(url.ensureTrailingSlash())
            .client(authenticatedClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()

    fun <T> create(service: Class<T>): T = retrofit.create(service)

    fun withHomeServer(config: HomeServerConnectionConfig) = copy(baseUrl = config.homeServerUriBase.toString().ensureTrailingSlash())

    fun withAccessToken(token: String?) = copy(accessToken = token)

    companion object {
        fun String.ensureTrailingSlash() = if (endsWith("/")) this else "$this/"
    }
}
