/*
 * Date and time helpers built on SimpleDateFormat and Calendar in the device's default time zone
 * and locale. They produce relative labels for past moments, convert between strings, epoch
 * milliseconds and other formats, shift months and weeks, and format durations. Each call builds
 * its own formatter, and the methods share no state.
 */
package com.dralefen.salesman.utils;

import com.blankj.utilcode.util.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    public static String parseDate(String str) {
        try {
            Date d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str);
            long day = d.getTime();
            Calendar c = Calendar.getInstance();
            // Milliseconds elapsed since local midnight mark the boundary for today, and one more
            // day of milliseconds marks yesterday. Example: at 10:30:00 the boundary is
            // 37,800,000, so a time 11 hours ago (39,600,000) is yesterday. A future time gives a
            // negative difference and counts as today.
            long today = c.get(Calendar.HOUR_OF_DAY) * 3600 + c.get(Calendar.MINUTE) * 60 +
                    c.get(Calendar.SECOND);
            today = today * 1000;
            long total = c.getTimeInMillis() - day;
            if (total < today) {
                return "今天";
            } else if (total < today + 86400000) {
                return "昨天";
            } else {
                return "更早";
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A string that does not match yyyy-MM-dd HH:mm:ss yields null.
            return null;
        }
    }

    public static String showTime(long time) {
        try {
            String show_time = "";
            Calendar c = Calendar.getInstance();
            // Zeroing the clock fields gives the start of today for the same-day and yesterday
            // checks.
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            Long today_start = c.getTimeInMillis();
            Long t = System.currentTimeMillis() - time;
            // Cut-offs measured from now: under 3 minutes shows 刚刚, and under an hour shows
            // minutes (45 minutes gives 45分钟前). Later the same day shows whole hours up to 12
            // hours, then 今天. Times from yesterday show 昨天, and older ones a yyyy-MM-dd HH:mm
            // stamp.
            if (t < 3 * 60 * 1000) {
                show_time = "刚刚";
            } else if (t < 1000 * 60 * 60) {
                show_time = t / 60 / 1000 + "分钟前";
            } else if (today_start <= time) {// today
                if (t <= 1000 * 60 * 60 * 12) {
                    show_time = t / 60 / 60 / 1000 + "小时前";
                } else {
                    show_time = "今天";
                }
            } else if (today_start > time) {
                if (time >= today_start - 86400000) {
                    show_time = "昨天";
                } else {
                    show_time = stampToDate(String.valueOf(time));
                }
            }
            return show_time;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /*
     *  日期转时间戳
     * */
    public static long dateToStamp(String s) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = simpleDateFormat.parse(s);
        return date.getTime();
    }
    public static long dateToStamp2(String s) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = simpleDateFormat.parse(s);
        return date.getTime();
    }

    /*
     * 将时间戳转换为时间
     */
    public static String stampToDate(String s) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The string must be a decimal millisecond count; anything else throws
        // NumberFormatException.
        long lt = new Long(s);
        Date date = new Date(lt );
        return simpleDateFormat.format(date);
    }

   /*
    * 字符串格式转换
    * */
