/*
 * Recurrence settings of an alarm. Its two list fields come with converters to and from JSON text.
 */
package entities

import java.util.Date
import kotlinx.serialization.json.Json

data class RecurrenceRule(
	val frequency: String,
	val interval: String,
	val timeZone: String,
	val endType: String,
	val endValue: String?,
	val excludedDates: List<Date>,
	val advancedRules: List<String>,
) {
	// Stored as a JSON array of epoch milliseconds
	class ExcludedDatesConverter {
		/**
		 * For example, dates at 0 ms and 1000 ms become [0,1000]. Decoding rebuilds the dates to
		 * the millisecond.
		 */
		fun listToString(dates: List<Date>): String = Json.encodeToString(dates.map { it.time })

		fun stringToList(value: String): List<Date> = Json.decodeFromString<List<Long>>(value).map { Date(it) }
	}

	class AdvancedRulesConverter {
		fun listToString(rules: List<String>): String = Json.encodeToString(rules)

		/**
		 * Text that is not a JSON array of strings makes decodeFromString throw.
		 */
		fun stringToList(value: String): List<String> = Json.decodeFromString(value)
	}
}
