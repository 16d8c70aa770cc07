package com.galtedex.clothing.viewmodel

import com.drake.net.scope.AndroidScope

/**
 * Catch handler for the contact-number request; passes every error to the scope's own handling.
 */
internal object ChatPageViewModelOnContactNumberCatch : (AndroidScope, Throwable) -> Unit {
  override fun invoke(p1: AndroidScope, p2: Throwable) {
    p1.handleError(p2)
  }
}
