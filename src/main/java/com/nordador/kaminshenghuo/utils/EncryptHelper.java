/*
 * Exposes Base64 decoding through a nested class with the same name as the platform's.
 */
package com.nordador.kaminshenghuo.utils;

/**
 * 加解密辅助
 */
public class EncryptHelper {

    private EncryptHelper() {
    }

    public static class Base64 {

        private Base64() {
        }

        public static byte[] decode(String str) {
            // DEFAULT flags accept line breaks; bad input makes the platform decoder throw
            // IllegalArgumentException.
            return android.util.Base64.decode(str, android.util.Base64.DEFAULT);
        }
    }
}
