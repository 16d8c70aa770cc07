// Stand-in for drake BRV (com.github.liangjingkanji:BRV 1.3.x): global settings.
package com.drake.brv

object BRV {
    /** The BR id of the item layouts' model variable (the app sets BR.model). */
    var modelId: Int = 0
}
