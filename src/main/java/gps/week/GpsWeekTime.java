/*
 * Converts a Unix time in milliseconds into GPS seconds, then splits them into seconds of the
 * week, the week number mod 1024 and the count of 1024-week rollovers.
 */
package gps.week;

import java.util.Locale;

public final class GpsWeekTime {

    public long gpsTime;

    public int weekSecond;

    public int weekNumber;

    public int weekRound;

    public GpsWeekTime(long currentTime) {
        long oneDay = 24 * 3600;
        //since 1980-1-6 00:00:00 18 : leap second
        int leapSecond = 18;
        // Integer division drops the milliseconds before the epoch offset and the leap seconds are
        // applied.
        gpsTime = currentTime / 1000 - 315964800L + leapSecond;

        weekSecond = (int) (gpsTime % (oneDay * 7));
        weekNumber = (int) (gpsTime / (oneDay * 7));
        // Example: 2100 whole weeks give weekRound 2 and, after the modulo, weekNumber 52.
        weekRound = weekNumber / 1024;
        weekNumber %= 1024;

    }

    @Override
    public String toString() {

        return String.format(Locale.ENGLISH, "weekRound: %d weekNumber = %d weekSecond: %d", weekRound, weekNumber, weekSecond);

    }
}
