/*
 * Tests DateUtil.getAge with dates taken relative to the current day, so the results hold whenever
 * the tests run.
 */
package com.common.basis.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/** The profile's age rule: whole years since the birthday, and 0 for a birthday still to come. */
@RunWith(RobolectricTestRunner.class)
public class DateUtilTest {

    @Test
    public void countsOnlyTheBirthdaysPassed() {
        Calendar birth = Calendar.getInstance();
        birth.add(Calendar.YEAR, -20);
        birth.add(Calendar.DAY_OF_MONTH, 1); // the 20th birthday is tomorrow
        // Today minus 20 years plus one day: the 20th birthday has not come yet, so 19.
        assertEquals(19, DateUtil.getAge(birth.getTime()));
        birth.add(Calendar.DAY_OF_MONTH, -2); // it was yesterday
        assertEquals(20, DateUtil.getAge(birth.getTime()));
    }

    @Test
    public void aBirthDateToComeIsAgeZero() {
        Calendar birth = Calendar.getInstance();
        // Two years ahead: a birth date in the future gives 0, not a negative age.
        birth.add(Calendar.YEAR, 2);
        assertEquals(0, DateUtil.getAge(birth.getTime()));
    }
}
