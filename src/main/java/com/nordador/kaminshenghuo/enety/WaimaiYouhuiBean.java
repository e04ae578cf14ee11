/*
 * Declares a Serializable type with no fields, so its instances carry no data.
 */
package com.nordador.kaminshenghuo.enety;

import java.io.Serializable;

public class WaimaiYouhuiBean implements Serializable {
}
