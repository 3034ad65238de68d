package unnamed

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's one HTTP client. Every request carries ApiAuth.token as its Authorization header. When
 * the JVM system property `aianywhere.baseUrl` is set (e.g. to a backend on this machine), it
 * replaces the scheme, host and port of every request and the path is kept; unset, the URLs stay
 * as the code writes them.
 */
object ApiClient {
    const val BASE_URL_PROPERTY = "aianywhere.baseUrl"

    @JvmStatic
    val service: ApiService by lazy {
        val http = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            val builder = request.newBuilder().header("Authorization", ApiAuth.token)
            val base = System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() }?.toHttpUrl()
            if (base != null) {
                builder.url(request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build())
            }
            chain.proceed(builder.build())
        }.build()
        // Unused base: every call passes its full URL.
        Retrofit.Builder().baseUrl("http://unused.invalid/").client(http)
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
    }
}
