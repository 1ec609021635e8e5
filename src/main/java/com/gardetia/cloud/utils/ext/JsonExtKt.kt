package com.gardetia.cloud.utils.ext

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The receiver is ignored; only content is parsed. Any content holding both brackets is parsed as
 * an array, so "{\"a\":[1]}" returns false.
 */
fun String.isJson(content: String):Boolean =
    try {
        if (content.contains("[") && content.contains("]")) {
            JSONArray(content)
        } else {
            JSONObject(content)
        }
        true
    } catch (e: JSONException) {
        false
    }
