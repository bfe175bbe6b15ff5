/*
 * Parses and prints instants as UTC text shaped as an ISO local date, 'T', two-digit hour, minute
 * and second, an optional fraction, then 'Z'. parse builds that formatter on each call and runs it
 * against a copy of the context. It then turns the parsed date and time fields into
 * INSTANT_SECONDS and NANO_OF_SECOND on the caller's context. format reads those two fields back
 * and writes the same shape, splitting large years into a count of 10,000-year cycles. A negative
 * parse result is the bitwise complement of an error position.
 */
package unnamed;

public final class InstantPrinterParser implements PrinterParser {
   @Override
   public final int parse(ParseContext context, CharSequence text, int position) {
      // Parsing writes only into this copy, so a failure leaves the caller's context untouched;
      // the final fields and the leap-second flag are the only things written to it.
      ParseContext copy = new ParseContext(context);
      FormatBuilder builder = new FormatBuilder();
      builder.appendParser(IsoFormatters.ISO_LOCAL_DATE);
      builder.appendLiteral('T');
      DateField hourField = DateField.HOUR_OF_DAY;
      builder.appendValue(hourField, 2);
      builder.appendLiteral(':');
      DateField minuteField = DateField.MINUTE_OF_HOUR;
      builder.appendValue(minuteField, 2);
      builder.appendLiteral(':');
      DateField secondField = DateField.SECOND_OF_MINUTE;
      builder.appendValue(secondField, 2);
      DateField nanoField = DateField.NANO_OF_SECOND;
      // plusDays stays 1 only in the 24:00:00 case below; every other branch resets it to 0.
      int plusDays = 1;
      builder.appendInternal(new FractionPrinterParser(nanoField, 0, 9, true));
      builder.appendLiteral('Z');
      CompositePrinter printerParser = builder.toFormatter().printerParser;
      // A composite flagged optional is rebuilt with the flag cleared before it parses; a negative
      // result is passed back unchanged.
      int result = (printerParser.optional ? new CompositePrinter(printerParser.parsers, false) : printerParser).parse(copy, text, position);
      if (result < 0) {
         return result;
      }

      long year = copy.getFieldValue(DateField.YEAR);
      int month = copy.getFieldValue(DateField.MONTH_OF_YEAR).intValue();
      int day = copy.getFieldValue(DateField.DAY_OF_MONTH).intValue();
      int hour = copy.getFieldValue(hourField).intValue();
      int minute = copy.getFieldValue(minuteField).intValue();
      Long secParsed = copy.getFieldValue(secondField);
      Long nanoParsed = copy.getFieldValue(nanoField);
      int second;
      if (secParsed != null) {
         second = secParsed.intValue();
      } else {
         second = 0;
      }

      // When the fraction or the seconds field is absent, the value falls back to 0.
      int nano;
      if (nanoParsed != null) {
         nano = nanoParsed.intValue();
      } else {
         nano = 0;
      }

      // The cast binds before %, so the year is cut to its last four digits and keeps its sign;
      // for example, 12024 gives 2024 here and one cycle in cycleSeconds below.
      int yearInCycle = (int) year % 10000;
      // 24:00 becomes midnight of the next day, a leap second 23:59:60 becomes 23:59:59
      if (hour == 24 && minute == 0 && second == 0 && nano == 0) {
         hour = 0;
      } else if (hour == 23 && minute == 59 && second == 60) {
         // The leap-second flag goes on the caller's context, not the copy, so it survives the
         // parse.
         context.getParsed().leapSecond = true;
         plusDays = 0;
         second = 59;
      } else {
         plusDays = 0;
      }

      long epochSecond;
      long cycleSeconds;
      try {
         OffsetDateTimeValue min = OffsetDateTimeValue.MIN;
         LocalDateValue date = LocalDateValue.of(yearInCycle, month, day);
         LocalTimeValue time = LocalTimeValue.of(hour, minute, second, 0);
         epochSecond = new OffsetDateTimeValue(date, time).withDateTime(date.plusDays(plusDays), time).toEpochSecond(ZoneOffsetValue.UTC);
         cycleSeconds = CommonFunctions.multiplyExact(year / 10000L, 315569520000L);
      } catch (RuntimeException e) {
         // Any RuntimeException from building the date, the time or the cycle seconds becomes
         // ~position, a negative value that marks the start position as the error.
         return ~position;
      }

      // INSTANT_SECONDS is stored first, and its return value is passed as the last argument when
      // NANO_OF_SECOND is stored; the result of that second call is returned.
      return context.setParsedField(nanoField, nano, position, context.setParsedField(DateField.INSTANT_SECONDS, epochSecond + cycleSeconds, position, result));
   }

