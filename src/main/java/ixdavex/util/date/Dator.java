package ixdavex.util.date;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import ixdavex.util.string.Stringor;

public final class Dator implements Serializable {

    private static final long serialVersionUID = 2824062711000257079L;

	public static final Date DATE_NULL = new Date();
	
	public static final long DIFFER_IN_ERROR = Long.MIN_VALUE;
	public static final int DIFFER_IN_DAY = 1;
	public static final int DIFFER_IN_HOUR = 2;
	public static final int DIFFER_IN_MINUTE = 3;
	public static final int DIFFER_IN_SECOND = 4;
	public static final int DIFFER_IN_SYSTEM = 5;
	
	public static final long MILLISECOND_PER_DAY = 1000L * 60 * 60 * 24;
	public static final long MILLISECOND_PER_HOUR = 1000L * 60 * 60;
	public static final long MILLISECOND_PER_MINUTE = 1000L * 60;
	public static final long MILLISECOND_PER_SECOND = 1000L;
	
	public static final String DATE_PATTERN = "yyyy-MM-dd";
	public static final String DATETIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

	/**
	 * @param target the Date source
	 * @param amount the amount of field need to add
	 * @param field the field <code>Calendar.DATE</code>, <code>Calendar.MONTH</code> or <code>Calendar.YEAR</code>
	 * @return Date after add amount by field
	 */
	private static final Date add(Date target, int amount, int field) {
		if (target == null)
			return null;
		
		// Only YEAR, MONTH and DATE are accepted; any other field throws IllegalArgumentException
		// instead of being passed to Calendar.add.
		switch (field) {
			case Calendar.YEAR:
			case Calendar.MONTH:
			case Calendar.DATE:
				break;
	
			default:
				throw new IllegalArgumentException("类型应该为Calendar.DATE、Calendar.MONTH、Calendar.YEAR中的一个！");
		}
		
		// Uses the default time zone. Calendar.add clamps the day to the target month, so Jan 31
		// plus one month gives Feb 28, or Feb 29 in a leap year. A negative amount moves
		// backwards.
		Calendar cal = new GregorianCalendar();
		cal.setTime(target);
		cal.add(field, amount);
		Date destTarget = cal.getTime();
		return destTarget;
	}

	/**
	 * 向后追加天数
	 * 
	 * @param target
	 * @param days
	 * @return
	 */
	public static final Date addDays(Date target, int days) {
		return add(target, days, Calendar.DATE);
	}

	/**
	 * 向后追加月数
	 * 
	 * @param target
	 * @param months
	 * @return
	 */
	public static final Date addMonths(Date target, int months) {
		return add(target, months, Calendar.MONTH);
	}

	/**
	 * 向后追加年数
	 * 
	 * @param target
	 * @param years
	 * @return
	 */
	public static final Date addYears(Date target, int years) {
		return add(target, years, Calendar.YEAR);
	}

	/**
	 * Compares the instants the calendars represent and returns -1, 0 or 1. A null argument throws
	 * rather than being ordered.
	 */
	public static int compare(Calendar calendarFirst, Calendar calendarSecond) {
		if (calendarFirst == null || calendarSecond == null)
			throw new IllegalArgumentException("日期不能为空！ ");

		if (calendarFirst.before(calendarSecond)) {
			return -1;
		} else if (calendarFirst.after(calendarSecond)) {
			return 1;
		}

		return 0;
	}

	/**
	 * 比较两个日期 相等时返回0 DateFirst小于DateSecond返回-1 否则返回1
	 * 
	 * @param dateFirst
	 * @param dateSecond
	 * @return
	 */
	public static int compare(Date dateFirst, Date dateSecond) {
		if (dateFirst == null || dateSecond == null)
			throw new IllegalArgumentException("日期不能为空！ ");

		if (dateFirst.before(dateSecond)) {
			return -1;
		} else if (dateFirst.after(dateSecond)) {
			return 1;
		}

		return 0;
	}

