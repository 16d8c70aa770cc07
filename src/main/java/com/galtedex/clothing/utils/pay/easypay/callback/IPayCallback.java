package com.galtedex.clothing.utils.pay.easypay.callback;

/**
 * The outcome of one payment: paid, failed with the provider's code and message, or cancelled.
 */
public interface IPayCallback {
    void success();

    /**
     * code is the provider's; WXPay uses CODE_UNSUPPORT when WeChat cannot pay.
     */
    void failed(int code, String message);

    void cancel();
}