   @Override
   public final boolean format(PrintContext context, StringBuilder builder) {
      // Without INSTANT_SECONDS nothing is written and false is returned; nano defaults to 0 when
      // the temporal has no NANO_OF_SECOND.
      Long seconds = context.getValue(DateField.INSTANT_SECONDS);
      Long nanos = 0L;
      TemporalReadable temporal = (TemporalValues) context.temporal;
      DateField nanoField = DateField.NANO_OF_SECOND;
      if (temporal.hasData(nanoField)) {
         nanos = temporal.readLong(nanoField);
      }

      if (seconds == null) {
         return false;
      }

      long epochSecond = seconds;
      long nanoValue = nanos;
      // The nano value is checked against the field's range before any text is appended.
      int nano = nanoField.range.checkValidIntValue(nanoValue, nanoField);
      if (epochSecond >= -62167219200L) {
         // Years past 9999 are written as a leading 10,000-year cycle count
         long shifted = epochSecond - 253402300800L;
         // floorDiv plus 1 gives the cycle prefix; the double modulo keeps the remainder in [0,
         // cycle) even when shifted is negative, so the printed date part stays within one cycle.
         long cycles = CommonFunctions.floorDiv(shifted, 315569520000L) + 1L;
         OffsetDateTimeValue dateTime = OffsetDateTimeValue.ofEpochSecond((shifted % 315569520000L + 315569520000L) % 315569520000L - 62167219200L, 0, ZoneOffsetValue.UTC);
         if (cycles > 0L) {
            builder.append('+');
            builder.append(cycles);
         }

         builder.append(dateTime);
         if (dateTime.time.second == 0) {
            builder.append(":00");
         }
      } else {
         long shifted = epochSecond + 62167219200L;
         // In this branch shifted is negative, so truncating division gives cycles of zero or less
         // and a remainder of zero or less.
         long cycles = shifted / 315569520000L;
         long remainder = shifted % 315569520000L;
         OffsetDateTimeValue dateTime = OffsetDateTimeValue.ofEpochSecond(remainder - 62167219200L, 0, ZoneOffsetValue.UTC);
         // length marks where the date-time text begins, so the cycle count can be spliced into or
         // in front of it afterwards.
         int length = builder.length();
         builder.append(dateTime);
         if (dateTime.time.second == 0) {
            builder.append(":00");
         }

         if (cycles < 0L) {
            // A printed year of -10000 has its first two characters replaced by cycles - 1; an
            // exact multiple inserts the signed count before the text; otherwise the count's
            // magnitude goes after the leading sign character.
            if (dateTime.date.year == -10000) {
               builder.replace(length, length + 2, Long.toString(cycles - 1L));
            } else if (remainder == 0L) {
               builder.insert(length, cycles);
            } else {
               builder.insert(length + 1, Math.abs(cycles));
            }
         }
      }

      if (nano != 0) {
         builder.append('.');
         // The fraction is cut to 3, 6 or 9 digits; adding a power of ten and then dropping the
         // first character zero-pads it, so nano 5000000 gives 1005, then "005", and nano 1500
         // gives "000001500".
         if (nano % 1000000 == 0) {
            builder.append(Integer.toString(nano / 1000000 + 1000).substring(1));
         } else if (nano % 1000 == 0) {
            builder.append(Integer.toString(nano / 1000 + 1000000).substring(1));
         } else {
            builder.append(Integer.toString(nano + 1000000000).substring(1));
         }
      }

      builder.append('Z');
      return true;
   }

   @Override
   public final String toString() {
      return "Instant()";
   }
}
