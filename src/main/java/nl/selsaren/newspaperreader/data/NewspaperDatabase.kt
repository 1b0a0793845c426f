/*
 * Room database type that exposes a single NewspaperDao through its abstract dao property.
 */
package nl.selsaren.newspaperreader.data

import androidx.room.RoomDatabase
import app.publication.data.NewspaperDao

abstract class NewspaperDatabase : RoomDatabase() {
    abstract val dao: NewspaperDao
}
