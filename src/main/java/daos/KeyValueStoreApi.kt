/*
 * Typed key-value access: longs are non-null, while strings may be null.
 */
package daos

interface KeyValueStoreApi {
	fun getLong(key: String): Long

	fun putLong(key: String, value: Long)

	fun getString(key: String): String?

	fun putString(key: String, value: String?)
}
