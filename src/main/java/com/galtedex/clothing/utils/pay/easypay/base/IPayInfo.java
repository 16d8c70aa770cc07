package com.galtedex.clothing.utils.pay.easypay.base;

/**
 * Marker for the order data a payment way takes.
 */
public interface IPayInfo {
}
