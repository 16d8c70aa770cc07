/*
 * Finally callback for the contact-number request. It does nothing, whether or not an error is
 * passed.
 */
package com.galtedex.clothing.viewmodel

import com.drake.net.scope.AndroidScope

internal object ChatPageViewModelOnContactNumberFinally : (AndroidScope, Throwable?) -> Unit {
  override fun invoke(scope: AndroidScope, e: Throwable?) {

  }
}
