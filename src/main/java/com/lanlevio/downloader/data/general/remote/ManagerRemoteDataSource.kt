/*
 * Wraps the app server's per-platform link endpoints and its apps list in suspend functions that
 * return ResponseData. Three Retrofit clients are built from build-time base URLs, all from the
 * same LinkApi interface. Each public method picks one client and routes the request through call,
 * which turns any exception into a Failure.
 */
package com.lanlevio.downloader.data.general.remote

import com.lanlevio.downloader.BuildConfig
import com.lanlevio.downloader.data.general.remote.response.DownloadLinkResponse
import com.lanlevio.downloader.data.general.remote.response.InstagramLinkResponse
import com.lanlevio.downloader.data.model.OtherAppModel
import javax.inject.Inject
import org.app.data.model.BaseResponse
import org.app.data.model.ResponseData
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The app's server: each platform's endpoint takes the post link and answers with its download
 * links under "result".
 */
class ManagerRemoteDataSource @Inject constructor() {

    /**
     * One interface serves every base URL, so each client exposes all endpoints even though only
     * some are called on it.
     */
    private interface LinkApi {
        @GET("api/facebook")
        suspend fun getFacebookLinks(@Query("url") url: String): BaseResponse<DownloadLinkResponse>

        @GET("api/instagram")
        suspend fun getInstagramLinks(@Query("url") url: String): BaseResponse<InstagramLinkResponse>

        @GET("api/twitter")
        suspend fun getTwitterLinks(@Query("url") url: String): BaseResponse<DownloadLinkResponse>

        @GET("api/tiktok")
        suspend fun getTiktokLinks(@Query("url") url: String): BaseResponse<DownloadLinkResponse>

        @GET("api/douyin")
        suspend fun getDouyinLinks(@Query("url") url: String): BaseResponse<DownloadLinkResponse>

        @GET("api/apps")
        suspend fun getOtherApps(): List<OtherAppModel>
    }

    /**
     * Each client is built on its first use and reused after that; fbApi also serves getOtherApps,
     * and ttApi serves Twitter, TikTok and Douyin.
     */
    private val fbApi by lazy { createApi(BuildConfig.API_FB_URL) }
    private val instaApi by lazy { createApi(BuildConfig.API_INSTA_URL) }
    private val ttApi by lazy { createApi(BuildConfig.API_TT_URL) }

    /**
     * Each client gets its own default Gson converter and Retrofit's default HTTP client, not the
     * injected OkHttpClient or Gson used elsewhere.
     */
    private fun createApi(baseUrl: String): LinkApi = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(LinkApi::class.java)

    suspend fun getFacebookLinks(url: String) = call { fbApi.getFacebookLinks(url) }

    suspend fun getInstagramLinks(url: String) = call { instaApi.getInstagramLinks(url) }

    suspend fun getTwitterLinks(url: String) = call { ttApi.getTwitterLinks(url) }

    suspend fun getTiktokLinks(url: String) = call { ttApi.getTiktokLinks(url) }

    suspend fun getDouyinLinks(url: String) = call { ttApi.getDouyinLinks(url) }

    // The more-apps list, a plain JSON array
    suspend fun getOtherApps() = call { fbApi.getOtherApps() }

    // Any failure of the request (network, HTTP status, parsing) becomes a Failure with its message
    private suspend fun <T> call(request: suspend () -> T): ResponseData<T> = try {
        ResponseData.Success(request())
    } catch (e: Exception) {
        ResponseData.Failure(e.message)
    }
}
