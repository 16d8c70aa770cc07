/*
 * Finally callback for an AndroidScope; it ignores both the scope and the nullable error.
 */
package com.galtedex.clothing.viewmodel

import com.drake.net.scope.AndroidScope

internal object ConfirmReadFinallyHandler :  (AndroidScope,Throwable?)->Unit {
                    override fun invoke(scope: AndroidScope, e: Throwable?) {
                    }

                }
