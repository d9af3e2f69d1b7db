/*
 * Marker annotation kept only in source, not in compiled classes.
 */
package com.lanlevio.downloader.service

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class Flag
