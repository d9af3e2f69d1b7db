package org.app.data.model

/** The outcome of a remote call. */
sealed class ResponseData<out T> {
    data class Success<out T>(val value: T) : ResponseData<T>()
    data class Failure(val message: String?) : ResponseData<Nothing>()
}
