// Stand-in for drake Net (com.github.liangjingkanji:Net 3.1.x): generic type capture.
package com.drake.net.reflect

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** Subclass as `object : TypeToken<T>() {}` (or a named class) to read the full generic [type] of T. */
abstract class TypeToken<T> {
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}

/** The full generic type of [T], e.g. BaseResult<List<X>>. */
inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
