/*
 * Each constant pairs a numeric key with a message in value; ExceptionHandle picks one for each
 * kind of failure.
 */
package com.gardetia.cloud.net

/**
 * Local failure codes for requests that never got a reply the server could check.
 */
enum class Error(val key: Int, val value: String) {
    UNKNOWN(1000, "Request failed, please try again later"),
    PARSE_ERROR(1001, "Could not read the server reply"),
    NETWORK_ERROR(1002, "Network connection failed"),
    TIMEOUT_ERROR(1006, "Network connection timed out")
}
