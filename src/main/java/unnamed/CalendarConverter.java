/*
 * Converts between a stored Gregorian CalendarDate and year/month/day parts in either the
 * Gregorian or the Jalali calendar, chosen once by kind. toYearMonthDay splits a date into the
 * selected calendar's parts, clampDate bounds a day by daysInMonth, and fromParts rebuilds a
 * CalendarDate, doing the Jalali-to-Gregorian arithmetic inline. withDay, withMonth and withYear
 * chain these three steps to replace one part while keeping the day within the month. monthName
 * gives a display name, using the calendar's formatter for Gregorian and Persian-language strings
 * for Jalali.
 */
package unnamed;

import java.time.LocalDate;

public final class CalendarConverter {
   // 0 selects the Gregorian calendar, any other value the Jalali (Persian) calendar
   public final int kind;
   /**
    * Supplies the monthName formatter read only by the Gregorian branch of monthName; no Jalali
    * path reads it.
    */
   public final BindingSet calendar;

   public CalendarConverter(BindingSet calendar, int kind) {
      this.kind = kind;
      switch (kind) {
         case 1:
            this.calendar = calendar;
            return;
         default:
            this.calendar = calendar;
            return;
      }
   }

   /**
    * Plain alias for toYearMonthDay.
    */
   public YearMonthDay decompose(CalendarDate date) {
      return this.toYearMonthDay(date);
   }

   /**
    * Month is 1-based in both calendars; clampDate and fromParts rely on this length to bound the
    * day.
    */
   public final int daysInMonth(int year, int month) {
      switch (this.kind) {
         case 0:
            {
               int days;
               switch (month) {
                  case 1:
                  case 3:
                  case 5:
                  case 7:
                  case 8:
                  case 10:
                  case 12:
                     days = 31;
                     break;
                  case 2:
                     {
                        // The year is read back through a CalendarDate built from the inputs
                        // before the 4/100/400 leap test, so 2000 gives 29 days and 1900 gives 28.
                        int leapCheckYear = new CalendarDate(year, month, 1).localDate.getYear();
                        days = leapCheckYear % 4 == 0 && (leapCheckYear % 100 != 0 || leapCheckYear % 400 == 0) ? 29 : 28;
                        break;
                     }
                  case 4:
                  case 6:
                  case 9:
                  case 11:
                     days = 30;
                     break;
                  default:
                     // If the failure call returns, 0 is reported as the length.
                     Failures.invalidNumber(month, "Invalid month number: ");
                     days = 0;
                     break;
               }
               return days;
            }
         default:
            {
               int days;
               if (1 <= month && month < 13) {
                  new JalaliCalculator();
                  // Jalali months 1-6 have 31 days and 7-11 have 30; month 12 has 30 only in a
                  // JalaliCalculator leap year, otherwise 29.
                  days = month <= 6 ? 31 : month <= 11 || JalaliCalculator.isLeapYear(year) ? 30 : 29;
               } else {
                  Requirements.fail(CommonSupport.withNumber(month, "Invalid Jalali month number: "));
                  days = 0;
               }
               return days;
            }
      }
   }

   /**
    * Both branches start from the stored Gregorian year, month number and day; only the Jalali
    * branch converts them.
    */
   public final YearMonthDay toYearMonthDay(CalendarDate date) {
      int kind = this.kind;
      switch (kind) {
         case 0:
            {
               LocalDate localDate;
               return new YearMonthDay((localDate = date.localDate).getYear(), DateHelpers.monthNumber(date.month()), localDate.getDayOfMonth());
            }
         default:
            {
               LocalDate localDate = date.localDate;
               int year = localDate.getYear();
               int month = DateHelpers.monthNumber(date.month());
               int dayOfMonth = localDate.getDayOfMonth();
               new JalaliCalculator();
               // fromGregorian returns the Jalali year, month and day at indexes 0, 1 and 2.
               int[] jalali = JalaliCalculator.fromGregorian(year, month, dayOfMonth);
               return new YearMonthDay(jalali[0], jalali[1], jalali[2]);
            }
      }
   }

