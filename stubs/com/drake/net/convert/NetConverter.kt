// Stand-in for drake Net (com.github.liangjingkanji:Net 3.1.x): the response converter.
package com.drake.net.convert

import com.drake.net.exception.ConvertException
import okhttp3.Response
import java.lang.reflect.Type

interface NetConverter {

    /** Turns [response] into the type [succeed]. */
    fun <R> onConvert(succeed: Type, response: Response): R?

    /** Used until the app sets its own converter: gives the body as a String or the Response itself. */
    companion object DEFAULT : NetConverter {
        @Suppress("UNCHECKED_CAST")
        override fun <R> onConvert(succeed: Type, response: Response): R? {
            // The status code is not checked here; Net's DEFAULT throws on 4xx and 5xx responses.
            return when (succeed) {
                String::class.java -> response.body?.string() as R
                Response::class.java -> response as R
                else -> throw ConvertException(response, "NetConverter.DEFAULT cannot convert to $succeed")
            }
        }
    }
}
