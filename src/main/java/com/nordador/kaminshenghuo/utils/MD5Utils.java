/*
 * Hashes text with MD5 and signs request bodies. A body map is turned into JSON with Gson and that
 * JSON is hashed. The email variant rewrites backslashes before hashing, and the caller must send
 * that same rewritten text. Since Gson follows the map's iteration order, the field order of a
 * LinkedHashMap changes the signature.
 */
package com.nordador.kaminshenghuo.utils;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

/**
 * MD5 加密与请求签名
 */
public class MD5Utils {

    private MD5Utils() {
    }

    /**
     * 字符串的 MD5（32 位小写十六进制）
     */
    public static String encryption(String plainText) {
        if (plainText == null) {
            // A null input gives the hash of the empty string instead of an exception.
            plainText = "";
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(plainText.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                int v = b & 0xff;
                // Zero-padding keeps each byte at two digits, for example 0x0a becomes "0a", so
                // the result is always 32 characters.
                if (v < 16) {
                    sb.append('0');
                }
                sb.append(Integer.toHexString(v));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // MessageDigest must support MD5 on every Java platform, so this only wraps the
            // checked exception.
            throw new IllegalStateException(e);
        }
    }

    /**
     * REQ_BODY 的签名：请求体 JSON 的 MD5
     */
    public static String getSign(Map<String, ?> body) {
        // The caller must send the exact JSON Gson produces here, or the server-side hash will
        // differ.
        return encryption(new Gson().toJson(body));
    }

    /**
     * 邮箱导入的签名：调用方发送前把 JSON 中的 "\" 换成 "="，签名按发送的内容计算
     */
    public static String getEmailSign(Map<String, ?> body) {
        return encryption(new Gson().toJson(body).replaceAll("\\\\", "="));
    }
}
