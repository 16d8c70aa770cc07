/*
 * Runs one update check and what follows it. checkNewApp sends a GET or POST through the
 * HttpManager, passes the answer to UpdateCallback.parseJson, and keeps the resulting bean in
 * mUpdateApp; when the bean's update is "Yes", it goes to hasNewApp, whose default shows the
 * dialog. The dialog's positive button calls download, which saves the apk into a cache directory
 * and opens it with the package installer. showDialogFragment and download both read mUpdateApp,
 * so they only work after a check has parsed an answer, and a later check replaces it.
 */
package com.galtedex.clothing.utils.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.galtedex.clothing.utils.update.listener.ExceptionHandler;
import com.galtedex.clothing.utils.update.listener.IUpdateDialogFragmentListener;

import java.io.File;
import java.util.Map;

/**
 * Asks the update address for the newest version (through the given HttpManager), lets the
 * callback read and compare it, and shows the update dialog; "升级" downloads the apk and opens it
 * for installing.
 */
public class UpdateAppManager {

    private final Activity mActivity;
    private final HttpManager mHttpManager;
    private final String mUpdateUrl;
    private final ExceptionHandler mExceptionHandler;
    private final boolean mIsPost;
    private final Map<String, String> mParams;
    private final int mThemeColor;
    private final IUpdateDialogFragmentListener mDialogListener;
    /**
     * Each successful parse overwrites this, and it becomes null when parseJson returns null;
     * while it is null, showDialogFragment returns without showing anything.
     */
    private UpdateAppBean mUpdateApp;

    private UpdateAppManager(Builder builder) {
        mActivity = builder.activity;
        mHttpManager = builder.httpManager;
        mUpdateUrl = builder.updateUrl;
        mExceptionHandler = builder.exceptionHandler;
        mIsPost = builder.isPost;
        mParams = builder.params;
        mThemeColor = builder.themeColor;
        mDialogListener = builder.dialogListener;
    }

    public void checkNewApp(final UpdateCallback callback) {
        // onBefore comes first, and onAfter always comes before noNewApp or hasNewApp, so a caller
        // can hide its progress before handling the result.
        callback.onBefore();
        HttpManager.Callback httpCallback = new HttpManager.Callback() {
            @Override
            public void onResponse(String result) {
                callback.onAfter();
                processData(result, callback);
            }

            @Override
            public void onError(String error) {
                callback.onAfter();
                // A failed request is reported as "no new version", with the HttpManager's error
                // text passed through unchanged.
                callback.noNewApp(error);
            }
        };
        if (mIsPost) {
            mHttpManager.asyncPost(mUpdateUrl, mParams, httpCallback);
        } else {
            mHttpManager.asyncGet(mUpdateUrl, mParams, httpCallback);
        }
    }

    private void processData(String result, UpdateCallback callback) {
        try {
            // If parseJson throws, the assignment never happens, so mUpdateApp keeps whatever the
            // previous check left. The optional handler sees the exception, and noNewApp gets its
            // message.
            mUpdateApp = callback.parseJson(result);
        } catch (Exception e) {
            if (mExceptionHandler != null) mExceptionHandler.onException(e);
            callback.noNewApp(e.getMessage());
            return;
        }
        // Only a bean whose update is exactly "Yes" counts as a new version. A null bean or any
        // other value ends in noNewApp with a fixed text.
        if (mUpdateApp != null && mUpdateApp.isUpdate()) {
            callback.hasNewApp(mUpdateApp, this);
        } else {
            callback.noNewApp("没有新版本");
        }
    }

    /**
     * Shows the new version, its size and notes; a forced update has no cancel button.
     */
    public void showDialogFragment() {
        // Returns silently when there is no activity, when the activity is finishing, or when no
        // version has been parsed yet. setCancelable(false) keeps Back and outside taps from
        // closing the dialog, so only its buttons end it.
        if (mActivity == null || mActivity.isFinishing() || mUpdateApp == null) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity)
                .setTitle("是否升级到" + mUpdateApp.getNewVersion() + "版本？")
                .setMessage("新版本大小：" + mUpdateApp.getTargetSize() + "\n\n" + mUpdateApp.getUpdateLog())
                .setCancelable(false)
                .setPositiveButton("升级", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download();
                    }
                });
        // A forced update gets no negative button, which leaves "升级" as the only way out of the
        // dialog.
        if (!mUpdateApp.isConstraint()) {
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (mDialogListener != null) mDialogListener.onUpdateNotifyDialogCancel(mUpdateApp);
                }
            });
        }
        AlertDialog dialog = builder.show();
        // The dialog creates its buttons only once it is shown, so the theme colour can only be
        // applied after show().
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(mThemeColor);
    }

    private void download() {
        String url = mUpdateApp.getApkFileUrl();
        // Uses the external cache directory and falls back to the internal one when
        // getExternalCacheDir returns null.
        File dir = mActivity.getExternalCacheDir() != null ? mActivity.getExternalCacheDir() : mActivity.getCacheDir();
        String fileName = url.substring(url.lastIndexOf('/') + 1);
        mHttpManager.download(url, dir.getPath(), fileName, new HttpManager.FileCallback() {
            // Download progress is not shown; the user only sees the toast at the start and the
            // installer or an error toast at the end.
            @Override
            public void onProgress(float progress, long total) {
            }

            @Override
            public void onBefore() {
                Toast.makeText(mActivity, "正在下载新版本", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(File file) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // A file: URI is refused from API 24; the app's FileProvider (res/xml/file_paths) hands it on.
                Uri uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileprovider", file);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                // The read grant lets the installer open the content URI, and NEW_TASK starts it
                // as a separate task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mActivity.startActivity(intent);
            }

            @Override
            public void onError(String error) {
                Toast.makeText(mActivity, "下载失败:" + error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * build() checks nothing. checkNewApp needs httpManager and updateUrl, while the dialog and
     * download need activity. Without setPost(true), the check is a GET.
     */
    public static class Builder {
        private Activity activity;
        private HttpManager httpManager;
        private String updateUrl;
        private ExceptionHandler exceptionHandler;
        private boolean isPost;
        private Map<String, String> params;
        private int themeColor;
        private IUpdateDialogFragmentListener dialogListener;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder handleException(ExceptionHandler exceptionHandler) {
            this.exceptionHandler = exceptionHandler;
            return this;
        }

        public Builder setPost(boolean isPost) {
            this.isPost = isPost;
            return this;
        }

        public Builder setParams(Map<String, String> params) {
            this.params = params;
            return this;
        }

        public Builder setThemeColor(int themeColor) {
            this.themeColor = themeColor;
            return this;
        }

        public Builder setUpdateDialogFragmentListener(IUpdateDialogFragmentListener listener) {
            this.dialogListener = listener;
            return this;
        }

        public UpdateAppManager build() {
            return new UpdateAppManager(this);
        }
    }
}
