package com.galtedex.clothing.utils.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.galtedex.clothing.utils.pay.easypay.base.IPayStrategy;
import com.galtedex.clothing.utils.pay.easypay.callback.IPayCallback;

import java.util.Map;

/**
 * Pays through the Alipay SDK. PayTask blocks until Alipay answers, so it runs on its own thread
 * and the answer comes back on the main thread: resultStatus 9000 paid, 6001 cancelled, anything
 * else failed.
 */
public class AliPay implements IPayStrategy<AlipayInfoImpli> {

    @Override
    public void pay(final Activity activity, final AlipayInfoImpli payInfo, final IPayCallback payCallback) {
        // The Handler is bound to the main looper, so the callbacks run on the main thread
        // whichever thread pay was called from.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(activity);
                // true has Alipay show its own loading while it waits.
                final Map<String, String> result = payTask.payV2(payInfo.getOrderInfo(), true);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // resultStatus is text, and any value other than 9000 or 6001 goes to
                        // failed.
                        String status = result.get("resultStatus");
                        if ("9000".equals(status)) {
                            payCallback.success();
                        } else if ("6001".equals(status)) {
                            payCallback.cancel();
                        } else {
                            // String.valueOf turns a missing memo into the text "null".
                            payCallback.failed(Integer.parseInt(status), String.valueOf(result.get("memo")));
                        }
                    }
                });
            }
        }).start();
    }
}
