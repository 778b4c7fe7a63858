/*
 * Alarm notification record that nests a trigger, an optional recurrence rule and an optional key.
 * OperationConverter stores the operation as its enum ordinal.
 */
package entities

import alarms.AlarmOperation
import de.zaldeza.tutashared.IdTuple

data class AlarmNotificationEntity(
	val operation: AlarmOperation?,
	val summary: String?,
	val eventStart: String?,
	val eventEnd: String?,
	val alarmTrigger: AlarmTrigger,
	val recurrenceRule: RecurrenceRule?,
	val key: KeyPush?,
	val user: String?,
) {
	data class KeyPush(val pushIdentifier: IdTuple, val pushIdentifierSessionEncSessionKey: String)

	class OperationConverter {
		fun operationToInt(operation: AlarmOperation): Int = operation.ordinal

		/**
		 * Throws IndexOutOfBoundsException for a stored number outside the entries. Reordering
		 * AlarmOperation changes what the stored numbers mean.
		 */
		fun intToOperation(value: Int): AlarmOperation = AlarmOperation.entries[value]
	}
}
