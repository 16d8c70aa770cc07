/*
 * Entry screen that WeChat starts with a pay result. handleIntent sends it to onResp, which passes
 * pay results to the WXPay singleton. The screen finishes in every case.
 */
package com.galtedex.clothing.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.galtedex.clothing.utils.pay.wechatpay.wxpay.WXPay;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat opens this screen with the pay result; it hands the result to WXPay and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no API registered, or an intent it cannot handle, no callback will come, so the
        // screen closes at once.
        if (WXPay.getInstance().getWXApi() == null || !WXPay.getInstance().getWXApi().handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WXPay.getInstance().onResp(baseResp.errCode, baseResp.errStr);
        }
        finish();
    }
}
