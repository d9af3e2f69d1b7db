package org.app.data.model

/** A server answer: success, its payload under "result", and a message. */
class BaseResponse<T>(val success: Boolean = false, data: T? = null, val message: String? = null) {
    var result: T? = data
}
