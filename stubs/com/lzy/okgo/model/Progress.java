// Stand-in for OkGo 3.0.4's com.lzy.okgo.model.Progress (not served here): the state of one download.
package com.lzy.okgo.model;

import java.io.Serializable;

public class Progress implements Serializable {
    /** 0..1 */
    public float fraction;
    /** bytes; -1 when the server sends no length */
    public long totalSize;
    public long currentSize;
}
