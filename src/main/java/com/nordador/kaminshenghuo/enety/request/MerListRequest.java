/*
 * Empty class; unlike the request classes it extends nothing.
 */
package com.nordador.kaminshenghuo.enety.request;

public class MerListRequest {
}
