/*
 * Value type pairing a file name with a long size; equality compares both.
 */
package app.security

data class FileInfo(val name: String, val size: Long)
