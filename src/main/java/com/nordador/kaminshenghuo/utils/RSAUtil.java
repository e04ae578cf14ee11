/*
 * Encrypts data with an RSA public key under PKCS#1 v1.5 padding. The input is cut into chunks no
 * larger than one RSA block allows, and the ciphertexts are joined.
 */
package com.nordador.kaminshenghuo.utils;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 公钥加密（超长数据分段加密）
 */
public class RSAUtil {

    private static final String RSA = "RSA";
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    private RSAUtil() {
    }

    /**
     * 用公钥分段加密
     *
     * @param data      明文
     * @param publicKey X.509 编码的公钥
     */
    public static byte[] encryptByPublicKeyForSpilt(byte[] data, byte[] publicKey) throws Exception {
        // The key must be X.509 (SubjectPublicKeyInfo) DER bytes; any key or cipher failure is
        // thrown to the caller.
        PublicKey key = KeyFactory.getInstance(RSA).generatePublic(new X509EncodedKeySpec(publicKey));
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // PKCS1 填充每段最多 模长 - 11 字节
        int blockSize = cipher.getOutputSize(1) - 11;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // With a 2048-bit key the output size is 256 and blocks hold 245 bytes: 500 input bytes go
        // in as 245, 245 and 10.
        for (int offset = 0; offset < data.length; offset += blockSize) {
            int len = Math.min(blockSize, data.length - offset);
            // Each doFinal yields one full modulus-sized block and resets the cipher, so 500 bytes
            // produce 3 x 256 = 768 output bytes.
            out.write(cipher.doFinal(data, offset, len));
        }
        // Empty input skips the loop and returns an empty array.
        return out.toByteArray();
    }
}
