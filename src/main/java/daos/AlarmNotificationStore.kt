/*
 * Stores alarm notification entities, returns them as a list and deletes them by identifier.
 */
package daos

import entities.AlarmNotificationEntity

interface AlarmNotificationStore {
	fun insertAlarmNotification(alarmNotification: AlarmNotificationEntity)

	fun getAlarmNotifications(): List<AlarmNotificationEntity>

	fun deleteAlarmNotification(identifier: String)

	fun clear()
}
