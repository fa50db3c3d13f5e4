/*
 * Formats, parses and shifts dates using fixed patterns, either from shared static formatters or
 * from formatters built per call. Each parsing method accepts only the one pattern it uses. For
 * example, getOldDate's yyyy/MM/dd output suits getWeekDate but not getDate. The duration methods
 * turn a millisecond difference into a day/hour/minute/second string.
 */
package com.common.basis.utils;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 获取各种格式的时间
 */
public class DateUtil {

  /**
   * These are SimpleDateFormat objects, which are not synchronized, so they must not be used from
   * several threads at once; format is public, so callers can reuse it directly.
   */
  public static DateFormat  format=new SimpleDateFormat("yyyy-MM-dd");
  private static DateFormat format2=new SimpleDateFormat("yyyy/MM/dd");
  private static DateFormat format3=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
  private static DateFormat format4=new SimpleDateFormat("HH:mm:ss");

  /*
  * 获取yyyy-MM-dd HH:mm:ss格式时间
  * */
  public static String getTime(Date date) {

    // DateTimePickerUtil.showDatePicker uses this overload to build its callback string.
    return format3.format(date);
  }

  /*
   * 获取yyyy-MM-dd HH:mm:ss格式时间
   * */
  public static String getTime(long date) {

    return format3.format(new Date(date));
  }

  /*
   * 获取HH:mm:ss格式时间
   * */
  public static String getTimeG(long date) {
    return format4.format(new Date(date));
  }
  /*
   * 获取yyyy-MM-dd格式时间
   * */
  public static String getTime1(long date) {

    return format.format(new Date(date));
  }

  /*
  * 获取format格式时间
  * */
  public static String getTime(Date date, DateFormat format) {

    return format.format(date);
  }


  /**
   * 获得出生日期与当前时间相差的年数。
   *
   * @param bithDay 出生日期
   */
  public static int getAge(Date bithDay) {
    Calendar cal = Calendar.getInstance();
    if (cal.getTime().before(bithDay)) { // 出生日期晚于当前时间，无法计算
      return 0;
    }
    int yearNow = cal.get(Calendar.YEAR); // 当前年份
    int monthNow = cal.get(Calendar.MONTH); // 当前月份
    int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH); // 当前日期

