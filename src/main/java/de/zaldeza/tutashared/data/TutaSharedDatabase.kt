/*
 * Room database type whose three abstract accessors each hand out one store. Its _Impl subclass
 * supplies the schema and the store instances.
 */
package de.zaldeza.tutashared.data

import androidx.room.RoomDatabase
import daos.AlarmNotificationStore
import daos.BinaryStore
import daos.KeyValueStoreApi

// Room.databaseBuilder / inMemoryDatabaseBuilder load TutaSharedDatabase_Impl
abstract class TutaSharedDatabase : RoomDatabase() {
	abstract fun alarmNotificationDao(): AlarmNotificationStore

	abstract fun keyBinaryStore(): BinaryStore

	abstract fun keyValueStore(): KeyValueStoreApi
}
