// Stand-in for drake Net (com.github.liangjingkanji:Net 3.1.x): OkHttp Request.Builder extensions.
package com.drake.net.request

import okhttp3.Request
import kotlin.reflect.KType

/** Records the result type on the request (readable from the built Request with tag(KType::class.java)). */
fun Request.Builder.setKType(type: KType): Request.Builder = tag(KType::class.java, type)
