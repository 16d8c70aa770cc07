/*
 * Receives the push SDK's result callbacks for tag, tag-check, alias and mobile-number operations
 * and passes each JPushMessage to the shared TagAliasOperatorHelper singleton, so that helper
 * learns the outcome of requests it made. Every override hands the message to the helper first and
 * only then calls the JPushMessageReceiver superclass handler.
 */
package com.galtedex.clothing.jpush

import android.content.Context
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.service.JPushMessageReceiver

class MyJPushMessageReceiver : JPushMessageReceiver() {

    override fun onTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        // Delegation comes before super, and all four overrides follow the same order.
        TagAliasOperatorHelper.getInstance()!!.onTagOperatorResult(context, jPushMessage)
        super.onTagOperatorResult(context, jPushMessage)
    }

    override fun onCheckTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        TagAliasOperatorHelper.getInstance()!!.onCheckTagOperatorResult(context, jPushMessage)
        super.onCheckTagOperatorResult(context, jPushMessage)
    }

    override fun onAliasOperatorResult(context: Context, jPushMessage: JPushMessage) {
        TagAliasOperatorHelper.getInstance()!!.onAliasOperatorResult(context, jPushMessage)
        super.onAliasOperatorResult(context, jPushMessage)
    }

    override fun onMobileNumberOperatorResult(context: Context, jPushMessage: JPushMessage) {
        TagAliasOperatorHelper.getInstance()!!.onMobileNumberOperatorResult(context, jPushMessage)
        super.onMobileNumberOperatorResult(context, jPushMessage)
    }
}
