/*
 * The two operations on an alarm: creating it or deleting it.
 */
package alarms

enum class AlarmOperation {
	CREATE,
	DELETE,
}
