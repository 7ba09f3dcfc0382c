/*
 * Turns server timestamps into display text: a strict US-locale parse of the first 19 characters
 * yields a Date, which is reformatted as a day/month/year date or an hour:minute time, or compared
 * with the current clock to give elapsed days, hours and minutes. Input that is null, too short or
 * unparseable comes back unchanged from the formatters and as an empty string from the difference.
 */
package com.obdator.logisticapp.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the server date-times ("yyyy-MM-dd'T'HH:mm:ss", optionally followed by fractional
 * seconds and a zone, which are ignored) for display.
 */
public class Conversion {

    private static final String FORMATO_SERVIDOR = "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * Length of a timestamp in the pattern, so cutting there drops any fractional seconds and zone
     * before parsing.
     */
    private static final int LONGITUD_FORMATO_SERVIDOR = 19;

    public static String convertDate(String fecha) {
        return formatear(fecha, "dd/MM/yyyy");
    }

    public static String convertTime(String fecha) {
        return formatear(fecha, "HH:mm");
    }

    public static String printDifference(String fecha) {
        Date inicio = parsear(fecha);
        if (inicio == null) {
            return "";
        }
        // A future time clamps to zero; 1505 minutes gives "1 d 1 h 5 min", and hours show
        // whenever days do, even as 0 h.
        long minutos = Math.max(0, System.currentTimeMillis() - inicio.getTime()) / 60000;
        long dias = minutos / (24 * 60);
        long horas = (minutos / 60) % 24;
        StringBuilder texto = new StringBuilder();
        if (dias > 0) {
            texto.append(dias).append(" d ");
        }
        if (dias > 0 || horas > 0) {
            texto.append(horas).append(" h ");
        }
        texto.append(minutos % 60).append(" min");
        return texto.toString();
    }

    private static String formatear(String fecha, String patron) {
        Date date = parsear(fecha);
        if (date == null) {
            return fecha;
        }
        return new SimpleDateFormat(patron, Locale.US).format(date);
    }

    private static Date parsear(String fecha) {
        if (fecha == null || fecha.length() < LONGITUD_FORMATO_SERVIDOR) {
            return null;
        }
        SimpleDateFormat formato = new SimpleDateFormat(FORMATO_SERVIDOR, Locale.US);
        formato.setLenient(false);
        try {
            return formato.parse(fecha.substring(0, LONGITUD_FORMATO_SERVIDOR));
        } catch (ParseException e) {
            return null;
        }
    }
}
