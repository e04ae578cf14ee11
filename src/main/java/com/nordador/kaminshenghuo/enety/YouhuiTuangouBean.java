/*
 * Declares an empty type with no fields, methods or interfaces.
 */
package com.nordador.kaminshenghuo.enety;

public class YouhuiTuangouBean {
}
