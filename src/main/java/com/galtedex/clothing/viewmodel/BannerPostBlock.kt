/*
 * Empty request block that leaves the banner request unchanged.
 */
package com.galtedex.clothing.viewmodel

import com.drake.net.request.BodyRequest

internal val bannerPostBlock: BodyRequest.() -> Unit = {}