   /**
    * Month is 1-based; when the range check fails and the failure call returns, the result stays
    * null.
    */
   public final String monthName(int month) {
      int kind = this.kind;
      String name = null;
      switch (kind) {
         case 0:
            {
               TwoArgFunction formatter = (TwoArgFunction) this.calendar.monthName;
               if (1 <= month && month < 13) {
                  // CalendarMonth.entries is zero-based, so month 3 reads entry 2, formatted in
                  // the short style.
                  name = (String) formatter.invoke((CalendarMonth) CalendarMonth.entries.get(month - 1), MonthNameStyle.SHORT);
               } else {
                  Requirements.fail(CommonSupport.withNumber(month, "Month must be a number between 1 and 12, got "));
               }
               return name;
            }
         default:
            {
               Strings strings = StringsProvider.forLanguage(new LanguageTag("fa"));
               // The outer switch admits only 1-12 and the inner one picks the matching name, for
               // example 7 gives mehr.
               switch (month) {
                  case 1:
                  case 2:
                  case 3:
                  case 4:
                  case 5:
                  case 6:
                  case 7:
                  case 8:
                  case 9:
                  case 10:
                  case 11:
                  case 12:
                     switch (month) {
                        case 1:
                           name = strings.farvardin;
                           break;
                        case 2:
                           name = strings.ordibehesht;
                           break;
                        case 3:
                           name = strings.khordad;
                           break;
                        case 4:
                           name = strings.tir;
                           break;
                        case 5:
                           name = strings.mordad;
                           break;
                        case 6:
                           name = strings.shahrivar;
                           break;
                        case 7:
                           name = strings.mehr;
                           break;
                        case 8:
                           name = strings.aban;
                           break;
                        case 9:
                           name = strings.azar;
                           break;
                        case 10:
                           name = strings.dey;
                           break;
                        case 11:
                           name = strings.bahman;
                           break;
                        case 12:
                           name = strings.esfand;
                           break;
                        default:
                           Failures.invalidNumber(month, "Invalid Jalali month number: ");
                           break;
                     }
                     break;
                  default:
                     Failures.invalidNumber(month, "Invalid Jalali month number: ");
                     break;
               }
               return name;
            }
      }
   }

   /**
    * Keeps year and month and lowers the day to the month's length, for example Gregorian
    * 2023/2/31 becomes 2023/2/28. The Jalali branch also rejects months outside 1-12 and days
    * below 1, returning null if the failure call returns.
    */
   public final YearMonthDay clampDate(int year, int month, int day) {
      switch (this.kind) {
         case 0:
            {
               int clampedDay = Math.min(day, this.daysInMonth(year, month));
               return new YearMonthDay(year, month, clampedDay);
            }
         default:
            {
               YearMonthDay result = null;
               if (1 <= month && month < 13) {
                  if (day >= 1) {
                     int clampedDay = Math.min(day, this.daysInMonth(year, month));
                     result = new YearMonthDay(year, month, clampedDay);
                  } else {
                     Requirements.fail(CommonSupport.withNumber(day, "Jalali day must be >= 1, was "));
                  }
               } else {
                  Requirements.fail(CommonSupport.withNumber(month, "Invalid Jalali month number: "));
               }
               return result;
            }
      }
   }

