/*
 * Error callback for the contact-number request that only passes the failure to the scope's
 * handleError.
 */
package com.galtedex.clothing.viewmodel

import com.drake.net.scope.AndroidScope

internal object ChatPageViewModelOnContactNumberCatch : (AndroidScope, Throwable) -> Unit {
  override fun invoke(scope: AndroidScope, e: Throwable) {
    scope.handleError(e)
  }
}
