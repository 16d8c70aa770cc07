package com.galtedex.clothing.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Gson reading of single objects and lists.
 */
object GsonUtils {
    /**
     * One Gson is shared, as Gson is safe to reuse across threads.
     */
    private val gson = Gson()

    /** The object in [json], or null for null or unreadable JSON. */
    @JvmStatic
    fun <T> getBean(json: String?, cls: Class<T>): T? {
        if (json == null) return null
        return try {
            gson.fromJson(json, cls)
        } catch (e: Exception) {
            // Any failure, including JSON of the wrong shape for cls, gives null.
            null
        }
    }

    @JvmStatic
    fun <T> fromJsonList(json: String?, cls: Class<T>): List<T> {
        // The List type is built at run time, since List<T> loses T when compiled, e.g. cls Foo
        // gives List<Foo>.
        return gson.fromJson(json, TypeToken.getParameterized(List::class.java, cls).type)
    }
}
