/*
 * Reads one top-level field from a JSON string, parsing the whole string again on every call. Any
 * failure, such as invalid JSON, a missing key or an unconvertible type, is swallowed and a
 * default is returned: null, 0, false or 0.0.
 */
package com.galtedex.clothing.utils

import org.json.JSONObject

object JsonUtil {

    fun getJsonValuesString(json: String?, name: String?): String? {
        var result: String? = null
        try {
            // getString also converts non-string values, so a number 5 comes back as "5".
            result = JSONObject(json).getString(name)
        } catch (ignored: Exception) {
        }
        return result
    }

    fun getJsonValuesInt(json: String?, name: String?): Int {
        var result = 0
        try {
            result = JSONObject(json).getInt(name)
        } catch (ignored: Exception) {
        }
        return result
    }

    fun getJsonValuesBoolean(json: String?, name: String?): Boolean {
        var result = false
        try {
            result = JSONObject(json).getBoolean(name)
        } catch (ignored: Exception) {
        }
        return result
    }

    fun getJsonValuesDouble(json: String?, name: String?): Double {
        var result = 0.0
        try {
            result = JSONObject(json).getDouble(name)
        } catch (ignored: Exception) {
        }
        return result
    }

}
