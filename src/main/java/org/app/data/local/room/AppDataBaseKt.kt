@file:JvmName("AppDataBaseKt")

package org.app.data.local.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MOVIE_TABLE = "table_video"


/**
 * SQLite cannot redefine columns in place, so the table is renamed, recreated and refilled.
 */
val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Rebuilds the video table with the current schema and copies the old rows over
        database.execSQL("DROP TABLE IF EXISTS ${MOVIE_TABLE}_old;")
        database.execSQL("ALTER TABLE $MOVIE_TABLE RENAME TO ${MOVIE_TABLE}_old;")
        database.execSQL("CREATE TABLE IF NOT EXISTS $MOVIE_TABLE (`title` TEXT, `thumb` TEXT, `link` TEXT, `description` TEXT, `duration` TEXT, `path` TEXT, `progress` INTEGER, `timeStartDownload` TEXT, `linkCheck` TEXT, `file_uri` TEXT, `idVideo` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL);")
        // SELECT * copies by position, so the old column order must match the new one.
        database.execSQL("INSERT INTO $MOVIE_TABLE SELECT * FROM ${MOVIE_TABLE}_old;")
        database.execSQL("DROP TABLE IF EXISTS ${MOVIE_TABLE}_old;")
        // Reclaims the space freed by dropping the old table. SQLite refuses VACUUM inside a
        // transaction, and Room runs migrations in one: the rebuilt table is committed first, and
        // a new transaction is opened for the rest of the upgrade.
        database.setTransactionSuccessful()
        database.endTransaction()
        database.execSQL("VACUUM;")
        database.beginTransaction()
    }
}
