// Stand-in for drake Net (com.github.liangjingkanji:Net 3.1.x): a request with a form or multipart body.
package com.drake.net.request

import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.net.URLConnection

/** Parameters go as a form body, or as multipart/form-data once a File is among them. Null values are left out. */
open class BodyRequest : BaseRequest() {

    private val params = mutableListOf<Pair<String, Any>>()

    override fun param(name: String, value: String?) {
        params.add(name to (value ?: return))
    }

    override fun param(name: String, value: Number?) {
        params.add(name to (value?.toString() ?: return))
    }

    fun param(name: String, value: File?) {
        params.add(name to (value ?: return))
    }

    override fun buildRequest(): Request {
        val body: RequestBody = if (params.any { it.second is File }) {
            val multipart = MultipartBody.Builder().setType(MultipartBody.FORM)
            for ((name, value) in params) {
                if (value is File) {
                    val type = URLConnection.guessContentTypeFromName(value.name) ?: "application/octet-stream"
                    multipart.addFormDataPart(name, value.name, value.asRequestBody(type.toMediaType()))
                } else {
                    multipart.addFormDataPart(name, value as String)
                }
            }
            multipart.build()
        } else {
            val form = FormBody.Builder()
            for ((name, value) in params) form.add(name, value as String)
            form.build()
        }
        return okHttpRequest.method(method.name, body).url(httpUrl.build()).tag(tag).build()
    }
}
