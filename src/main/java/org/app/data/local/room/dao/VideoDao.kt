/*
 * Room queries on table_video, layered over the generic BaseDao methods for Video. They look rows
 * up and count them by state, give a newest-first paging source, and update path, state and
 * progress, either for one idVideo or for every row in a given state.
 */
package org.app.data.local.room.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.app.data.model.entity.Video

/**
 * The queries treat the description column as a state string, for example 'SUCCESS'.
 */
@Dao
interface VideoDao : BaseDao<Video> {

    /**
     * Unlike BaseDao.insert, this returns the new row id, so the caller learns the idVideo that
     * was generated; a clash throws instead of being skipped.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertEntity(item: Video): Long

    @Query("SELECT * FROM table_video")
    suspend fun getAllVideo(): List<Video>


    @Query("select * FROM table_video where description = :state")
    suspend fun getVideosBy(state: String): List<Video>

    @Query("select count(idVideo) FROM table_video where description = :state")
    suspend fun getCountBy(state: String): Int

    /**
     * Highest idVideo first, so the most recently inserted rows head the paged list.
     */
    @Query("SELECT * FROM table_video ORDER BY idVideo DESC")
    fun getVideoPaging(): PagingSource<Int, Video>

    @Query("select * FROM table_video where idVideo = :videoId")
    suspend fun getById(videoId: Int): Video

    @Query("UPDATE table_video SET path = :path WHERE idVideo = :id")
    suspend fun updateVideoPath(path: String, id: Int): Unit

    /**
     * Moves every row whose state equals old into state; rows in any other state are left
     * unchanged.
     */
    @Query("UPDATE table_video SET description = :state WHERE description = :old")
    suspend fun updateVideoSeen(state: String, old: String)

    @Query("DELETE FROM table_video WHERE idVideo = :videoId")
    suspend fun deleteById(videoId: Int)

    /**
     * Returns null when no row has the SUCCESS state; otherwise the one with the highest idVideo.
     */
    @Query("SELECT * FROM table_video WHERE description = 'SUCCESS' ORDER BY idVideo DESC LIMIT 1")
    suspend fun getLatestDownloaded(): Video?

    /**
     * length, the readable size, is written to duration (Video.length); linkCheck is left alone.
     */
    @Query("UPDATE table_video SET progress = :progress, duration = :length, description = :state WHERE idVideo = :id")
    suspend fun updateVideoState(state: String, length: String, progress: Int, id: Int)

    /**
     * Only rows in the given state whose progress lies strictly between 0 and the new value are
     * raised. For example, with progress = 100, a row at 40 becomes 100, while rows at 0 or at 100
     * keep their value.
     */
    @Query("UPDATE table_video SET progress = :progress WHERE description = :state and progress < :progress and progress > 0")
    suspend fun migrateOldState(state: String, progress: Int)
}
