/*
 * Byte transfer counter; complete() sets transferred equal to total.
 */
package com.lanlevio.downloader.service

data class TransferByteInfo(var transferred: Long, val total: Long) {

    fun complete() {
        transferred = total
    }
}
