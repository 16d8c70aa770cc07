/*
 * Starts Alipay or WeChat payments through EasyPay and handles the result with the same callback
 * logic in both. Each method copies the order data into the matching pay-info object and passes
 * it, with the activity, to EasyPay.pay. On success a "recharge" order finishes the activity,
 * while failure and cancellation only show a toast.
 */
package com.galtedex.clothing.utils

import android.app.Activity
import com.drake.engine.base.EngineActivity
import com.drake.tooltip.toast
import com.galtedex.clothing.model.request.WeChatTopUpEntity
import com.galtedex.clothing.utils.pay.alipay.AliPay
import com.galtedex.clothing.utils.pay.alipay.AlipayInfoImpli
import com.galtedex.clothing.utils.pay.easypay.EasyPay
import com.galtedex.clothing.utils.pay.easypay.callback.IPayCallback
import com.galtedex.clothing.utils.pay.wechatpay.wxpay.WXPay
import com.galtedex.clothing.utils.pay.wechatpay.wxpay.WXPayInfoImpli

object RxPayUtils {

    fun aLiPay(activity: Activity, orderInfo: String?, orderType: String?) {
        val aliPay = AliPay()
        val alipayInfo = AlipayInfoImpli()
        alipayInfo.setOrderInfo(orderInfo)
        EasyPay.pay(aliPay, activity, alipayInfo, object : IPayCallback {
            override fun success() {
                // Only the "recharge" order type acts on success, and the activity must then be an
                // EngineActivity or the cast throws ClassCastException.
                if (orderType == "recharge") {
                    //充值
                    (activity as EngineActivity<*>).finishTransition()
                }
            }

            override fun failed(code: Int, message: String) {
                // Code and message are joined with no separator; for example, code 4000 and
                // message "err" show 支付失败:4000err.
                toast("支付失败:$code$message")
            }

            override fun cancel() {
                toast("取消支付")
            }
        })
    }

    fun wechatPay(
        activity: Activity,
        data: WeChatTopUpEntity?,
        orderType: String?
    ) {
        // data must be non-null or the !! throws before any payment starts; its fields are copied
        // one to one into the WeChat pay info.
        val appid = data!!.appid
        val sign = data.sign
        val partnerid = data.partnerid
        val prepayid = data.prepayid
        val noncestr = data.noncestr
        val timestamp = data.timestamp
        val packages = data.`package`
        val wxPay = WXPay.getInstance()
        val wxPayInfoImpli = WXPayInfoImpli()
        wxPayInfoImpli.setAppid(appid)
        wxPayInfoImpli.setTimestamp(timestamp)
        wxPayInfoImpli.setSign(sign)
        wxPayInfoImpli.setPrepayId(prepayid)
        wxPayInfoImpli.setPartnerid(partnerid)
        wxPayInfoImpli.setNonceStr(noncestr)
        wxPayInfoImpli.setPackageValue(packages)
        EasyPay.pay(wxPay, activity, wxPayInfoImpli, object : IPayCallback {
            override fun success() {
                if (orderType == "recharge") {
                    //充值
                    (activity as EngineActivity<*>).finishTransition()
                }
            }

            override fun failed(code: Int, message: String) {
                toast("支付失败:$code$message")
            }

            override fun cancel() {
                toast("取消支付")
            }
        })
    }

}