	/**
	 * 获得当前日期的字符串(年月日) 格式为yyyy-MM-dd
	 * 
	 * @return
	 */
	public static String currentDate() {
		return currentDate(DATE_PATTERN);
	}

	/**
	 * 获得当前日期的字符串(年月日)
	 * 
	 * @param pattern
	 *            格式字符串
	 * @return
	 */
	public static String currentDate(String pattern) {
		return format(new Date(), pattern);
	}
	
	/**
	 * 获得当前日期的字符串(年月日小时分钟秒) 格式为yyyy-MM-dd HH:mm:ss
	 * 
	 * @return
	 */
	public static String currentDateTime() {
		return currentDate(DATETIME_PATTERN);
	}
	
	/**
	 * 获得间隔的毫秒数
	 * 
	 * @param first
	 *            第一个Date
	 * @param second
	 *            第二个Date
	 * @return
	 */
	private static long differ(Date first, Date second) {
		if (first == null || second == null)
			throw new IllegalArgumentException("日期不能为空！ ");

		// A positive result means first is later than second. For example, first one day before
		// second gives -86400000.
		return (first.getTime() - second.getTime());
	}

	private static long differ(Date first, Date second, int differType) {
		// Unknown differType values return DIFFER_IN_ERROR and never reach the null check in
		// differ.
		long divisor = 0;
		switch (differType) {
		case DIFFER_IN_DAY:
			divisor = MILLISECOND_PER_DAY;
			break;
		case DIFFER_IN_HOUR:
			divisor = MILLISECOND_PER_HOUR;
			break;
		case DIFFER_IN_MINUTE:
			divisor = MILLISECOND_PER_MINUTE;
			break;
		case DIFFER_IN_SECOND:
			divisor = MILLISECOND_PER_SECOND;
			break;
		case DIFFER_IN_SYSTEM:
			divisor = 1;
			break;
		default:
			return DIFFER_IN_ERROR;
		}

		long diff = differ(first, second);
		// Days are counted on the local clock, so a 23- or 25-hour day across a daylight-saving
		// switch still counts as one day.
		if (differType == DIFFER_IN_DAY) {
			diff += TimeZone.getDefault().getOffset(first.getTime()) - TimeZone.getDefault().getOffset(second.getTime());
		}
		// Long division truncates toward zero, so 36 hours apart gives 1 day and -36 hours gives
		// -1, not -2.
		return diff / divisor;
	}

	/**
	 * 获得日期间的间隔天数
	 * 
	 * @param first
	 * @param second
	 * @return
	 */
	public static long differInDay(Date first, Date second) {
		return differ(first, second, DIFFER_IN_DAY);
	}

	/**
	 * 获得日期间的间隔小时数
	 * 
	 * @param first
	 * @param second
	 * @return
	 */
	public static long differInHour(Date first, Date second) {
		return differ(first, second, DIFFER_IN_HOUR);
	}

	/**
	 * 获得日期间的间隔分钟数
	 * 
	 * @param first
	 * @param second
	 * @return
	 */
	public static long differInMinute(Date first, Date second) {
		return differ(first, second, DIFFER_IN_MINUTE);
	}

	/**
	 * 获得日期间的间隔秒数
	 * 
	 * @param first
	 * @param second
	 * @return
	 */
	public static long differInSecond(Date first, Date second) {
		return differ(first, second, DIFFER_IN_SECOND);
	}

	/**
	 * 转换日期成指定的字符串形式 格式为yyyy-MM-dd
	 * 
	 * @param date
	 * @return
	 */
	public static String format(Date date) {
		return format(date, DATE_PATTERN);
	}

