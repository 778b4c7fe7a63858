/*
 * HTTP request methods; converters send each as ordinal plus one, so order matters.
 */
package api

enum class HttpMethod {
    GET,
    POST,
    PUT,
    DELETE,
}