public static String dateToString(String date,String oldFormat,String newFormat){
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(oldFormat);
    Date time = null;
    try {
        time = simpleDateFormat.parse(date);
    } catch (ParseException e) {
        // Parse failures are rethrown unchecked, keeping the offending input in the message.
        throw new IllegalArgumentException("Unparseable date: " + date, e);
    }
    SimpleDateFormat sdf = new SimpleDateFormat(newFormat);
    return sdf.format(time);
}
    /*
    * 字符串格式转换
    * */
    public static String DateToDate(String date,String oldFormat,String newFormat) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(oldFormat);
        // Unlike dateToString, a parse failure reaches the caller as ParseException.
        long time = simpleDateFormat.parse(date).getTime();
        SimpleDateFormat sdf = new SimpleDateFormat(newFormat);
        return sdf.format(new Date(time));
    }
    /*
         * 将时间戳转换为时间
         */
    public static String stampToDate2(String s) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        long lt = new Long(s);
        Date date = new Date(lt );
        return simpleDateFormat.format(date);
    }
    /*
         * 将时间转换为日期
         */
    public static String getDateStr(String stringTime) {
        String res=null;
        try {
            // Drops the time part; input that fails to parse yields null.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(stringTime);
            res = new SimpleDateFormat("yyyy-MM-dd").format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return res;
    }

    public static String stampToDate3(String s,String longDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(longDate);
        long lt = new Long(s);
        Date date = new Date(lt);
        return simpleDateFormat.format(date);
    }

    public static String getDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return getDate(sdf);
    }

    public static String getLastMonth(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        // Calendar.add clamps the day, so the 31st of a month moves to the last day of a shorter
        // previous month.
        cal.add(Calendar.MONTH, -1);
        return sdf.format(cal.getTime());
    }

    public static String getDate(SimpleDateFormat sdf) {
        return sdf.format(new Date());
    }

    public static String getWeek(String startTime) {
        String week = "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        try {
            // If parsing fails, the calendar keeps the current time, so today's weekday is
            // returned.
            cal.setTime(simpleDateFormat.parse(startTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);

        if (dayOfWeek == Calendar.SUNDAY) {
            week = week + "周日";
        }
        if (dayOfWeek == Calendar.MONDAY) {
            week = week + "周一";
        }
        if (dayOfWeek == Calendar.TUESDAY) {
            week = week + "周二";
        }
        if (dayOfWeek == Calendar.WEDNESDAY) {
            week = week + "周三";
        }
        if (dayOfWeek == Calendar.THURSDAY) {
            week = week + "周四";
        }
        if (dayOfWeek == Calendar.FRIDAY) {
            week = week + "周五";
        }
        if (dayOfWeek == Calendar.SATURDAY) {
            week = week + "周六";
        }
        return week;
    }


    public static String dateAddMinusMonth(boolean nextMonth, String dateStr, String dateNewFormat) {
        SimpleDateFormat formatter = new SimpleDateFormat(dateNewFormat);
        // The same pattern parses the input and formats the result; the month shift clamps the day
        // like getLastMonth, so the 31st becomes the 30th in a 30-day month.
        Date date = TimeUtils.string2Date(dateStr, formatter);
        Calendar cl = Calendar.getInstance();
        cl.setTime(date);
        if (nextMonth) {
            cl.add(Calendar.MONTH, 1);//得到下一个月
        } else {
            cl.add(Calendar.MONTH, -1);//得到前一个月
        }
        date = cl.getTime();
        return formatter.format(date);
    }

    public static String weekToDayFormate(int year, int weekNo, boolean showWeek) {
        return weekToDayFormate(year, weekNo, new SimpleDateFormat("MM.dd"), showWeek);
    }
    public static String weekToDayFormate(int year, int weekNo) {
        return weekToDayFormate(year, weekNo, new SimpleDateFormat("MM.dd"), true);
    }

    /**
     * Sets the calendar to the Monday of the given week of the given year and formats it, then
     * adds 6 days for the Sunday. Week numbering follows the default locale's Calendar rules for
     * first day of week and minimal days. With showWeek the result reads start-end 第N周, otherwise
     * start~end.
     */
    public static String weekToDayFormate(int year, int weekNo, SimpleDateFormat simpleDateFormat, boolean showWeek) {
        // 使用一个新的Calendar实例
        Calendar c = Calendar.getInstance();
        // 设置为星期一
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        // 设置年份
        c.set(Calendar.YEAR, year);
        // 设置周数
        c.set(Calendar.WEEK_OF_YEAR, weekNo);
        // 获取该周第一天的日期
        String weekStartDate = simpleDateFormat.format(c.getTime());
        // 将日期增加6天，得到该周的最后一天的日期
        c.add(Calendar.DAY_OF_YEAR, 6);
        String weekEndDate = simpleDateFormat.format(c.getTime());
        return showWeek ? (weekStartDate + "-" + weekEndDate + ' ' + "第" + weekNo + "周") : (weekStartDate + "~" + weekEndDate);
    }

    public static String millisToTime(long millis) {
        // Minutes and hours are truncated, and anything under a minute shows 1分. Example:
        // 5,400,000 ms is 90 minutes, giving 1时30分.
        long minutes = millis / 1000 / 60;
        long hours = minutes / 60;
        if (hours == 0 && minutes == 0) {
            return "1分";
        } else if (hours == 0) {
            return minutes + "分";
        } else {
            return hours + "时" + (minutes - hours * 60) + "分";
        }
    }

    public static String arrivalTime(long millis) {
        Date date = new Date();
        long millis0 = date.getTime() + millis;
        date = new Date(millis0);
        // getDay is the day of the week, so the arrival is compared with today's weekday, not the
        // calendar date.
        if (date.getDay() == new Date().getDay()) {
            return new SimpleDateFormat("HH:mm").format(date);
        } else {
            return new SimpleDateFormat("MM-dd HH:mm").format(date);
        }
    }
}
