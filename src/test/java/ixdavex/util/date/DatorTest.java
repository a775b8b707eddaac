/*
 * Tests Dator's calendar arithmetic, date differences, formatting and parsing, field access and
 * week boundaries, including a count of days across a daylight-saving change.
 */
package ixdavex.util.date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;

public class DatorTest {

	@Test
	public void addsAndMeasuresCalendarTime() {
		// January 31 plus one month clamps to the last day of February, which is the 29th in 2004.
		assertEquals(Dator.getDate(2004, 2, 29), Dator.addMonths(Dator.getDate(2004, 1, 31), 1));
		// 2004 has a February 29, so two days after the 28th is March 1.
		assertEquals(Dator.getDate(2004, 3, 1), Dator.addDays(Dator.getDate(2004, 2, 28), 2));
		assertEquals(Dator.getDate(2005, 2, 28), Dator.addYears(Dator.getDate(2004, 2, 29), 1));
		Date first = Dator.getDate(2006, 1, 1);
		Date second = Dator.getDate(2007, 1, 1);
		// The result is the first date minus the second: 2006 is not a leap year, giving -365 days
		// or -8760 hours.
		assertEquals(-365, Dator.differInDay(first, second));
		assertEquals(-365 * 24, Dator.differInHour(first, second));
		// 1.5 days counts as 1, so the fraction is dropped.
		assertEquals(1, Dator.differInDay(Dator.getDate(2006, 1, 2, 12, 0, 0), first));
		assertEquals(-1, Dator.compare(first, second));
		assertTrue(Dator.isLeapYear(2000));
		// 1900 is divisible by 100 but not by 400, so it is not a leap year; 2000 is.
		assertFalse(Dator.isLeapYear(1900));
		assertEquals(366, Dator.getYearDays(2004));
	}

	@Test
	public void countsCalendarDaysAcrossADaylightSavingSwitch() {
		// The default time zone is JVM-wide, so it is saved here and restored in finally;
		// otherwise later tests would run in New York time.
		TimeZone zone = TimeZone.getDefault();
		try {
			TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
			// The clocks jump forward between these two midnights, making the span only 23 hours,
			// yet it must count as one calendar day.
			assertEquals(1, Dator.differInDay(Dator.getDate(2021, 3, 15), Dator.getDate(2021, 3, 14)));
		} finally {
			TimeZone.setDefault(zone);
		}
	}

	@Test
	public void formatsParsesAndReadsFields() {
		Date date = Dator.getDate(2006, 5, 17, 8, 30, 0);
		// The output is zero-padded, with a 24-hour clock.
		assertEquals("2006-05-17 08:30:00", Dator.formatDateTime(date));
		assertEquals(Dator.getDate(2006, 5, 17), Dator.getDate("2006-05-17"));
		assertEquals(2006, Dator.getYear(date));
		// getMonth is 1-based and returns 5 for May, unlike Calendar.MONTH, which counts from 0.
		assertEquals(5, Dator.getMonth(date));
		assertEquals(17, Dator.getDay(date));
		assertEquals(30, Dator.getMinute(date));
		// A null date reads as -1 instead of throwing.
		assertEquals(-1, Dator.getHour(null));
		assertEquals(Calendar.WEDNESDAY, Dator.getDayOfWeek(date));
		assertEquals(date.getTime(), Dator.util2sql(date).getTime());
		assertEquals(date.getTime(), Dator.util2Timestamp(date).getTime());
		assertEquals("", Dator.format(null));
	}

	@Test(expected = RuntimeException.class)
	public void refusesTextThatIsNoDate() {
		// Unparsable text throws instead of returning null.
		Dator.getDate("someday");
	}

	@Test
	public void findsWeeks() {
		assertTrue(Dator.isSameWeekDates(Dator.getDate(2006, 5, 17), Dator.getDate(2006, 5, 19)));
		// The 17th and 19th fall in the same week; the 27th falls in the next.
		assertFalse(Dator.isSameWeekDates(Dator.getDate(2006, 5, 17), Dator.getDate(2006, 5, 27)));
		// Week 20 of 2006 runs from a Monday to a Sunday, so weeks start on Monday here.
		Date monday = Dator.getWeekFirstDay(2006, 20);
		assertEquals(Calendar.MONDAY, Dator.getDayOfWeek(monday));
		assertEquals(20, Dator.getWeekOfYear(monday));
		assertEquals(Calendar.SUNDAY, Dator.getDayOfWeek(Dator.getWeekEndDay(2006, 20)));
	}

}
