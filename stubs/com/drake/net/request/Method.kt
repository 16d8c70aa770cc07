// Stand-in for drake Net (com.github.liangjingkanji:Net 3.1.x): the HTTP method of a request.
package com.drake.net.request

/**
 * Only POST here; Net's Method also has GET, PUT, DELETE and others.
 */
enum class Method {
    POST
}
