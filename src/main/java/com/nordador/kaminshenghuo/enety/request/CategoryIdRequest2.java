/*
 * Adds no fields or methods; it is a KMSHrequest under a separate type name.
 */
package com.nordador.kaminshenghuo.enety.request;

public class CategoryIdRequest2 extends KMSHrequest {
}
