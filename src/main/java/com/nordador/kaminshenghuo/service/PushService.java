/*
 * Empty subclass of the push SDK's service that adds no behavior.
 */
package com.nordador.kaminshenghuo.service;

public class PushService extends com.igexin.sdk.PushService {
}
