/*
 * Symmetric pair in which Decrypt reverses Encrypt. Each call gets a newly initialised Cipher from
 * the private helper, because a Cipher instance carries per-operation state.
 */
package com.ralrora.stmbuy.utils;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 记住的登录账号密码在本地加密保存：AES/CBC/PKCS5Padding，应用内固定的密钥与向量，
 * 结果为 Base64（不含逗号，调用方用逗号把账号与密码拼在一起）。
 */
public class AESUtils {
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final byte[] KEY = "stmbuy@login#key".getBytes(UTF_8);
    private static final byte[] IV = "stmbuy@login#iv0".getBytes(UTF_8);
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    public static String Encrypt(String text) throws Exception {
        Cipher cipher = cipher(Cipher.ENCRYPT_MODE);
        byte[] encrypted = cipher.doFinal(text.getBytes(UTF_8));
        // NO_WRAP keeps the output on one line. For example, empty text pads to one 16-byte block,
        // giving 24 Base64 characters, and 16 bytes of text give 32 bytes, or 44 characters.
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    public static String Decrypt(String encrypted) throws Exception {
        Cipher cipher = cipher(Cipher.DECRYPT_MODE);
        // Malformed Base64 or a padding mismatch makes this throw instead of returning text.
        byte[] decrypted = cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP));
        return new String(decrypted, UTF_8);
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return cipher;
    }
}
