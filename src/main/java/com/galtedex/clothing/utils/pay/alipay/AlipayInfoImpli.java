package com.galtedex.clothing.utils.pay.alipay;

import com.galtedex.clothing.utils.pay.easypay.base.IPayInfo;

/**
 * The signed order string the server made for Alipay.
 */
public class AlipayInfoImpli implements IPayInfo {
    /**
     * Held as the server sent it, already signed; nothing here alters it.
     */
    private String orderInfo;

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
