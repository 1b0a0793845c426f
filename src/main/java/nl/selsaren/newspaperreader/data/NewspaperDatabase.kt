package nl.selsaren.newspaperreader.data

import androidx.room.RoomDatabase
import dao.NewspaperDao

abstract class NewspaperDatabase : RoomDatabase() {
    abstract val dao: NewspaperDao
}
