/*
 * Status code, headers and raw body bytes returned by RestClient.requestBinary.
 */
package api

class RestResponse(
    val status: Int,
    val headers: Map<String, String>,
    val body: ByteArray,
)
