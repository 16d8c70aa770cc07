package com.galtedex.clothing.utils.pay.easypay.base;

import android.app.Activity;

import com.galtedex.clothing.utils.pay.easypay.callback.IPayCallback;

/**
 * One payment way (Alipay, WeChat Pay).
 */
public interface IPayStrategy<T extends IPayInfo> {
    /**
     * The outcome may arrive after this returns, as WXPay's does.
     */
    void pay(Activity activity, T payInfo, IPayCallback payCallback);
}
