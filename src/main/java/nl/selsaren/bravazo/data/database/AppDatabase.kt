/*
 * Room database base that exposes the MediaSessionDao and SearchKeywordsDao accessors.
 */
package nl.selsaren.bravazo.data.database

import androidx.room.RoomDatabase
import app.config.SearchKeywordsDao
import app.database.MediaSessionDao

abstract class AppDatabase : RoomDatabase(){
    abstract fun contentDao(): MediaSessionDao
    abstract fun settingsDao(): SearchKeywordsDao
}