	/**
	 * 转换日期成指定的字符串形式
	 * 
	 * @param date
	 *            日期
	 * @param pattern
	 *            字符串格式
	 * @return
	 */
	public static String format(Date date, String pattern) {
		// A null date or an empty pattern yields "" rather than an exception.
		if (date == null || Stringor.isNullOrEmpty(pattern))
			return "";

		// SimpleDateFormat instances must not be shared between threads without locking, so each
		// call builds its own.
		SimpleDateFormat formatter = new SimpleDateFormat(pattern);
		return formatter.format(date);
	}

	/**
	 * 转换日期为小时分钟秒形式yyyy-MM-dd HH:mm:ss
	 * 
	 * @param date
	 * @return
	 */
	public static String formatDateTime(Date date) {
		return format(date, DATETIME_PATTERN);
	}

	/**
	 * 获取指定日期中的相应数据
	 * 
	 * @param date
	 *            日期
	 * @param field
	 *            指定的类型如Calendar.HOUR_OF_DAY
	 * @return
	 */
	private static int get(Date date, int field) {
		// A null date gives -1, which callers must tell apart from a real field value.
		if (date == null)
			return -1;

		// Calendar.DATE and Calendar.DAY_OF_MONTH are the same constant, so getDay passes this
		// check.
		switch (field) {
			case Calendar.MONTH:
			case Calendar.YEAR:
			case Calendar.DATE:
			case Calendar.HOUR_OF_DAY:
			case Calendar.MINUTE:
				break;

			default:
				throw new IllegalArgumentException("类型应该为Calendar.YEAR、Calendar.MONTH、Calendar.DAY_OF_MONTH、Calendar.HOUR_OF_DAY、Calendar.MINUTE中的一个！");
		}
	
		Calendar cal = new GregorianCalendar();
		cal.setTime(date);
		
		// Calendar months run 0 to 11, and this converts them to 1 to 12.
		if (field == Calendar.MONTH)
			return toIntMonth(cal.get(field));
		
		return cal.get(field);
	}

	/**
	 * @mostlytyped transformation 将int转换为Date
	 * @param year
	 * @param month
	 * @param day
	 * @return Date
	 */
	public static final Date getDate(int year, int month, int day) {
		// month is 1-based. Values outside 1..12 silently become January. The default lenient
		// calendar rolls an overflowing day forward, e.g. (2006, 2, 30) gives 2006-03-02.
		Calendar cal = new GregorianCalendar(year, toCalendarMonth(month), day);
		return cal.getTime();
	}
	
	/**
	 * @mostlytyped transformation 将int转换为Date
	 * @param year
	 * @param month
	 * @param day
	 * @param hour
	 * @param minute
	 * @param second
	 * @return Date
	 */
	public static final Date getDate(int year, int month, int day,
			int hour, int minute, int second) {
		Calendar cal = new GregorianCalendar(year, toCalendarMonth(month), day, hour, minute, second);
		return cal.getTime();
	}
	
	/**
	 * @mostlytyped Transformation 将String转换为Date
	 * @param date
	 * @return Date
	 */
	public static final Date getDate(String date) {
		return getDate(date, DATE_PATTERN);
	}
	
	/**
	 * @mostlytyped Transformation 根据对应的String和日期格式转换为Date
	 * @param date
	 * @param pattern
	 * @return Date
	 */
	public static final Date getDate(String date, String pattern) {
		if (Stringor.isNullOrEmpty(date)
				|| Stringor.isNullOrEmpty(pattern))
			return null;
		
		// The formatter is lenient by default, so out-of-range input such as "2006-13-01" rolls
		// over into 2007-01-01 instead of failing.
		SimpleDateFormat formatter = new SimpleDateFormat(pattern);
		try {
			return formatter.parse(date);
		} catch (Exception e) {
			// Any parse failure is rethrown unchecked, carrying only the original message.
			throw new RuntimeException(e.getMessage());
		}
	}

	/**
	 * 获取日期中的某日
	 * 
	 * @param date
	 *            日期
	 * @return 返回日期
	 */
	public static int getDay(Date date) {
		return get(date, Calendar.DAY_OF_MONTH);
	}
	
