/*
 * Follow completion callback; it does nothing, whether or not an error occurred.
 */
package com.galtedex.clothing.viewmodel

import com.drake.net.scope.AndroidScope

internal object FollowFinallyHandler : (AndroidScope, Throwable?) -> Unit {
    override fun invoke(scope: AndroidScope, e: Throwable?) {

    }

}
