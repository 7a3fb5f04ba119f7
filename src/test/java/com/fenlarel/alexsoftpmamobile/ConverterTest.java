package com.fenlarel.alexsoftpmamobile;

import static org.junit.Assert.assertEquals;

import com.fenlarel.alexsoftpmamobile.Converter.UNIDAD;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

/** Quantities typed as "boxes.units" against a product's "count-unit" uxc. */
@RunWith(RobolectricTestRunner.class)
public class ConverterTest {

    @Test
    public void boxesAndUnitsConvertBothWays() {
        // 3 boxes and 5 loose units of a 12-pack are 41 units, and 41 units are "3.05" again
        assertEquals("41", Converter.Cv("3.05", "12-UNI", UNIDAD.unidades, false));
        assertEquals("3.05", Converter.Cv("41", "12-UNI", UNIDAD.cajas, false));
        // counts above 100 keep three digits of loose units
        assertEquals("388", Converter.Cv("2.100", "144-UNI", UNIDAD.unidades, false));
        assertEquals("2.100", Converter.Cv("388", "144-UNI", UNIDAD.cajas, false));
        // the sign survives the conversion
        assertEquals("-41", Converter.Cv("-3.05", "12-UNI", UNIDAD.unidades, false));
        // also for pounds, where a count of 1 needs no conversion, and with dBd's extra digits
        assertEquals("-2.5", Converter.Cv("-2.5", "1-Lbs", UNIDAD.unidades, false));
        assertEquals("-2.5012", Converter.Cv("-2.5012", "1-Lbs", UNIDAD.unidades, true));
    }

    @Test
    public void boxesKeepTheirDotUnderACommaLocale() {
        Locale antes = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals("3.05", Converter.Cv("41", "12-UNI", UNIDAD.cajas, false));
        } finally {
            Locale.setDefault(antes);
        }
    }

    @Test
    public void cvBranches() {
        assertEquals("0", Converter.Cv("5", "", UNIDAD.unidades, false));
        assertEquals("5.0", Converter.Cv("5", "1-UNI", UNIDAD.unidades, false));
        assertEquals("2.5", Converter.Cv("2.5", "1-Lbs", UNIDAD.unidades, false));
        assertEquals("0", Converter.Cv("123456.789", "12-UNI", UNIDAD.unidades, false));
        assertEquals("41", Converter.Cv("3.05,", "12-UNI", UNIDAD.unidades, false));
        // dBd: digits past the second decimal are kept aside and appended again
        assertEquals("305.0056", Converter.Cv("3.0556", "12-UNI", UNIDAD.cajas, true));
        // a whole number has no extra digits
        assertEquals("500.00", Converter.Cv("5", "12-UNI", UNIDAD.cajas, true));
    }

    @Test
    public void eq100AndFn() {
        assertEquals("0.4112", Converter.eq100("3.0512", "12-UNI"));
        assertEquals("0.15", Converter.eq100("2.3", "6-UNI"));
        assertEquals("0.00", Converter.eq100("0", "12-UNI"));
        assertEquals("0.00", Converter.eq100("x", "12-UNI"));
        assertEquals("", Converter.eq100("3", ""));
        assertEquals("2.50", Converter.FN("2.5"));
        assertEquals("2.1234", Converter.FN("2.1234"));
        assertEquals("0.00", Converter.FN(null));
    }
}
