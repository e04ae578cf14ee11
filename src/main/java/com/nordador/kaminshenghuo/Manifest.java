/*
 * Holds one custom permission name as a constant in a nested class.
 */
package com.nordador.kaminshenghuo;

public final class Manifest {
    public static final class permission {
        public static final String kaminshenghuo = "getui.permission.GetuiService.com.jika.kaminshenghuo";
    }
}
