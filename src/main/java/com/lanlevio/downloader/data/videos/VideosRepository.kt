/*
 * Declares the video storage contract: paged listing, update and delete by id, lookup for
 * playback, an unviewed count, and startup cleanup of stale downloads.
 */
package com.lanlevio.downloader.data.videos

import androidx.paging.PagingSource
import org.app.data.local.room.models.VideoModel
import org.app.data.model.entity.Video

interface VideosRepository {
    fun getPagingVideo(): PagingSource<Int, Video>

    suspend fun updateVideo(video: Video)

    suspend fun deleteVideoById(videoId: Int)

    suspend fun getVideoForPlay(videoId: Int): VideoModel?

    suspend fun getUnViewCount(): Int

    suspend fun initializing()
}
