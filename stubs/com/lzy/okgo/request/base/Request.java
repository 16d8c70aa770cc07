// Stand-in for OkGo 3.0.4's com.lzy.okgo.request.base.Request (not served here): url and params of one call, sent through OkHttp 4.12 on OkGo's client, retried on I/O failure up to OkGo's retry count.
package com.lzy.okgo.request.base;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

public abstract class Request<T, R extends Request> {
    protected String url;
    protected LinkedHashMap<String, String> params = new LinkedHashMap<>();

    public Request(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    @SuppressWarnings("unchecked")
    public R params(Map<String, String> params) {
        if (params != null) this.params.putAll(params);
        return (R) this;
    }

    /** The OkHttp request: method, url and body built from the params. */
    public abstract okhttp3.Request generateRequest();

    public void execute(final Callback<T> callback) {
        final Handler delivery = OkGo.getInstance().getDelivery();
        delivery.post(() -> {
            callback.onStart(this);
            okhttp3.Request request;
            try {
                request = generateRequest();
            } catch (Throwable t) {
                deliver(callback, Response.error(null, t));
                return;
            }
            enqueue(OkGo.getInstance().getOkHttpClient().newCall(request), callback, 0);
        });
    }

    private void enqueue(Call call, final Callback<T> callback, final int attempt) {
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call failed, IOException e) {
                // This stub retries after any I/O failure and still calls onError for a canceled
                // call. OkGo 3 retries only after a socket timeout, and it reports nothing once
                // the call is canceled.
                if (!failed.isCanceled() && attempt < OkGo.getInstance().getRetryCount()) {
                    enqueue(failed.clone(), callback, attempt + 1);
                } else {
                    deliver(callback, Response.error(null, e));
                }
            }

            @Override
            public void onResponse(Call done, okhttp3.Response raw) {
                try {
                    int code = raw.code();
                    if (code == 404 || code >= 500) {
                        deliver(callback, Response.error(raw, new IOException("network error! http response code is " + code)));
                        return;
                    }
                    T body = callback.convertResponse(raw);
                    deliver(callback, Response.success(body, raw));
                } catch (Throwable t) {
                    deliver(callback, Response.error(raw, t));
                } finally {
                    raw.close();
                }
            }
        });
    }

    private void deliver(final Callback<T> callback, final Response<T> response) {
        OkGo.getInstance().getDelivery().post(() -> {
            if (response.isSuccessful()) callback.onSuccess(response);
            else callback.onError(response);
            callback.onFinish();
        });
    }
}
