/*
 * Request headers and raw body bytes handed to RestClient.requestBinary.
 */
package api

class RestClientOptions(
    val headers: Map<String, String>,
    val body: ByteArray,
)
