/*
 * Follow error callback; passes the throwable straight to the scope's own error handling.
 */
package com.galtedex.clothing.viewmodel

import com.drake.net.scope.AndroidScope

internal object FollowErrorHandler : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, e: Throwable) {
        scope.handleError(e)
    }

}
