package com.fenlarel.alexsoftpmamobile;

import android.text.TextUtils;
import android.util.Log;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

/**
 * Converts quantities between a decimal "boxes.units" notation and plain unit counts. The
 * conversion is driven by a uxc text of the form "count-unit", such as "12-Lbs".
 */
public class Converter {

    // Convierte la cantidad a unidades o cajas según el valor de uxc
    private static final String TAG = "Converter";

    /**
     * Returns "0" when uxc is empty. The part of uxc before "-" must parse as an int, or
     * Integer.parseInt throws. With dBd set, digits past the second decimal are split off before
     * converting and re-appended to the result.
     */
    public static String Cv(String dato, String uxc, UNIDAD tipo, Boolean dBd) {
        if (TextUtils.isEmpty(uxc)) {
            return "0";
        } else {
            Log.d(TAG, "Dato: " + dato);
            dato = dato != null ? dato.trim() : null;
            String[] uxcParts = uxc.split("-");
            String uxcValue = uxcParts[0];
            String uxcUnit = uxcParts.length > 1 ? uxcParts[1] : "";
            int uxcint = Integer.parseInt(uxcValue);

            if (dato == null || dato.isEmpty()) {
                Log.d(TAG, "Dato es nulo o vacío");
                return "0";
            }

            // Condiciones para eliminar la coma final o la 'gg' final
            if ((dato.endsWith(",")) || (dato.endsWith("gg"))) {
                dato = dato.substring(0, dato.length() - (dato.endsWith("gg") ? 2 : 1));  // Elimina la coma o la 'gg'
                Log.d(TAG, "Dato modificado: " + dato);
            }

            String fra = "";
            // Any unit other than "Lbs" with a count of 1 needs no conversion. "5" comes back as
            // "5.0", with the sign kept and dBd ignored.
            if (!uxcUnit.equals("Lbs") && uxcint == 1) {
                Log.d(TAG, "Devolviendo valor simple: " + Double.parseDouble(dato));
                return String.valueOf(Double.parseDouble(dato));
            } else {
                // Redondear números en notación científica
                if (dato.contains("E")) {
                    double datoDouble = Double.parseDouble(dato);
                    BigDecimal roundedDato = BigDecimal.valueOf(datoDouble).setScale(4, RoundingMode.HALF_UP);
                    dato = roundedDato.toString();
                    Log.d(TAG, "Dato con notación científica redondeado: " + dato);
                }

                // Text longer than eight characters, such as "123456.789", is rejected as "0".
                if (dato.trim().isEmpty() || dato.length() > 8) {
                    Log.d(TAG, "Devolviendo 0 debido a Dato vacío o largo");
                    return "0";
                }
            }

            if (dBd) {
                if (!dato.contains(".")) {
                    dato = dato + ".0";
                    Log.d(TAG, "Dato modificado para dBd: " + dato);
                }
                // fra keeps the digits past the second decimal. "12.3456" leaves fra "56" and dato
                // "12.34"; with one decimal or none fra is "".
                fra = dato.substring(Math.min(dato.length(), dato.indexOf(".") + 3));
                dato = dato.substring(0, dato.length() - fra.length());
                if (!dato.contains(".")) {
                    dato = dato + ".";
                    Log.d(TAG, "Dato modificado para añadir punto: " + dato);
                }
                // Scales by 100 unless the count is 1, so "12.34" becomes "1234.0".
                dato = String.valueOf(Double.parseDouble(dato) * (uxcint == 1 ? 1 : 100));
                Log.d(TAG, "Dato después de la conversión: " + dato);
            }

            // The sign is taken here and the rest of the conversion works on the absolute value.
            // The sign is put back in each of the returns below.
            String signo = Double.parseDouble(dato) < 0 ? "-" : "";
            if (dato.startsWith("-")) {
                dato = dato.substring(1);  // Eliminar el signo negativo
            }
            Log.d(TAG, "Valor absoluto de Dato: " + dato);

            // Only the "Lbs" unit reaches here with a count of 1, since other units returned
            // earlier. With dBd the value gets two decimals and fra goes back after them, as in
            // eq100: "2.5012" returns "2.5012".
            if (Integer.parseInt(uxcValue) == 1) {
                Log.d(TAG, "Llamando a FN con Dato: " + dato);
                return signo + (dBd ? FN(dato) + (fra.equals("0") ? "" : fra.substring(0, Math.min(fra.length(), 2))) : dato);
            } else {
                long decimalPartValue = 0; // Inicializamos la parte decimal como 0

                // Si el dato contiene un punto decimal
                if (dato.contains(".")) {
                    // Extraer la parte decimal del número
                    String dato1 = dato.substring(dato.indexOf(".") + 1, Math.min(dato.length(), dato.indexOf(".") + 1 + (uxcint > 10 ? (uxcint > 100 ? 3 : 2) : 2)));
                    Log.d(TAG, "Parte decimal extraída: " + dato1);

                    // Si `dato1` está vacío, se trata como cero
                    decimalPartValue = dato1.isEmpty() ? 0 : Long.parseLong(dato1);
                    Log.d(TAG, "Valor decimal como long: " + decimalPartValue);
                } else {
                    // Si no hay decimal, se asume que el valor es 0
                    Log.d(TAG, "No hay parte decimal, valor asignado: " + decimalPartValue);
                }

                Log.d(TAG, dato + "\u00a6\u00a6" + Integer.parseInt(uxcValue));

                long unidades;
                if (dato.contains(".")) {
                    // Calcular las unidades considerando la parte decimal
                    unidades = Long.parseLong(dato.substring(0, dato.indexOf("."))) * uxcint + decimalPartValue;
                } else {
                    // Si el dato no contiene decimales, tomarlo como entero
                    unidades = Long.parseLong(dato);
                }

                Log.d(TAG, "Unidades calculadas: " + unidades);

                String cvl = String.valueOf(unidades);
                if (tipo == UNIDAD.cajas) {
                    // Width of the loose-units field: the digit count of uxcint, one less for 10,
                    // 100 and 1000. Count 12 gives 2, 10 gives 1 and 144 gives 3.
                    int dig = String.valueOf(uxcint).length() + (uxcint == 10 || uxcint == 100 || uxcint == 1000 ? -1 : 0);
                    Log.d(TAG, "Calculando cvl para cajas con dig: " + dig);
                    Log.d(TAG, "(double) unidades / uxcint: " + (double) unidades+" "+uxcint);
                    double resultadoDivision = (double) unidades / uxcint;
                    // FN keeps four decimals; only the part before the "." is used below, as the
                    // whole number of boxes.
                    String cvl1 = FN(String.valueOf(resultadoDivision));;
                    Log.d(TAG, "FN: " + cvl1+" "+unidades/uxcint);
                    // Encontrar el índice del punto decimal
                    int decimalIndex = cvl1.indexOf(".");

                    // Verificar si se encontró el punto decimal
                    if (decimalIndex > -1) {
                        Log.d(TAG, "Punto decimal encontrado en el índice: " + decimalIndex);
                        cvl1 = cvl1.substring(0, decimalIndex);  // Tomar la parte entera
                        Log.d(TAG, "Parte entera extraída de cvl: " + cvl1);
                    } else {
                        Log.d(TAG, "No se encontró punto decimal, cvl original: " + cvl1);
                    }
                    // Stays 0 if parsing fails, so cvl2 then holds every unit.
                    long cvlValue = 0; // Declarar la variable fuera del bloque try para usarla después

                    try {
                        cvlValue = Long.parseLong(cvl1);  // Asignar el valor a cvlValue
                        Log.d(TAG, "cvlValue convertido a long: " + cvlValue);
                    } catch (NumberFormatException e) {
                        Log.e(TAG, "Error al convertir cvl a long: " + e.getMessage());
                    }

                    // Calcular cvl2 (parte decimal)
                    String cvl2 = String.valueOf(unidades - uxcint * cvlValue);

                    // Mensajes Log para depuración
                    Log.d(TAG, "Cálculo de cvl2: unidades - (cvlValue * uxcint) = " + unidades + " - (" + cvlValue + " * " + uxcint + ") = " + cvl2);
                    Log.d(TAG, "Valores antes del cálculo:");
                    Log.d(TAG, "cvl (parte entera): " + cvl1);
                    Log.d(TAG, "cvl2 (parte decimal): " + cvl2);
                    Log.d(TAG, "dig (número de dígitos esperados): " + dig);

                    // Verificar la longitud de cvl2
                    Log.d(TAG, "Longitud de cvl2: " + cvl2.length());

                    // A remainder wider than dig is only logged; processing continues.
                    if (cvl2.length() > dig) {
                        Log.e(TAG, "Error: La longitud de cvl2 (" + cvl2.length() + ") es mayor que dig (" + dig + ").");
                    }

                    // Formatear cvl rellenando cvl2 con ceros por la izquierda
                    cvl = cvl1 + "." + (dig == cvl2.length() ? "" : String.format("%0" + (dig - cvl2.length()) + "d", 0)) + cvl2;

                    Log.d(TAG, "cvl final formateado: " + cvl);
                }
                if (dBd) {
                    // Appends up to two of the digits kept in fra, unless fra is "0". "3.05" with
                    // fra "56" returns "3.0556".
                    return signo + cvl + (fra.equals("0") ? "" : fra.substring(0, Math.min(fra.length(), 2)));
                }else{
                    return signo+cvl;
                }
            }

        }
    }

