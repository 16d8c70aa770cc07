// Stand-in for drake BRV (com.github.liangjingkanji:BRV 1.3.x): models told their position when bound.
package com.drake.brv.item

interface ItemPosition {
    var itemPosition: Int
}