    cal.setTime(bithDay);
    int yearBirth = cal.get(Calendar.YEAR);
    int monthBirth = cal.get(Calendar.MONTH);
    int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);
    // Example: a year difference of 24, with the current month March and the birth month May,
    // means this year's birthday has not come, so the age becomes 23; on the birthday itself
    // nothing is subtracted.
    int age = yearNow - yearBirth;
    // 今年的生日还没到，少算一岁
    if (monthNow < monthBirth || (monthNow == monthBirth && dayOfMonthNow < dayOfMonthBirth)) {
      age--;
    }
    return age;
  }

  /**
   * 获取当前时间加上几天的时间
   *
   * @param first 天数
   */
  public static String getCurrentPlusDay(int first) {

    System.out.println(first);
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(new Date());
    // A negative count moves back in time, and the result keeps the current time of day.
    calendar.add(Calendar.DAY_OF_MONTH, +first);
    Date d = calendar.getTime();
    String day = format3.format(d);
    System.out.println(day + ":5");
    return day;
  }

  /**
   * 大于某一天几天，day小于0时往前推
   *
   * @param day 天数
   * @throws Exception
   */
  public static String plusDay(int day,
                               String date) throws Exception {
    // date must match yyyy-MM-dd HH:mm:ss, or the ParseException reaches the caller.
    Date d = format3.parse(date);

    Calendar calendar = Calendar.getInstance();//日历对象
    calendar.setTime(d);//设置当前日期
    calendar.add(Calendar.DATE,
            day);//加几天时间
    Date result = calendar.getTime();

    return format3.format(result);
  }

  /**
   * 获取时间间隔
   *
   * @param startTime
   * @param endTime
   */
  public static String timeDistance(long startTime,
                                    long endTime) {
    StringBuilder tiem = new StringBuilder();
    try {
      Date end = new Date(endTime);
      Date start = new Date(startTime);
      // Example: d = 90061000 ms gives day 1, hour 25-24=1, min 1501-1440-60=1 and s
      // 90061-86400-3600-60=1, so "1天1小时1分1秒"; zero parts are skipped, and a negative or
      // sub-second gap returns "0秒".
      long d = end.getTime() - start.getTime();
      long day = d / (1000 * 60 * 60 * 24);

      long hour = d / (1000 * 60 * 60) - day * 24;
      long min = d / (1000 * 60) - day * 24 * 60 -
              hour * 60;
      long s = d / 1000 - day * 24 * 60 * 60 - hour *
              60 * 60 - min * 60;
      if (day > 0) {
        tiem.append(day).append("天");
      }
      if (hour > 0) {
        tiem.append(hour).append("小时");
      }
      if (min > 0) {
        tiem.append(min).append("分");
      }
      if (s > 0) {
        tiem.append(s).append("秒");
      }
    } catch (Exception e) {

    }
    if (tiem.toString().isEmpty()) {
      return "0秒";
    }
    return tiem.toString();
  }

  /**
   * 获取count小时减去已过去时间后的剩余时间
   */
  public static String timeDistanceNum(long startTime,
                                       long endTime, long count) {

    StringBuilder tiem = new StringBuilder();
    try {
      Date end = new Date(endTime);
      Date start = new Date(startTime);
      long dc = count * 60 * 60 * 1000;
      // Remaining time is count hours minus the elapsed time; count 2 with 30 minutes elapsed
      // leaves 5400000 ms, shown as "1小时30分", and once elapsed exceeds count hours the result is
      // "0秒".
      long d = dc - (end.getTime() - start.getTime());
      long day = d / (1000 * 60 * 60 * 24);
      long hour = d / (1000 * 60 * 60) - day * 24;
      long min = d / (1000 * 60) - day * 24 * 60 -
              hour * 60;
      long s = d / 1000 - day * 24 * 60 * 60 - hour *
              60 * 60 - min * 60;
      if (day > 0) {
        tiem.append(day).append("天");
      }
      if (hour > 0) {
        tiem.append(hour).append("小时");
      }
      if (min > 0) {
        tiem.append(min).append("分");
      }
      if (s > 0) {
        tiem.append(s).append("秒");
      }
    } catch (Exception e) {

    }
    if (tiem.toString().isEmpty()) {
      return "0秒";
    }
    return tiem.toString();

  }

  /**
   * 得到date
   *
   * @param str
   */
  public static Date getDate(String str) throws ParseException {

    // Accepts only yyyy-MM-dd, and the Date falls at midnight in the default time zone.
    return format.parse(str);
  }


  /**
   * 获取当前时间加上几天的日期
   *
   * @param startDate 天数
   */
  public static String getOldDate(int startDate) {

      // This local formatter hides the shared format field within the method.
      SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");

    Date date = new Date();

    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    // The lenient Calendar carries overflow into the next month, so day 31 plus 1 becomes day 1;
    // the format-then-parse step below drops the time of day.
    calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + startDate);
    Date dateInit =null;
    try {
      dateInit= format.parse(format.format(calendar.getTime()));
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return format.format(dateInit);
  }

  public static String getWeekDate(String date, int startDate) {

    SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");

    Date date1 = null;
    try {
      // Input must be yyyy/MM/dd; on a parse failure the method logs it and returns null.
      date1 = format.parse(date);
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(date1);
      calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + startDate);
      Date dateInit = null;

      try {
        dateInit = format.parse(format.format(calendar.getTime()));
      } catch (ParseException e) {
        e.printStackTrace();
      }
      return format.format(dateInit);
    } catch (ParseException e) {
      e.printStackTrace();
    }


    return null;
  }

  //需要给毫秒数才有用
  public static String getDateToString(long time,
                                       String format) {
    Date d = new Date(time);
    // time is epoch milliseconds and format is any SimpleDateFormat pattern; an invalid pattern
    // throws IllegalArgumentException.
    SimpleDateFormat sf = new SimpleDateFormat(format);
    return sf.format(d);
  }

  /**
   * 判断结束时间是否不早于开始时间
   *
   * @param sDay
   * @param eDay
   */
  public static boolean isEdayBiggerThanSday(String sDay, String eDay) {
    if (!TextUtils.isEmpty(sDay)) {
      if (!TextUtils.isEmpty(eDay)) {
        try {
          Date ad = format.parse(sDay);
          Date aE = format.parse(eDay);

          long eDate = aE.getTime();

          long sDate = ad.getTime();

          // Equal days count as true, while an empty or unparsable string on either side gives
          // false.
          if (eDate >= sDate) {
            return true;
          }
        } catch (ParseException e) {
          e.printStackTrace();
          return false;
        }
      }
      return false;
    }
    return false;
  }


}
