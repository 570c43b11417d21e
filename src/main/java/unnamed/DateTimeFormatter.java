/*
 * Immutable Joda-Time formatter that prints instants and partials and parses text through an
 * optional printer and an optional parser. Locale, chronology, zone, offset parsing, pivot year
 * and default year are final fields. Each with* method returns this when the setting is unchanged
 * and otherwise returns a new copy. Printing and parsing both get their chronology from
 * selectChronology, so a configured chronology or zone overrides the one that would otherwise be
 * used. A method that needs a missing printer or parser throws UnsupportedOperationException.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;

public class DateTimeFormatter {

  public final InternalPrinter printer;
  public final InternalParser parser;

  public final Locale locale;
  public final boolean offsetParsed;
  public final Chronology chronology;
  public final DateTimeZone zone;
  public final Integer pivotYear;
  public final int defaultYear;

  /**
   * Starts with no locale, chronology, zone or pivot year, with offset parsing off, and with a
   * default year of 2000 for text that has no year.
   */
  public DateTimeFormatter(InternalPrinter printer, InternalParser parser) {
    super();
    this.printer = printer;
    this.parser = parser;
    locale = null;
    offsetParsed = false;
    chronology = null;
    zone = null;
    pivotYear = null;
    defaultYear = 2000;
  }

  /**
   * The chronology is moved to UTC before parsing. A parsed offset takes precedence over a parsed
   * zone for the result's chronology whatever offsetParsed says, and any configured zone is not
   * applied to the result.
   */
  public LocalDateTime parseLocalDateTime(String text) {
    InternalParser parser = requireParser();

    Chronology chrono = selectChronology(null);
    chrono = chrono.withUTC();
    ParseBucket bucket = new ParseBucket(0, chrono, locale, pivotYear, defaultYear);
    // parseInto returns the position after the parsed text, or the bitwise complement of the
    // failing position; success needs the whole text consumed.
    int newPos = parser.parseInto(bucket, text, 0);
    if (newPos >= 0) {
      if (newPos >= text.length()) {
        long millis = bucket.computeMillis(true, text);
        if (bucket.offset != null) {
          chrono = chrono.withZone(DateTimeZone.forOffsetMillis(bucket.offset));
        } else if (bucket.zone != null) {
          chrono = chrono.withZone(bucket.zone);
        }
        return new LocalDateTime(millis, chrono);
      }
    } else {
      // Turns the complement back into the error index; for example, a return of -4 becomes 3.
      newPos = ~newPos;
    }
    // Reached both on a parse error and when text is left over after a successful parse; the
    // message points at newPos.
    throw new IllegalArgumentException(FormatUtils.createErrorMessage(text, newPos));
  }

  /**
   * The instant's own chronology is passed in, and selectChronology may replace it or rezone it.
   */
  public String printInstant(ReadableInstant instant) {
    StringBuilder buf = new StringBuilder(requirePrinter().estimatePrintedLength());
    try {
      // The target is an in-memory StringBuilder, so the declared IOException is swallowed.
      printTo(buf, DateTimeUtils.getInstantMillis(instant), DateTimeUtils.getInstantChronology(instant));
    } catch (IOException ex) {}
    return buf.toString();
  }

  /**
   * Compares zones by reference. The copy resets offsetParsed to false, so setting a zone turns
   * offset parsing off.
   */
  public DateTimeFormatter withZone(DateTimeZone zone) {
    if (this.zone == zone) {
      return this;
    }
    return new DateTimeFormatter(printer, parser, locale, false,
        chronology, zone, pivotYear, defaultYear);
  }

  /**
   * requirePrinter runs first, so a missing printer is reported before a null partial is.
   */
  public String printPartial(ReadablePartial partial) {
    StringBuilder buf = new StringBuilder(requirePrinter().estimatePrintedLength());
    try {
      InternalPrinter printer = requirePrinter();
      if (partial == null) {
        throw new IllegalArgumentException("The partial must not be null");
      }
      printer.printTo(buf, partial, locale);
    } catch (IOException ex) {
    }
    return buf.toString();
  }

  public InternalParserWrapper getParser() {
    return FormatterUtils.of(parser);
  }

  /**
   * Parses the whole text into a DateTime, using the same success and error rules as
   * parseLocalDateTime.
   */
  public DateTime parseDateTime(String text) {
    InternalParser parser = requireParser();

    Chronology chrono = selectChronology(null);
    ParseBucket bucket = new ParseBucket(0, chrono, locale, pivotYear, defaultYear);
    int newPos = parser.parseInto(bucket, text, 0);
    if (newPos >= 0) {
      if (newPos >= text.length()) {
        long millis = bucket.computeMillis(true, text);
        // With offsetParsed, a parsed offset becomes a fixed zone. Otherwise a parsed zone is used
        // if there is one, and if neither applies the chronology keeps its zone.
        if (offsetParsed && bucket.offset != null) {
          // Use the parsed offset as a fixed zone.
          chrono = chrono.withZone(DateTimeZone.forOffsetMillis(bucket.offset));
        } else if (bucket.zone != null) {
          chrono = chrono.withZone(bucket.zone);
        }
        DateTime dt = new DateTime(millis, chrono);
        // A configured zone then shifts the result's zone but keeps the instant. The with* methods
        // never set it together with offsetParsed, because withOffsetParsed clears the zone.
        if (zone != null) {
          dt = dt.withZone(zone);
        }
        return dt;
      }
    } else {
      newPos = ~newPos;
    }
    throw new IllegalArgumentException(FormatUtils.createErrorMessage(text, newPos));
  }

  /**
   * A configured chronology replaces the given one, and a configured zone is applied on top. For
   * example, with zone UTC and no chronology, the input chronology is kept but moved to UTC.
   */
  public final Chronology selectChronology(Chronology preParsed) {
    Chronology chrono = DateTimeUtils.getChronology(preParsed);
    if (chronology != null) {
      chrono = chronology;
    }
    if (zone != null) {
      chrono = chrono.withZone(zone);
    }
    return chrono;
  }

  public final void printTo(Appendable buf, long instant, Chronology chrono) throws IOException {
    InternalPrinter printer = requirePrinter();
    chrono = selectChronology(chrono);
    DateTimeZone zone = chrono.getZone();
    int offset = zone.getOffset(instant);
    long adjustedInstant = instant + offset;
    // Detects signed overflow: the sum's sign differs from instant's while instant and offset
    // share a sign. For example, Long.MAX_VALUE plus 3600000 wraps negative, so printing falls
    // back to UTC with offset 0.
    if ((instant ^ adjustedInstant) < 0 && (instant ^ offset) >= 0) {
      // Time zone offset overflow, so revert to UTC.
      zone = DateTimeZone.UTC;
      offset = 0;
      adjustedInstant = instant;
    }
    // The printer gets local millis with a UTC chronology plus the offset and zone, so it can read
    // the fields without converting again.
    printer.printTo(buf, adjustedInstant, chrono.withUTC(), offset, zone, locale);
  }

  /**
   * The copy drops any zone, so parseDateTime keeps the parsed offset instead of converting.
   */
  public DateTimeFormatter withOffsetParsed() {
    if (offsetParsed == true) {
      return this;
    }
    return new DateTimeFormatter(printer, parser, locale, true,
        chronology, null, pivotYear, defaultYear);
  }

  public DateTimeFormatter withLocale(Locale locale) {
    // Null-safe equality check, so an equal locale returns the same instance.
    if (locale == (this.locale) || (locale != null && locale.equals(this.locale))) {
      return this;
    }
    return new DateTimeFormatter(printer, parser, locale, offsetParsed,
        chronology, zone, pivotYear, defaultYear);
  }

  public DateTimeFormatter withZoneUTC() {
    return withZone(DateTimeZone.UTC);
  }

  /**
   * Guard used by all three parse methods; the field is read once into a local before the check.
   */
  public final InternalParser requireParser() {
    InternalParser parser = this.parser;
    if (parser == null) {
      throw new UnsupportedOperationException("Parsing not supported");
    }
    return parser;
  }

  public final InternalPrinter requirePrinter() {
    InternalPrinter printer = this.printer;
    if (printer == null) {
      throw new UnsupportedOperationException("Printing not supported");
    }
    return printer;
  }

  /**
   * Unlike the other parse methods, it passes the configured chronology to selectChronology and
   * returns the bucket's millis directly, without building a result chronology from a parsed
   * offset or zone.
   */
  public long parseMillis(String text) {
    InternalParser parser = requireParser();

    Chronology chrono = selectChronology(chronology);
    ParseBucket bucket = new ParseBucket(0, chrono, locale, pivotYear, defaultYear);
    int newPos = parser.parseInto(bucket, text, 0);
    if (newPos >= 0) {
      if (newPos >= text.length()) {
        return bucket.computeMillis(true, text);
      }
    } else {
      newPos = ~newPos;
    }
    throw new IllegalArgumentException(FormatUtils.createErrorMessage(text.toString(), newPos));
  }

  /**
   * Compares by reference, so only the same chronology object returns this.
   */
  public DateTimeFormatter withChronology(Chronology chrono) {
    if (chronology == chrono) {
      return this;
    }
    return new DateTimeFormatter(printer, parser, locale, offsetParsed,
        chrono, zone, pivotYear, defaultYear);
  }

  /**
   * Full constructor used by the with* copies; it stores every value as given, without checks.
   */
  public DateTimeFormatter(InternalPrinter printer, InternalParser parser,
                           Locale locale, boolean offsetParsed,
                           Chronology chrono, DateTimeZone zone,
                           Integer pivotYear, int defaultYear) {
    super();
    this.printer = printer;
    this.parser = parser;
    this.locale = locale;
    this.offsetParsed = offsetParsed;
    this.chronology = chrono;
    this.zone = zone;
    this.pivotYear = pivotYear;
    this.defaultYear = defaultYear;
  }
}
