// Stand-in for drake BRV (com.github.liangjingkanji:BRV 1.3.x): item enter animations.
package com.drake.brv.annotaion

/**
 * Only SCALE here; BRV's enum also has ALPHA and slide types.
 */
enum class AnimationType {
    /** Items grow from half size as they come into view. */
    SCALE
}
