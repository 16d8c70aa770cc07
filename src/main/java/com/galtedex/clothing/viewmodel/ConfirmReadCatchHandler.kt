/*
 * Catch callback for an AndroidScope that passes any thrown error to that same scope's
 * handleError.
 */
package com.galtedex.clothing.viewmodel

import com.drake.net.scope.AndroidScope

internal object ConfirmReadCatchHandler : (AndroidScope, Throwable) -> Unit {
                    override fun invoke(scope: AndroidScope, e: Throwable) {
                        scope.handleError(e)
                    }
                }
