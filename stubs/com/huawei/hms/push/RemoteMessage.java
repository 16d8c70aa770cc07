// Stand-in for Huawei HMS push's com.huawei.hms.push.RemoteMessage (com.huawei.hms:push, not served here): one
// data message, read from the extras of the intent HMS delivers ("message_id", "message_body").
package com.huawei.hms.push;

import android.os.Bundle;

public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    public String getMessageId() {
        return bundle.getString("message_id");
    }

    /** The payload (a JSON string). */
    public String getData() {
        return bundle.getString("message_body");
    }
}
