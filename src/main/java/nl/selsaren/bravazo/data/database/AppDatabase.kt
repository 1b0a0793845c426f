package nl.selsaren.bravazo.data.database

import androidx.room.RoomDatabase
import dao.ContentDao
import dao.SearchKeywordsDao

abstract class AppDatabase : RoomDatabase(){
    abstract fun contentDao(): ContentDao
    abstract fun settingsDao(): SearchKeywordsDao
}
