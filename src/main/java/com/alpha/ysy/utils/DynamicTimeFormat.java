/*
 * Formats a date as relative Chinese text compared with the current time, then wraps it in a
 * printf-style template. The base pattern is the year, date and time patterns joined by single
 * spaces, and format() splits its output on spaces to reuse those three parts, so the patterns
 * must contain no spaces. Today gives a moment word plus the time, and the next two days back get
 * a prefix. Earlier days in the same week give a weekday, other dates give month and day, and
 * dates in another year add the year.
 */
package com.alpha.ysy.utils;

import android.support.annotation.NonNull;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DynamicTimeFormat extends SimpleDateFormat {

    public static Locale locale = Locale.CHINA;
    public static String[] weeks = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    public static String[] moments = {"中午", "凌晨", "早上", "下午", "晚上"};

    /**
     * Template applied last; its %s receives the relative text.
     */
    public String mFormat = "%s";

    // 获取默认格式
    public DynamicTimeFormat(){
        this("%s", "yyyy年", "M月d日", "HH:mm");
    }

    /**
     * Returns 0.0 instead of throwing when the text does not parse.
     */
    public static double StrToDouble(String str) {
        double d = 0;
        try {
            // 如果以.开头，直接转成Double会出错
            if (str.startsWith(".")) {
                str = "0" + str;
            }
            d = Double.parseDouble(str);
        } catch (NumberFormatException e) {
            return 0.0;
        }
        return d;
    }

    // 自定义格式
    public DynamicTimeFormat(String format){
        this();
        mFormat = format;
    }

    /**
     * @param yearPattern    "yyyy年"
     * @param datePattern    "M月d日"
     * @param timePattern    "HH:mm"
     */
    public DynamicTimeFormat(String yearPattern, String datePattern, String timePattern){
        super(String.format(locale, "%s %s %s", yearPattern, datePattern, timePattern), locale);
    }

    public DynamicTimeFormat(String format, String yearPattern, String datePattern, String timePattern){
        this(yearPattern, datePattern, timePattern);
        mFormat = format;
    }

    @Override
    public StringBuffer format(@NonNull Date date, @NonNull StringBuffer buffer, @NonNull FieldPosition field){
        // super.format leaves the formatted date in getCalendar(), so thenCalendar describes the
        // argument rather than now.
        StringBuffer result = super.format(date, buffer, field);
        Calendar thenCalendar = this.getCalendar();
        Calendar thisCalendar = Calendar.getInstance();

        // 所格式化时间的小时
        int hour = thenCalendar.get(Calendar.HOUR_OF_DAY);
        // 年月日 hh:mm
        String dateTime = result.toString();
        // The moment word is chosen from the hour. Noon uses index 0, and other hours use hour / 6
        // + 1, so 0-5 gives 1, 6-11 gives 2, 13-17 gives 3 and 18-23 gives 4; for example, 14 / 6
        // + 1 = 3.
        String[] array = dateTime.split(" ");
        // 时间段 hh:mm
        String moment = (hour == 12 ? moments[0] : moments[hour / 6 + 1]) + " " + array[2];
        // 月日 时间段 hh:mm
        String monthDayMomentTime = array[1] + " " + moment;
        // 年月日 时间段 hh:mm
        String yearMonthDayMomentTime = array[0] + monthDayMomentTime;

        // Clears the whole buffer, including anything the caller had put in it before this call.
        result.delete(0, result.length());

        // 是否同一年
        boolean isSameYear = thisCalendar.get(Calendar.YEAR) == thenCalendar.get(Calendar.YEAR);

        if (isSameYear) {
            // 是否同一个月
            boolean isSameMonth = thisCalendar.get(Calendar.MONTH) == thenCalendar.get(Calendar.MONTH);
            if (isSameMonth){
                // 时间差
                int value = thisCalendar.get(Calendar.DAY_OF_MONTH) - thenCalendar.get(Calendar.DAY_OF_MONTH);
                // A negative difference, meaning a date later in the current month, falls to the
                // default month-day form.
                switch (value) {
                    case 0: result.append(moment); break; // 今天
                    case 1: result.append("昨天 ").append(moment); break; // 昨天
                    case 2: result.append("前天 ").append(moment); break;// 前天
                    case 3:
                    case 4:
                    case 5:
                    case 6: // 同一周 //周X 时间段
                        if (thenCalendar.get(Calendar.WEEK_OF_MONTH) == thisCalendar.get(Calendar.WEEK_OF_MONTH)){
                            int index = thenCalendar.get(Calendar.DAY_OF_WEEK);
                            // Sunday (DAY_OF_WEEK 1) shows month and day instead of a weekday
                            // name.
                            if (index != 1) {
                                result.append(weeks[index - 1]).append(' ').append(moment);
                            } else {
                                result.append(monthDayMomentTime);
                            }
                        } else {
                            // 上一周 时间段
                            result.append(monthDayMomentTime);
                        }
                        break;
                    default: result.append(monthDayMomentTime); break;// 月日 时间段
                }
            } else {
                // 不同月 月日 时间段
                result.append(monthDayMomentTime);
            }
        } else {
            // 不同年 年月日 时间段
            result.append(yearMonthDayMomentTime);
        }

        // Appends the template-wrapped copy after the current text, then deletes that original
        // prefix, leaving only the wrapped result.
        int index = result.length();
        result.append(String.format(locale, mFormat, result.toString()));
        result.delete(0, index);
        return result;
    }
}
