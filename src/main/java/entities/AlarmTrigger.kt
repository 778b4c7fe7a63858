/*
 * An alarm's trigger text and its identifier, compared by value.
 */
package entities

data class AlarmTrigger(val trigger: String, val identifier: String)
