/*
 * Converts between date strings and Unix timestamps in seconds held as decimal strings, using the
 * default time zone. dateToStamp reads yyyy-MM-dd HH:mm:ss and passes ParseException on to the
 * caller. The stamp methods scale seconds back to milliseconds before formatting, with a fixed
 * pattern or a caller-given one, and non-numeric input raises NumberFormatException.
 */
package net.selnolin.mobile.lib_common.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeToDtamp {
    /**
     * 日期格式字符串转换成时间戳
     * @param date_str 字符串日期
     */
    public static String dateToStamp(String date_str) throws ParseException{
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date  = simpleDateFormat.parse(date_str);
        // Integer division drops the milliseconds, so 1500 ms becomes "1".
        long ts = date.getTime()/1000;
        res = String.valueOf(ts);
        return res;
    }

    /**
     * 时间戳转换日期
     * @param timeStamp_str 时间戳
     */
    public static String stampToDate(String timeStamp_str){
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Parses a signed decimal string; anything else throws NumberFormatException.
        long lt = new Long(timeStamp_str);
        Date date = new Date(lt * 1000);
        res = simpleDateFormat.format(date);
        return res;
    }

    /**
     * 时间戳按指定格式转换日期
     * @param timeStamp_str 时间戳
     */
    public static String stampToDateDay(String timeStamp_str, String type){
        String res;
        // type is the output pattern; an invalid one throws IllegalArgumentException here.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(type);
        long lt = new Long(timeStamp_str);
        Date date = new Date(lt * 1000);
        res = simpleDateFormat.format(date);
        return res;
    }

    /**
     * 时间戳按指定格式转换日期
     * @param timeStamp_str 时间戳
     */
    public static String stampToDatem(String timeStamp_str, String type){
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(type);
        long lt = new Long(timeStamp_str);
        // Same seconds-to-milliseconds scaling and formatting as stampToDateDay.
        Date date = new Date(lt * 1000);
        res = simpleDateFormat.format(date);
        return res;
    }

}
