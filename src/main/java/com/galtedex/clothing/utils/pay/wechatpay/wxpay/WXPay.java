package com.galtedex.clothing.utils.pay.wechatpay.wxpay;

import android.app.Activity;

import com.galtedex.clothing.utils.pay.easypay.base.IPayStrategy;
import com.galtedex.clothing.utils.pay.easypay.callback.IPayCallback;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Pays through the WeChat SDK. WeChat answers later to wxapi.WXPayEntryActivity, which passes the
 * result to {@link #onResp}: errCode 0 paid, -2 cancelled, anything else failed. Without a WeChat
 * that can pay, the payment fails at once.
 */
public class WXPay implements IPayStrategy<WXPayInfoImpli> {

    public static final int CODE_UNSUPPORT = 1000;

    /**
     * One shared instance, so the entry activity reaches the same pending callback.
     */
    private static WXPay mWXPay;
    private IWXAPI mWXApi;
    /**
     * Only the latest payment's callback is kept; a new pay() replaces an unanswered one.
     */
    private IPayCallback mPayCallback;

    public static synchronized WXPay getInstance() {
        if (mWXPay == null) {
            mWXPay = new WXPay();
        }
        return mWXPay;
    }

    public IWXAPI getWXApi() {
        return mWXApi;
    }

    @Override
    public void pay(Activity activity, WXPayInfoImpli payInfo, IPayCallback payCallback) {
        mPayCallback = payCallback;
        // Created once with the first order's appid; later orders reuse this instance.
        if (mWXApi == null) {
            mWXApi = WXAPIFactory.createWXAPI(activity.getApplicationContext(), payInfo.getAppid());
            mWXApi.registerApp(payInfo.getAppid());
        }
        // Fails through onResp so the callback is cleared and told exactly once.
        if (!mWXApi.isWXAppInstalled() || mWXApi.getWXAppSupportAPI() < Build.PAY_SUPPORTED_SDK_INT) {
            onResp(CODE_UNSUPPORT, "未安装微信或微信版本过低");
            return;
        }
        PayReq req = new PayReq();
        req.appId = payInfo.getAppid();
        req.partnerId = payInfo.getPartnerid();
        req.prepayId = payInfo.getPrepayId();
        req.packageValue = payInfo.getPackageValue();
        req.nonceStr = payInfo.getNonceStr();
        req.timeStamp = payInfo.getTimestamp();
        req.sign = payInfo.getSign();
        mWXApi.sendReq(req);
    }

    /**
     * The WeChat answer for the pending payment; it is delivered once.
     */
    public void onResp(int errCode, String message) {
        // Cleared before calling out, so a second answer finds null and is dropped.
        IPayCallback callback = mPayCallback;
        mPayCallback = null;
        if (callback == null) return;
        if (errCode == 0) {
            callback.success();
        } else if (errCode == -2) {
            callback.cancel();
        } else {
            // failed never receives a null message.
            callback.failed(errCode, message == null ? "" : message);
        }
    }
}
