/*
 * Forwards any banner request error to the scope's own handleError.
 */
package com.galtedex.clothing.viewmodel

import com.drake.net.scope.AndroidScope

internal val bannerErrorHandler: (AndroidScope, Throwable) -> Unit = { scope, it ->
    scope.handleError(it)
}
