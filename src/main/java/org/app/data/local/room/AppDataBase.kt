/*
 * Declares the Room database at schema version 1, with Video as its only entity, and exposes its
 * DAO.
 */
package org.app.data.local.room

import androidx.room.Database
import androidx.room.RoomDatabase
import org.app.data.local.room.dao.VideoDao
import org.app.data.model.entity.Video

@Database(
    entities = [
        Video::class
    ], version = 1, exportSchema = false
)
abstract class AppDataBase : RoomDatabase() {

    abstract fun videoDao(): VideoDao

}
