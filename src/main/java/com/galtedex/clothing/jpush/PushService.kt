/*
 * Subclasses JCommonService with no added members; MyReceiver starts it on every broadcast it
 * receives.
 */
package com.galtedex.clothing.jpush

import cn.jpush.android.service.JCommonService

class PushService : JCommonService()
