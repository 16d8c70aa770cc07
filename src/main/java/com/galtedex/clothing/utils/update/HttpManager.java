package com.galtedex.clothing.utils.update;

import java.io.File;
import java.util.Map;

/**
 * The network the update check runs on: the version request and the apk download.
 */
public interface HttpManager {

    void asyncGet(String url, Map<String, String> params, Callback callBack);

    void asyncPost(String url, Map<String, String> params, Callback callBack);

    /**
     * The apk is saved as path/fileName; the update dialog passes a cache dir and the URL's last
     * segment.
     */
    void download(String url, String path, String fileName, FileCallback callback);

    interface Callback {
        void onResponse(String result);

        void onError(String error);
    }

    interface FileCallback {
        void onProgress(float progress, long total);

        void onBefore();

        void onResponse(File file);

        void onError(String error);
    }
}