   /**
    * Builds the stored Gregorian date from parts of the selected calendar; Jalali parts with a
    * month outside 1-12 or a day beyond the month's length give null.
    */
   public final CalendarDate fromParts(int year, int month, int day) {
      switch (this.kind) {
         case 0:
            return new CalendarDate(year, month, day);
         default:
            if (1 <= month && month < 13 && 1 <= day && day <= this.daysInMonth(year, month)) {
               new JalaliCalculator();
               // Jalali to Gregorian: count the days, then split them into 400-, 100-, 4- and 1-year cycles
               int shiftedYear = year + 1595;
               int[] gregorian = new int[3];
               gregorian[0] = 0;
               gregorian[1] = 0;
               // The month term adds 31 for each earlier month in the first half, or 186 plus 30
               // for each earlier month after it. Example 1403/1/1: shiftedYear 2998, yearDays 720
               // + 738602 = 739322, totalDays 7 + 739322 + 1 + 0 = 739330.
               int yearDays = shiftedYear / 33 * 8 + (shiftedYear * 365 - 355668);
               int totalDays = (shiftedYear % 33 + 3) / 4 + yearDays + day + (month < 7 ? (month - 1) * 31 : (month - 7) * 30 + 186);
               gregorian[2] = totalDays;
               // 146097 is the number of days in 400 Gregorian years; 739330 gives 5 cycles, so
               // 2000 years, with 8845 days left.
               int cycleYears = gregorian[0] = totalDays / 146097 * 400;
               int cycleDays = totalDays % 146097;
               gregorian[2] = cycleDays;
               // Days past a cycle's first century drop one before dividing by 36524, a century
               // without the 400-year leap day. Past that century's first 365 days one is added
               // back, standing in for the leap day its first 4-year block lacks, so the split
               // below can assume every block opens with a 366-day year.
               if (cycleDays > 36524) {
                  int centuryDays = cycleDays - 1;
                  gregorian[2] = centuryDays;
                  gregorian[0] = centuryDays / 36524 * 100 + cycleYears;
                  int centuryRemainder = centuryDays % 36524;
                  gregorian[2] = centuryRemainder;
                  if (centuryRemainder >= 365) {
                     gregorian[2] = centuryRemainder + 1;
                  }
               }
               int yearsSoFar = gregorian[0];
               int daysLeft = gregorian[2];
               // 1461 days make a 4-year block; 8845 gives 6 blocks, so year 2024, with 79 days
               // left.
               int fourYearYears = gregorian[0] = daysLeft / 1461 * 4 + yearsSoFar;
               int fourYearDays = daysLeft % 1461;
               gregorian[2] = fourYearDays;
               // A block's first year has 366 days, so later days drop one before dividing by 365.
               if (fourYearDays > 365) {
                  int afterLeapYear = fourYearDays - 1;
                  gregorian[0] = afterLeapYear / 365 + fourYearYears;
                  gregorian[2] = afterLeapYear % 365;
               }
               int gregorianYear = gregorian[0];
               // Index 0 is a zero-length placeholder so month numbers index the table directly;
               // February follows the leap rule for the computed year.
               int[] monthLengths = {0, 31, gregorianYear % 4 == 0 && gregorianYear % 100 != 0 || gregorianYear % 400 == 0 ? 29 : 28, 31, 30, 31, 30, 31,
                     31, 30, 31, 30, 31};
               // Turns the zero-based day of year into a one-based one: 79 becomes 80.
               gregorian[2]++;
               // Starting at month 0, the first pass only steps to month 1; each full month is
               // then subtracted until the day fits, so 80 in 2024 minus 31 and 29 leaves March
               // 20.
               while (true) {
                  int currentMonth = gregorian[1];
                  if (currentMonth >= 13) {
                     break;
                  }
                  int dayOfYear = gregorian[2];
                  int monthLength = monthLengths[currentMonth];
                  if (dayOfYear <= monthLength) {
                     break;
                  }
                  gregorian[2] = dayOfYear - monthLength;
                  currentMonth++;
                  gregorian[1] = currentMonth;
               }
               return new CalendarDate(gregorian[0], gregorian[1], gregorian[2]);
            }
            return null;
      }
   }

   /**
    * Replaces the day in the selected calendar and clamps it, so day 31 asked for in a 30-day
    * month yields day 30.
    */
   public CalendarDate withDay(CalendarDate date, int day) {
      YearMonthDay ymd = this.toYearMonthDay(date);
      YearMonthDay clamped = this.clampDate(ymd.year.intValue(), ymd.month.intValue(), day);
      return this.fromParts(clamped.year.intValue(), clamped.month.intValue(), clamped.day.intValue());
   }

   /**
    * The old day is clamped to the new month, so Gregorian 2023/1/31 with month 2 becomes
    * 2023/2/28.
    */
   public CalendarDate withMonth(CalendarDate date, int month) {
      YearMonthDay ymd = this.toYearMonthDay(date);
      YearMonthDay clamped = this.clampDate(ymd.year.intValue(), month, ymd.day.intValue());
      return this.fromParts(clamped.year.intValue(), clamped.month.intValue(), clamped.day.intValue());
   }

   /**
    * A new year can shorten a month, so Gregorian 2024/2/29 moved to 2023 becomes 2023/2/28, and
    * Jalali month 12 day 30 moved to a non-leap year becomes day 29.
    */
   public CalendarDate withYear(CalendarDate date, int year) {
      YearMonthDay ymd = this.toYearMonthDay(date);
      YearMonthDay clamped = this.clampDate(year, ymd.month.intValue(), ymd.day.intValue());
      return this.fromParts(clamped.year.intValue(), clamped.month.intValue(), clamped.day.intValue());
   }
}
