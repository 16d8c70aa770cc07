package com.galtedex.clothing.utils.pay.easypay;

import android.app.Activity;

import com.galtedex.clothing.utils.pay.easypay.base.IPayInfo;
import com.galtedex.clothing.utils.pay.easypay.base.IPayStrategy;
import com.galtedex.clothing.utils.pay.easypay.callback.IPayCallback;

/**
 * Entry point: hands the order to the chosen payment way, which answers through the callback.
 */
public class EasyPay {

    /**
     * The type parameter ties the order data to the way, so WXPay accepts only WXPayInfoImpli,
     * checked at compile time.
     */
    public static <T extends IPayInfo> void pay(IPayStrategy<T> payWay, Activity activity, T payInfo, IPayCallback callback) {
        payWay.pay(activity, payInfo, callback);
    }
}
