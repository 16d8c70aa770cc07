// Stand-in for the JPush Android client's cn.jpush.android.service.JPushMessageReceiver (not served here):
// receives the result broadcasts (cn.jpush.android.intent.RECEIVE_MESSAGE, extra "op" alias/tags/check/mobile;
// JPushInterface sends the alias ones) and calls the matching on...OperatorResult with a JPushMessage.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.local.JPushStore;

/**
 * Builds one JPushMessage per matching broadcast, with sequence and errorCode read as 0 when
 * absent, and calls one callback chosen by the op extra; an unknown or missing op calls none.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!JPushStore.ACTION_RECEIVE_MESSAGE.equals(intent.getAction())) return;
        JPushMessage message = new JPushMessage();
        message.setSequence(intent.getIntExtra("sequence", 0));
        message.setErrorCode(intent.getIntExtra("errorCode", 0));
        String op = intent.getStringExtra(JPushInterface.RESULT_OP);
        if (JPushInterface.OP_ALIAS.equals(op)) {
            message.setAlias(intent.getStringExtra("alias"));
            onAliasOperatorResult(context, message);
        } else if (JPushInterface.OP_TAGS.equals(op)) {
            ArrayList<String> tags = intent.getStringArrayListExtra("tags");
            message.setTags(tags == null ? null : new LinkedHashSet<>(tags));
            onTagOperatorResult(context, message);
        } else if (JPushInterface.OP_CHECK_TAG.equals(op)) {
            message.setCheckTag(intent.getStringExtra("checkTag"));
            message.setTagCheckStateResult(intent.getBooleanExtra("tagCheckState", false));
            onCheckTagOperatorResult(context, message);
        } else if (JPushInterface.OP_MOBILE.equals(op)) {
            message.setMobileNumber(intent.getStringExtra("mobileNumber"));
            onMobileNumberOperatorResult(context, message);
        }
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