    /**
     * Returns "" for an empty uxc, and "0.00" for an empty, unparsable or zero cant. Otherwise
     * converts a box quantity to units and divides by 100 unless the count is 1. "3.0512" with
     * count 12 gives "0.4112".
     */
    public static String eq100(String cant, String uxc){
        if (TextUtils.isEmpty(uxc)) {
            return "";
        }
        String fra = "";
        String datoeq = cant;

        if (datoeq == null || datoeq.trim().isEmpty()) {
            Log.e(TAG, "datoeq es nulo o vacío");
            return "0.00";
        }

        try {
            double valor = Double.parseDouble(datoeq);
            if (valor == 0.0) {
                // Si el valor es cero, se devuelve cero
                Log.d(TAG, "El valor es cero");
                return "0.00";
            }
        } catch (NumberFormatException e) {
            Log.e(TAG, "Error al convertir datoeq a double: " + e.getMessage());
            return "0.00";
        }
        String[] uxcParts = uxc.split("-");
        String uxcValue = uxcParts[0];
        String uxcUnit = uxcParts.length > 1 ? uxcParts[1] : "";
        int uxcint = Integer.parseInt(uxcValue);
        int dig;

        if (uxcint <= 9) {
            // Decimal digits kept for the conversion: 1 for counts up to 9, 3 above 100, otherwise
            // 2. A count of 1 in Lbs also gets 2; that unit is matched case-insensitively here,
            // while Cv compares exactly with "Lbs".
            dig = (uxcint == 1 && uxc.toUpperCase().endsWith("LBS")) ? 2 : 1;
        } else {
            dig = (uxcint > 100) ? 3 : 2;
        }

        Log.d(TAG, "DIG: " + dig);

        if (datoeq.contains(".")) {
            int decimalIndex = datoeq.indexOf(".");
            String decimalPart = datoeq.substring(decimalIndex + 1);
            // Surplus decimal digits are held in fra and appended to the result. "3.0512" with dig
            // 2 converts "3.05" and keeps "12".
            if (decimalPart.length() > dig) {
                fra = decimalPart.substring(dig);
                datoeq = datoeq.substring(0, decimalIndex + dig + 1);
            }
        }
        Log.d(TAG, "datoeq antes de comprobación: " + datoeq);

        // With UNIDAD.unidades and dBd false, Cv returns a plain unit count: 41 for "3.05" with
        // count 12.
        String resultadoCv = Cv(datoeq, uxc, Converter.UNIDAD.unidades, false);
        double resultadoCvDouble;

        try {
            resultadoCvDouble = Double.parseDouble(resultadoCv);
        } catch (NumberFormatException e) {
            Log.e(TAG, "Error al convertir Cv a double: " + e.getMessage());
            resultadoCvDouble = 0.0;
        }

        // 41 / 100 = 0.41, which FN writes as "0.41".
        double resultadoDivision = resultadoCvDouble / ((uxcint == 1) ? 1 : 100);
        Log.d(TAG, "Resultado de la división: " + resultadoDivision);
        datoeq = FN(String.valueOf(resultadoDivision));
        Log.d(TAG, "datoeq después de cálculo: " + datoeq);

        datoeq += fra;

        return datoeq;
    }

    /**
     * Formats with four decimals and drops one trailing "00": 2.5 gives "2.50", while 2.1234 stays
     * "2.1234". Null, empty or unparsable input yields "0.00". The decimal separator is always
     * ".", whatever the default locale, since Cv looks for it.
     */
    public static  String FN(String dato) {
        if (dato == null || dato.trim().isEmpty()) {
            dato = "0"; // Configurar a "0" si es nulo o vacío
        }

        double valor = 0.0;
        try {
            valor = Double.parseDouble(dato);
        } catch (NumberFormatException e) {
            // Valor no válido: se mantiene en 0.0
        }

        // Formatear cantidad
        String formattedValue = String.format(Locale.US, "%.4f", valor).trim(); // Quitar espacios innecesarios

        // Si el valor termina con "00", eliminar los dos últimos caracteres
        if (formattedValue.endsWith("00")) {
            formattedValue = formattedValue.substring(0, formattedValue.length() - 2);
        }

        return formattedValue;
    }

    public enum UNIDAD {
        unidades, cajas
    }
}
