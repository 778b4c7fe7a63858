/*
 * Byte arrays kept under string keys; put accepts null and get may return null.
 */
package daos

interface BinaryStore {
	fun putBinary(key: String, value: ByteArray?)

	fun getBinary(key: String): ByteArray?
}
