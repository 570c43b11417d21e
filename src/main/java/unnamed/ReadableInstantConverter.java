/*
 * Joda-Time converter that takes millis and chronology straight from a ReadableInstant. Every
 * method casts its object argument, so any other type throws ClassCastException.
 */
package unnamed;

import org.joda.time.Chronology;
import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeZone;
import org.joda.time.ReadableInstant;
import org.joda.time.convert.AbstractConverter;
import org.joda.time.convert.InstantConverter;
import org.joda.time.convert.PartialConverter;
import org.joda.time.chrono.ISOChronology;

/**
 * Converter that handles conversion of a ReadableInstant from Joda-Time.
 */
public class ReadableInstantConverter extends AbstractConverter
        implements InstantConverter, PartialConverter {

    /**
     * Singleton instance.
     */
    public static final ReadableInstantConverter INSTANCE = new ReadableInstantConverter();

    @Override
    public long getInstantMillis(Object object, Chronology chrono) {
        // The chrono argument is ignored; the millis always come from the instant itself.
        return ((ReadableInstant) object).getMillis();
    }

    @Override
    public Chronology getChronology(Object object, DateTimeZone zone) {
        Chronology chrono = ((ReadableInstant) object).getChronology();
        // An instant with a null chronology falls back to ISO in the requested zone.
        if (chrono == null) {
            return ISOChronology.getInstance(zone);
        }
        // The zone is compared by reference, so only a different zone object triggers withZone. A
        // null result from withZone also falls back to ISO in that zone.
        if (chrono.getZone() != zone) {
            chrono = chrono.withZone(zone);
            if (chrono == null) {
                chrono = ISOChronology.getInstance(zone);
            }
        }
        return chrono;
    }

    @Override
    public Chronology getChronology(Object object, Chronology chrono) {
        // An explicit chrono wins. Otherwise DateTimeUtils.getChronology turns a null instant
        // chronology into ISO in the default zone.
        return chrono == null ? DateTimeUtils.getChronology(((ReadableInstant) object).getChronology()) : chrono;
    }

    @Override
    public Class<?> getSupportedType() {
        return ReadableInstant.class;
    }

}
