package api

import de.zaldeza.tutasdk.RestClientException

/**
 * HTTP transport that the native SDK uses through the RestClient callback interface.
 */
interface RestClient {
    @Throws(RestClientException::class)
    suspend fun requestBinary(url: String, method: HttpMethod, options: RestClientOptions): RestResponse
}