	public static int getDayOfWeek() {
		return getDayOfWeek(new Date());
	}

	public static int getDayOfWeek(Date aDate) {
		Calendar calendar = Calendar.getInstance();
		//set date with the date your want to get the day of the week
		calendar.setTime(aDate);
		// Returns Calendar.SUNDAY (1) through Calendar.SATURDAY (7), whatever the locale's first
		// day of week.
		return calendar.get(Calendar.DAY_OF_WEEK);
	}

	/**
	 * 获取日期中的小时
	 * 
	 * @param date
	 *            日期
	 * @return 返回日期
	 */
	public static int getHour(Date date) {
		return get(date, Calendar.HOUR_OF_DAY);
	}

	/**
	 * 获取日期中的分钟
	 * 
	 * @param date
	 *            日期
	 * @return 返回日期
	 */
	public static int getMinute(Date date) {
		return get(date, Calendar.MINUTE);
	}

	/**
	 * 获取日期中的某月
	 * 
	 * @param date
	 *            日期
	 * @return 返回日期(月份从1开始)
	 */
	public static int getMonth(Date date) {
		return get(date, Calendar.MONTH);
	}

	/**
	 * Get weekDayname for the date
	 * 
	 * @return dayName
	 */
	public static String getWeekDayName(Date aDate) {
		return format(aDate, "E");
	}
	
