/*
 * Finally callback for the banner request that ignores both of its arguments.
 */
package com.galtedex.clothing.viewmodel

import com.drake.net.scope.AndroidScope

internal val bannerFinallyHandler: (AndroidScope, Throwable?) -> Unit = { _, _ ->

}
