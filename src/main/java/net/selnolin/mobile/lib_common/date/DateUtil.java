/*
 * Static helpers that format the current time, convert date strings between fixed or given
 * patterns, turn second and millisecond timestamps into text, and compute dates. Each call builds
 * its own SimpleDateFormat, so no formatter is shared across threads; patterns given without a
 * Locale use the default locale, and all conversions use the default time zone. Most string
 * converters parse with one pattern and print with another, and on ParseException they print the
 * stack trace or log and return null. DateStrFormat returns the input unchanged instead, and
 * getTimeMillis returns 0.
 */
package net.selnolin.mobile.lib_common.date;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import net.selnolin.mobile.lib_common.log.LOG;

/**
 * 日期工具类
 */
public class DateUtil {

    public static String DATE_TO_STRING_DETAIAL_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String TAG = "DateUtil";


    /**
     * An invalid pattern makes the SimpleDateFormat constructor throw IllegalArgumentException.
     */
    public static String getCurrentDateStr(String pattern) {
        Date nowTime = new Date();
        SimpleDateFormat time = new SimpleDateFormat(pattern);
        String retStrFormatNowDate = time.format(nowTime);
        return retStrFormatNowDate;
    }


    /**
     * 得到当前日期
     */
    public static String getCurrentTime() {
        Date nowTime = new Date();
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd");//yyyy-MM-dd
        String retStrFormatNowDate = time.format(nowTime);
        return retStrFormatNowDate;
    }


    /**
     * 得到当前的精确日期
     */
    public static String getCurrentTimePrecise() {
        Date nowTime = new Date();
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String retStrFormatNowDate = time.format(nowTime);
        return retStrFormatNowDate;
    }


    /**
     * 得到当前的日期Date
     */
    public static Date getCurrentDate() {
        // Formatting now as yyyy-MM-dd and parsing it back through strToDate drops the time of
        // day, so 14:35 today yields 00:00 today.
        Date nowdate = new Date();
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd");//yyyy-MM-dd
        String retStrFormatNowDate = time.format(nowdate);
        // Writes to standard output on every call.
        System.out.println("当前的日期===" + retStrFormatNowDate);
        return strToDate(retStrFormatNowDate);
    }


    /**
     * 得到当前的日期Date
     */
    public static Date getCurrentDate( String format) {
        Date nowdate = new Date();
        // The text is parsed back with yyyy-MM-dd, not with format, so only formats whose output
        // starts in that form work. Trailing text is ignored, so "yyyy-MM-dd HH:mm" gives midnight
        // today, while "HH:mm" output such as "14:35" fails at the colon and returns null.
        SimpleDateFormat time = new SimpleDateFormat(format);
        String retStrFormatNowDate = time.format(nowdate);
        System.out.println("当前的日期===" + retStrFormatNowDate);
        return strToDate(retStrFormatNowDate);
    }