	public static Date getWeekEndDay(int year, int weekOfYear) {
		// Only year, week and weekday are set, so the result keeps the current time of day. Week
		// numbering follows the default locale.
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.YEAR, year); 
		cal.set(Calendar.WEEK_OF_YEAR, weekOfYear+1); 
		cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY); 
		return cal.getTime();
	}

	public static Date getWeekFirstDay(int year, int weekOfYear) {
		// Only year, week and weekday are set, so the result keeps the current time of day. Week
		// numbering follows the default locale.
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.YEAR, year); 
		cal.set(Calendar.WEEK_OF_YEAR, weekOfYear); 
		cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY); 
		return cal.getTime();
	}

	public static int getWeekOfYear() {
		return getWeekOfYear(new Date());
	}

	public static int getWeekOfYear(Date aDate) {
		Calendar calendar = Calendar.getInstance();
		//set date with the date your want to get the weekofyear
		calendar.setTime(aDate);
		return calendar.get(Calendar.WEEK_OF_YEAR);
	}

	/**
	 * 取日期中的年(4位数，如：2006)
	 * 
	 * @param date
	 *            日期
	 * @return 返回年
	 */
	public static int getYear(Date date) {
		return get(date, Calendar.YEAR);
	}

	/**
	 * get days in a year
	 * 
	 * @return int days in year
	 */
	public static int getYearDays(int year) {
		if (isLeapYear(year)) {
			return 366;
		} else {
			return 365;
		}
	}

	public static boolean isLeapYear(int year) {
		// Gregorian rule: 2004 and 2000 are leap years, 1900 is not.
		if (year % 400 == 0 || ((year % 4 == 0) && (year % 100 != 0)))
			return true;

		return false;
	}

	/**
	 * 转换java.util.Date为java.sql.Date
	 * 
	 * @param date
	 *            日期
	 * @return 转换后的日期
	 */
	public static final java.sql.Date util2sql(java.util.Date date) {
		if (date == null)
			return null;

		// Keeps the full millisecond value, time of day included.
		return new java.sql.Date(date.getTime());
	}
	
	public static Timestamp util2Timestamp(Date date) {
		if (date == null)
			return null;
			
		return new Timestamp(date.getTime());
	}
	
	/**
	 * @param dateFirst
	 * @param dateSecond 
	 * @return boolean
	 */
	public static boolean isSameWeekDates(Date dateFirst, Date dateSecond) {
		Calendar cal1 = Calendar.getInstance();
		Calendar cal2 = Calendar.getInstance ();
		cal1.setTime(dateFirst);
		cal2.setTime(dateSecond);
		// Late-December days can carry WEEK_OF_YEAR 1 of the next year. So a one-year difference
		// counts only when the earlier date lies in December.
		int subYear = cal1.get(Calendar.YEAR) - cal2.get(Calendar.YEAR);
		if ( 0 == subYear ) {
			if (cal1.get(Calendar.WEEK_OF_YEAR) == cal2.get(Calendar.WEEK_OF_YEAR))
				return true;
		} else if (1 == subYear && Calendar.DECEMBER == cal2.get(Calendar.MONTH)) {
			if (cal1.get(Calendar.WEEK_OF_YEAR) == cal2.get(Calendar.WEEK_OF_YEAR))
				return true;
		} else if (-1 == subYear && Calendar.DECEMBER == cal1.get(Calendar.MONTH)) {
			if (cal1.get(Calendar.WEEK_OF_YEAR) == cal2.get(Calendar.WEEK_OF_YEAR))
				return true;
		}
		return false;		
	}

	public static void main(String[] args) {
		// preDate is earlier, so every printed difference is negative.
		Date preDate = getDate(2006,1,1);
		Date postDate = getDate(2007,1,1);
		System.out.println("differInDay = " + differInDay(preDate, postDate));
		System.out.println("differInHour = " + differInHour(preDate, postDate));
		System.out.println("differInMinute = " + differInMinute(preDate, postDate));
		System.out.println("differInSecond = " + differInSecond(preDate, postDate));
		System.out.println("weekDayName[dayOfWeek] = " + getWeekDayName(preDate)
				+ "[" + getDayOfWeek(preDate) + "]");
	}
	
	/**
	 * @param month 传入的月份,如1
	 * @return int
	 */
	private static int toCalendarMonth(int month) {
		// Calendar months are 0-based; this maps 1..12 to them. Any other value falls back to
		// January.
		if (month == 1)
			return Calendar.JANUARY;

		if (month == 2)
			return Calendar.FEBRUARY;

		if (month == 3)
			return Calendar.MARCH;

		if (month == 4)
			return Calendar.APRIL;

		if (month == 5)
			return Calendar.MAY;

		if (month == 6)
			return Calendar.JUNE;

		if (month == 7)
			return Calendar.JULY;

		if (month == 8)
			return Calendar.AUGUST;

		if (month == 9)
			return Calendar.SEPTEMBER;

		if (month == 10)
			return Calendar.OCTOBER;

		if (month == 11)
			return Calendar.NOVEMBER;

		if (month == 12)
			return Calendar.DECEMBER;

		// set default value.
		return Calendar.JANUARY;
	}

	/**
	 * @param calendarMonth Calendar中的月份
	 * @return int 返回从1开始计数
	 */
	private static int toIntMonth(int calendarMonth) {
		// Inverse of toCalendarMonth; an unknown value falls back to 1.
		if (calendarMonth == Calendar.JANUARY)
			return 1;

		if (calendarMonth == Calendar.FEBRUARY)
			return 2;

		if (calendarMonth == Calendar.MARCH)
			return 3;

		if (calendarMonth == Calendar.APRIL)
			return 4;

		if (calendarMonth == Calendar.MAY)
			return 5;

		if (calendarMonth == Calendar.JUNE)
			return 6;

		if (calendarMonth == Calendar.JULY)
			return 7;

		if (calendarMonth == Calendar.AUGUST)
			return 8;

		if (calendarMonth == Calendar.SEPTEMBER)
			return 9;

		if (calendarMonth == Calendar.OCTOBER)
			return 10;

		if (calendarMonth == Calendar.NOVEMBER)
			return 11;

		if (calendarMonth == Calendar.DECEMBER)
			return 12;

		// set default value.
		return 1;
	}
	
	/**
	 * 隐藏构造函数
	 */
	private Dator() {
	}
	
}
