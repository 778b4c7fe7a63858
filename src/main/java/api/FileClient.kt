package api

import de.zaldeza.tutasdk.FileClientException

/**
 * Storage that the native SDK uses through the FileClient callback interface.
 */
interface FileClient {
    @Throws(FileClientException::class)
    suspend fun persistContent(name: String, content: ByteArray)

    @Throws(FileClientException::class)
    suspend fun readContent(name: String): ByteArray
}