    /**
     * 转换 订单日期 到 到自定义格式（yyyy.MM.dd）
     */
    public static String formatDateString(String orderDate) {
        String createDate;
        // Input must begin with yyyy-MM-dd HH:mm:ss; the time part is dropped, and the dashes
        // become dots.
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateFormat formatter2 = new SimpleDateFormat("yyyy.MM.dd");
        try {
            Date date = formatter.parse(orderDate);
            createDate = formatter2.format(date);
            return createDate;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 转换 订单日期 到 到自定义格式（yyyy-MM-dd）
     */
    public static String formatDateString2(String orderDate) {
        String createDate;
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Same input rule as formatDateString, but the output keeps the dashes and drops the time.
        DateFormat formatter2 = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = formatter.parse(orderDate);
            createDate = formatter2.format(date);
            return createDate;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String formatTimeString(String orderDate) {
        String createDate;
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Keeps only the time of day, such as 08:05:09, from a full date-time string.
        DateFormat formatter2 = new SimpleDateFormat("HH:mm:ss");
        try {
            Date date = formatter.parse(orderDate);
            createDate = formatter2.format(date);
            return createDate;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 转换 订单日期 到 到自定义格式（yyyy.MM.dd HH:mm:ss）
     */
    public static String formatYMdHmsString(String orderDate) {
        // Null or empty input gives an empty string, while text that fails to parse gives null.
        if (orderDate == null || orderDate.length() == 0) {
            return "";
        }
        String createDate;
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateFormat formatter2 = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
        try {
            Date date = formatter.parse(orderDate);
            createDate = formatter2.format(date);
            return createDate;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 转换 订单日期 到 到自定义格式（yyyy.MM.dd）
     */
    public static String formatShortDateString(String orderDate) {
        if (orderDate == null || orderDate.length() == 0) {
            return "";
        }
        String createDate;
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat formatter2 = new SimpleDateFormat("yyyy.MM.dd");
        try {
            Date date = formatter.parse(orderDate);
            createDate = formatter2.format(date);
            return createDate;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 转换 订单日期 到中国格式（年月日 时分秒 ）
     */
    public static String formatChinaDateString(String orderDate) {
        if (orderDate == null || orderDate.length() == 0) {
            return "";
        }
        String createDate;
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The output uses Chinese unit characters, so a time part of 08:05:09 prints as 08点05分09秒.
        DateFormat formatter2 = new SimpleDateFormat("yyyy年MM月dd日HH点mm分ss秒");
        try {
            Date date = formatter.parse(orderDate);
            createDate = formatter2.format(date);
            return createDate;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 转换 订单日期 到中国格式（ 年月日 ）
     */
    public static String formatChinaDayString(String orderDate) {
        if (orderDate == null || orderDate.length() == 0) {
            return "";
        }
        String createDate;
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat formatter2 = new SimpleDateFormat("yyyy年MM月dd日");
        try {
            Date date = formatter.parse(orderDate);
            createDate = formatter2.format(date);
            return createDate;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 格式化 日期字符串
     *
     * @param date 格式化前的日期字符串
     * @return 格式化后的日期
     */
    public static String formatDateString(String date, String outputFormat) {
        // Input must include milliseconds; a string that ends at the seconds fails at the missing
        // '.' and gives null.
        DateFormat inputformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        DateFormat outputformat = new SimpleDateFormat(outputFormat);
        try {
            Date formatDate = inputformat.parse(date);
            return outputformat.format(formatDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 日期变格式
     */
    public static String longToDateString(long dataTime) {
        // dataTime is in seconds; multiplying by 1000L in long arithmetic gives milliseconds, so
        // 90 becomes 90000.
        Date date = new Date(dataTime * 1000L); // *1000 是转换成ms毫秒
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        String s = sdf.format(date);
        return s;
    }

    /**
     * 日期变格式
     */
    public static String longToDateString(long dataTime, String format) {
        Date date = new Date(dataTime * 1000L); // *1000 是转换成ms毫秒
        SimpleDateFormat sdf = new SimpleDateFormat(format);

        String s = sdf.format(date);
        return s;
    }


    /**
     * 日期变格式
     */
    public static String longToDateStringNo1000(long dataTime, String format) {
        // dataTime is already in milliseconds, so no scaling is applied.
        Date date = new Date(dataTime);//ms毫秒
        SimpleDateFormat sdf = new SimpleDateFormat(format);

        String s = sdf.format(date);
        return s;
    }


    /**
     * 比较两个时间的大小
     *
     * @return false 小
     * true 大
     */
    public static boolean compareDate(Date date, Date otherDate) {
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTime(date);
        cal2.setTime(otherDate);
        int result = cal1.compareTo(cal2);
        // True only when date is strictly later than otherDate; equal instants give false.
        return result > 0 ? true : false;
    }


    /**
     * 将字符串转为日期
     */
    public static Date strToDate(String dateStr) {
        // The default SimpleDateFormat is lenient, so out-of-range fields roll over instead of
        // failing: month 13 becomes January of the next year.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = format.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }


    /**
     * 将字符串转为日期
     */
    public static Date strToDate(String dateStr, String format) {
        DateFormat format2 = new SimpleDateFormat(format);
        Date date = null;
        try {
            date = format2.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }


    /**
     * 得到当前年份
     */
    public static int getCurYear() {
        Date nowdate = new Date();
        // Locale.CHINA keeps the digits ASCII, so parseInt can read them.
        SimpleDateFormat time = new SimpleDateFormat("yyyy", Locale.CHINA);
        String year = time.format(nowdate);
        return Integer.parseInt(year);
    }

    /**
     * 得到当前星期几(中文)
     */
    public static String getCurWeek() {
        Calendar now = Calendar.getInstance();
        now.setTime(new Date());
        StringBuilder sb = new StringBuilder();
        sb.append("星期");
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; subtracting 1 gives 0–6, and 0
        // maps to 日.
        int week = now.get(Calendar.DAY_OF_WEEK) - 1;

        switch (week) {

            case 0:
                sb.append("日");
                break;
            case 1:
                sb.append("一");
                break;
            case 2:
                sb.append("二");
                break;
            case 3:
                sb.append("三");
                break;
            case 4:
                sb.append("四");
                break;
            case 5:
                sb.append("五");
                break;
            case 6:
                sb.append("六");
                break;
            case 7:
                sb.append("七");
                break;
        }
        return sb.toString();
    }

    /**
     * 得到当前是本月几号
     */
    public static int getCurDay() {
        Calendar now = Calendar.getInstance();
        now.setTime(new Date());
        return now.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 得到当前月份
     */
    public static int getCurMOnth() {
        // "MM" prints 01–12, so the result is one-based (1–12), unlike Calendar.MONTH.
        Date nowdate = new Date();
        SimpleDateFormat time = new SimpleDateFormat("MM", Locale.CHINA);
        return Integer.parseInt(time.format(nowdate));
    }


    public static float isDiffTime(Date oldTime, Date nowTime, long unitValue, int MyBaseValue) {

        // Returns MyBaseValue minus the elapsed time counted in units of unitValue milliseconds.
        // Example: with 90000 ms elapsed, unitValue 60000 and base 5, the result is 5 - 1.5 = 3.5.
        // The *1.0 makes the division floating point, so a unitValue of 0 gives an infinite or NaN
        // result instead of throwing.
        return  (float) MyBaseValue - (float) ((nowTime.getTime() - oldTime.getTime()) * 1.0 / unitValue);

    }


    public static String DateStrFormat(String Time, String Pattern) {
        // Parses and reprints with the same pattern, which drops text after the pattern and
        // applies lenient rollover; when parsing fails, Time comes back unchanged.
        String dateText = Time;
        DateFormat df2 = new SimpleDateFormat(Pattern, Locale.CHINA);
        try {
            Date newTime = df2.parse(Time.toString());
            dateText = df2.format(newTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateText;
    }

    /**
     * 将时间字符串从一种格式转化为另一种格式,转化失败时返回原字符串
     *
     * @param Time       待转化的时间字符串
     * @param Pattern    能够转化时间字符串的格式
     * @param OutPattern 指定的转化为的格式
     */
    public static String DateStrFormat(String Time, String Pattern, String OutPattern) {
        String dateText = Time;
        DateFormat df2 = new SimpleDateFormat(Pattern, Locale.CHINA);
        DateFormat df3 = new SimpleDateFormat(OutPattern, Locale.CHINA);
        try {
            Date newTime = df2.parse(Time.toString());
            dateText = df3.format(newTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateText;
    }


    /**
     * 按yyyy-MM-dd格式重新格式化时间字符串
     */
    public static String DateStrFormat(String Time) {
        // Keeps only the yyyy-MM-dd part, so a trailing time is removed.
        return DateStrFormat(Time, "yyyy-MM-dd");
    }


    /**
     * convert string time to timemills, pattern is "yyyy-MM-dd".
     */
    public static long getTimeMillis(String time) {
        long millis;
        try {
            // Gives midnight of that day in the default time zone; any exception, not just a parse
            // failure, is printed to standard output and yields 0.
            millis = new SimpleDateFormat("yyyy-MM-dd").parse(time).getTime();
        } catch (Exception e) {
            System.out.println("Test-super-exception:" + e.toString());
            millis = 0L;
        }
        return millis;
    }


    /**
     * 通过间隔天数求出时间,默认返回yyyy.MM.dd格式
     *
     * @param days 待加上的间隔时间差
     */
    public static String getDateAfter(int days) {
        return getDateAfter(days, "yyyy.MM.dd");
    }

    /**
     * 通过间隔天数求出时间
     *
     * @param days 待加上的间隔时间差
     */
    public static String getDateAfter(int days, String pattern) {
        /**
         * 根据给定的格式得到时间的字符串
         */
        SimpleDateFormat sDateFormat = new SimpleDateFormat(pattern);
        // Counts forward one day at a time and counts only Monday to Friday: from a Friday with
        // days = 1 it steps past Saturday and Sunday and stops on Monday. With days of 0 or less
        // the loop never runs, and today is returned.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        int i = 0;
        // 每次只加一天,跳过周六和周日,只计工作日
        for (int day = 0; day < days; ) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            i = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            // 判断此天数是否是周日或周六
            if (i == 0 || i == 6) {
            } else {
                day++;
            }
        }
        /**
         * 根据给定格式格式化时间
         */
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            // Formatting and parsing through yyyy-MM-dd resets the time to midnight, so any time
            // fields in pattern print as 00:00:00.
            date = dateFormat.parse(dateFormat.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sDateFormat.format(date);
    }



    /**
     * 按指定格式格式化日期
     */
    public static String DateToString(Date date, String pattern) {
        SimpleDateFormat time = new SimpleDateFormat(pattern);
        String retStrFormatNowDate = time.format(date);
        return retStrFormatNowDate;
    }


    /**
     * 时间戳转为指定格式
     */
    public static String timeStampToString(long timeStamp, String pattern) {
        SimpleDateFormat time = new SimpleDateFormat(pattern);
        // timeStamp is in seconds and is scaled to milliseconds before formatting.
        timeStamp = timeStamp * 1000;
        String retStrFormatNowDate = time.format(new Date(timeStamp));
        return retStrFormatNowDate;
    }


    /**
     * 将字符串转成日期类型，如果异常返回null
     *
     * @param dateString 待转化的日期
     * @param pattern    日期格式
     * @return 日期类型，如果为空，则不能转化，返回null
     */
    public static Date stringToDate(String dateString, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        Date date = null;
        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException ex) {
            // Logs through LOG instead of printing a stack trace, then returns null.
            LOG.e(TAG, "字符串转换日期异常");
        }
        return date;
    }


    /**
     * 得到当前格式化时间
     */
    public static String currentFormatDate(String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(new Date());

    }

    public static long currentTimeStamp(){
        // Integer division truncates, so 1999 ms counts as second 1.
        long timeStamp = System.currentTimeMillis()/1000;
        return timeStamp;
    }



}
