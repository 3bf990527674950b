package net.selnolin.mobile.lib_common.math;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Money and distance arithmetic on decimal strings (BigDecimal) and number formatting.
 */
public class CalculateUtil {

    /** A non-negative amount with at most two decimals; "12." is accepted while typing. */
    private static final Pattern MONEY = Pattern.compile("^[0-9]+(\\.[0-9]{0,2})?$");

    /**
     * Empty or null text counts as 0; the result is rounded half up to scale decimals.
     */
    public static BigDecimal str2BigDecimal(String value, int scale) {
        String v = TextUtils.isEmpty(value) ? "0" : value.trim();
        return new BigDecimal(v).setScale(scale, RoundingMode.HALF_UP);
    }

    /**
     * v1 - v2, rounded half up to scale decimals, as plain text (e.g. "12.50").
     */
    public static String sub(String v1, String v2, int scale) {
        return str2BigDecimal(v1, scale).subtract(str2BigDecimal(v2, scale))
                .setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * True when v1 is greater than v2.
     */
    public static boolean compare(String v1, String v2) {
        String a = TextUtils.isEmpty(v1) ? "0" : v1.trim();
        String b = TextUtils.isEmpty(v2) ? "0" : v2.trim();
        return new BigDecimal(a).compareTo(new BigDecimal(b)) > 0;
    }

    public static boolean isNumber(String str) {
        return str != null && MONEY.matcher(str).matches();
    }

    /**
     * True for any spelling of zero that isNumber accepts, such as "0", "00", "0." or "0.00".
     */
    public static boolean isZero(String str) {
        return isNumber(str) && Double.parseDouble(str) == 0;
    }

    /**
     * Formats with a String.format pattern ("%.2f") or a DecimalFormat pattern ("#0.00").
     */
    public static String formatDataStr(double value, String pattern) {
        if (pattern.contains("%")) {
            return String.format(Locale.US, pattern, value);
        }
        DecimalFormat format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    /**
     * As formatDataStr(double, String); empty or null text counts as 0.
     */
    public static String formatDataStr(String value, String pattern) {
        double d = TextUtils.isEmpty(value) ? 0 : Double.parseDouble(value.trim());
        return formatDataStr(d, pattern);
    }
}
