/*
 * Generic Room DAO whose insert, update and delete methods each set a conflict policy. ABORT fails
 * the statement on a key clash, IGNORE skips the clashing row, and REPLACE overwrites it. Only
 * insert, update, updateAll and delete suspend; the others run synchronously on the calling
 * thread.
 */
package org.app.data.local.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

@Dao
interface BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(item: T)


    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertIgnore(item: T)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAllIgnore(vararg items: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @JvmSuppressWildcards
    fun insertAll(vararg item: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllReplace(items: List<T>)

    @Update(onConflict = OnConflictStrategy.ABORT)
    suspend fun update(item: T)

    @Update(onConflict = OnConflictStrategy.ABORT)
    suspend fun updateAll(items: List<T>)

    @Delete
    suspend fun delete(item: T)

    @Delete
    fun deleteAll(vararg item: T)
}
