/*
 * Checks strings in four ways: blank detection with an optional toast, a search for disallowed
 * punctuation, an emoji scan by code point, and escaping of the four characters that break a query
 * value.
 */
package net.selnolin.speedservice.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

import net.selnolin.mobile.lib_common.toast.ToastUtils;

/**
 * 字符串判空、非法字符和表情符号的检查
 */
public class StringNullUtil {

    /**
     * 地址等输入中不允许的特殊字符（常用的 , . - ( ) 等不算）
     */
    private static final Pattern SPECIAL_CHAR = Pattern.compile("[`~!@#$%^&*+=|{}':;\"\\[\\]<>/?\\\\！￥…—【】‘’；：“”？《》]");

    /**
     * 为空时提示 msg
     *
     * @return true：字符串为空
     */
    public static boolean checkStringEmpty(String str, String msg) {
        if (isEmptyOrNull(str)) {
            ToastUtils.showShortToast(msg);
            return true;
        }
        return false;
    }

    /**
     * @return true：字符串为 null 或者只有空白
     */
    public static boolean isEmptyOrNull(String str) {
        return str == null || TextUtils.isEmpty(str.trim());
    }

    /**
     * @return true：含有特殊字符
     */
    public static boolean isSpecialChar(String str) {
        // find reports a match anywhere in the string, so a single disallowed character is enough;
        // null counts as containing none.
        return str != null && SPECIAL_CHAR.matcher(str).find();
    }

    /**
     * 检查是否含有表情符号
     *
     * @return true：含有表情符号
     */
    public static boolean containsEmoji(String str) {
        if (str == null) {
            return false;
        }
        // Steps by whole code points, so a character outside the basic plane, such as U+1F600
        // stored as two chars, is tested once and i advances by 2.
        for (int i = 0; i < str.length(); ) {
            int codePoint = str.codePointAt(i);
            if (isEmoji(codePoint)) {
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }

    private static boolean isEmoji(int codePoint) {
        return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)   // 表情、符号、交通、补充符号等
                || (codePoint >= 0x2600 && codePoint <= 0x27BF) // 杂项符号、装饰符号
                || (codePoint >= 0xFE00 && codePoint <= 0xFE0F) // 变体选择符
                || codePoint == 0x200D || codePoint == 0x20E3;
    }

    /**
     * 转义会截断或改变链接参数值的字符（% & # +），其他字符保持原样
     */
    public static String escapeQueryValue(String str) {
        // % is replaced first; otherwise the %26 produced for & would turn into %2526. A null
        // input becomes the text "null".
        return String.valueOf(str).replace("%", "%25").replace("&", "%26").replace("#", "%23").replace("+", "%2B");
    }
}
