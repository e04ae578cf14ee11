/*
 * Request type that adds no fields or methods to KMSHrequest.
 */
package com.nordador.kaminshenghuo.enety.request;

public class RechargeOrderRequest extends KMSHrequest {
}
