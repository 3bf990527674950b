/*
 * Checks phone number, SMS code and password formats, each by a whole-string regex, and encrypts
 * text with AES under a fixed key, returning Base64.
 */
package net.selnolin.speedservice.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 手机号、验证码、密码的格式校验，以及手机号发送前的 AES 加密
 */
public class VerifyUtils {

    /**
     * AES 密钥（16 字节，须与服务端一致）
     */
    private static final String AES_KEY = "YOUR_AES_KEY_16B";

    /**
     * 手机号：1 开头的 11 位数字
     */
    public static boolean isMobilePhone(String mobile) {
        // The second digit must be 3 to 9, so 12345678901 is rejected even though it is 11 digits
        // starting with 1.
        return !TextUtils.isEmpty(mobile) && mobile.matches("^1[3-9]\\d{9}$");
    }

    /**
     * 短信验证码：4 位数字
     */
    public static boolean isVerCode(String code) {
        return isVerCode(code, "^\\d{4}$");
    }

    /**
     * matches requires the whole string to fit regex; a null or empty code is rejected before the
     * regex runs.
     */
    public static boolean isVerCode(String code, String regex) {
        return !TextUtils.isEmpty(code) && code.matches(regex);
    }

    /**
     * 密码：6-16 位字母或数字
     */
    public static boolean isPwd(String pwd) {
        return !TextUtils.isEmpty(pwd) && pwd.matches("^[A-Za-z0-9]{6,16}$");
    }

    /**
     * AES/ECB/PKCS5Padding 加密，结果为 Base64 字符串
     */
    public static String encryptAES(String content) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            // PKCS5 padding rounds up to whole 16-byte blocks, so an 11-digit number becomes 16
            // bytes, which encode to 24 Base64 characters.
            byte[] bytes = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            // A null content, or a key whose UTF-8 bytes are not a valid AES key length, also ends
            // here as an IllegalStateException.
            throw new IllegalStateException("AES encrypt failed", e);
        }
    }
}
