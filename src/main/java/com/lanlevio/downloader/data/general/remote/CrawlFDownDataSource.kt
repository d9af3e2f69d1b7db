/*
 * Sends a link as a single form field to one of two crawl sites and returns the HTTP result as
 * ResponseData. crawlFDownLinks and crawlTwLinks differ only in the path appended to a build-time
 * base URL and in the field name. Both go through postForm, which runs the blocking OkHttp call on
 * the IO dispatcher.
 */
package com.lanlevio.downloader.data.general.remote

import com.google.gson.Gson
import com.lanlevio.downloader.BuildConfig
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.app.data.model.ResponseData

/**
 * Posts a link to a download site's form and hands back the result page it renders.
 */
class CrawlFDownDataSource @Inject constructor(
    private val okHttpClient: OkHttpClient,
    private val gson: Gson
) {

    suspend fun crawlFDownLinks(url: String): ResponseData<ResponseBody> =
        postForm(BuildConfig.CRAWL_FB_URL + "download.php", "URLz", url)

    suspend fun crawlTwLinks(url: String): ResponseData<ResponseBody> =
        postForm(BuildConfig.CRAWL_TW_URL + "twitter/download", "url", url)

    // The page is read here, off the main thread; the body handed back is already in memory.
    private suspend fun postForm(action: String, field: String, link: String): ResponseData<ResponseBody> =
        withContext(Dispatchers.IO) {
            try {
                val request = Request.Builder()
                    .url(action)
                    .post(FormBody.Builder().add(field, link).build())
                    .build()
                okHttpClient.newCall(request).execute().use { response ->
                    val body = response.body
                    if (response.isSuccessful && body != null) {
                        // bytes() reads the whole body before use closes the response, so the
                        // returned copy stays readable after the connection is released; its
                        // content type is carried over.
                        ResponseData.Success(body.bytes().toResponseBody(body.contentType()))
                    } else {
                        // A non-2xx status or a missing body gives a Failure such as "HTTP 404".
                        ResponseData.Failure("HTTP ${response.code}")
                    }
                }
            } catch (e: Exception) {
                ResponseData.Failure(e.message)
            }
        }
}
