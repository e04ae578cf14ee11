/*
 * Empty subclass of KMSHrequest that adds no fields or methods.
 */
package com.nordador.kaminshenghuo.enety.request;

public class KaquanAlipayRequest extends KMSHrequest

{
}
