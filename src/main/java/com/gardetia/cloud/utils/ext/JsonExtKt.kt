package com.gardetia.cloud.utils.ext

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The receiver is ignored; only content is parsed, as an array when it starts with a bracket and
 * as an object otherwise.
 */
fun String.isJson(content: String):Boolean =
    try {
        if (content.trimStart().startsWith("[")) {
            JSONArray(content)
        } else {
            JSONObject(content)
        }
        true
    } catch (e: JSONException) {
        false
    }
