// Stand-in for OkGo 3.0.4's com.lzy.okgo.callback.FileCallback (not served here): writes the body to
// destFileDir/destFileName, reporting downloadProgress on the main thread (at most every 300 ms, and at the end).
package com.lzy.okgo.callback;

import android.os.SystemClock;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public abstract class FileCallback extends AbsCallback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        File dir = new File(destFileDir);
        dir.mkdirs();
        // In this stub, a null destFileName makes new File throw, and an empty destFileDir is not
        // replaced. OkGo's FileCallback instead takes the name from the response or the url, and
        // uses a default download folder when the folder is empty.
        File file = new File(dir, destFileName);
        Progress progress = new Progress();
        progress.totalSize = response.body().contentLength();
        long last = 0;
        try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                progress.currentSize += n;
                long now = SystemClock.uptimeMillis();
                if (now - last >= 300) {
                    last = now;
                    post(progress);
                }
            }
        }
        if (progress.totalSize <= 0) progress.totalSize = progress.currentSize;
        post(progress);
        return file;
    }

    private void post(Progress progress) {
        final Progress p = new Progress();
        p.totalSize = progress.totalSize;
        p.currentSize = progress.currentSize;
        p.fraction = progress.totalSize > 0 ? (float) progress.currentSize / progress.totalSize : 0f;
        OkGo.getInstance().getDelivery().post(() -> downloadProgress(p));
    }
}
