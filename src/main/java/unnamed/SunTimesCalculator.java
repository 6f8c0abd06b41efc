/*
 * Computes the sunrise and sunset nearest a given time for a latitude and longitude, and whether
 * that time falls outside daylight. calculate writes its results into the three mutable fields, so
 * a caller reads them after each call; a shared instance is offered through the static field.
 */
package unnamed;

public final class SunTimesCalculator {
    /**
     * 0 while the given time lies between sunrise and sunset or the sun never sets that day; 1
     * otherwise.
     */
    public int polarState;
    public long sunrise;
    public long sunset;
    public static SunTimesCalculator instance;

    // Computes sunrise and sunset around the given time for the location; polarState is 0 while the sun is up, 1 otherwise.
    public final void calculate(final long time, final double latitude, final double longitude) {
        // Days elapsed from the reference instant 946728000000 ms, at 8.64E7 ms per day. A time
        // one day after that instant gives 1.0.
        final float daysSince2000 = (time - 946728000000L) / 8.64E7f;
        final float meanAnomaly = 0.01720197f * daysSince2000 + 6.24006f;
        final double anomaly = meanAnomaly;
        final double firstTerm = Math.sin(anomaly) * 0.03341960161924362 + anomaly;
        final double secondTerm = Math.sin(2.0f * meanAnomaly) * 0.00034906598739326 + firstTerm;
        final double solarLongitude = Math.sin(meanAnomaly * 3.0f) * 5.236000106378924E-6 + secondTerm + 1.796593063 + 3.141592653589793;
        final double longitudeOffset = -longitude / 360.0;
        final double transitDay = Math.round(daysSince2000 - 9.0E-4f - longitudeOffset) + 9.0E-4f + longitudeOffset;
        final double transitWithAnomaly = Math.sin(anomaly) * 0.0053 + transitDay;
        final double solarTransit = Math.sin(2.0 * solarLongitude) * -0.0069 + transitWithAnomaly;
        final double sinLongitude = Math.sin(solarLongitude);
        final double declination = Math.asin(Math.sin(0.4092797040939331) * sinLongitude);
        // Converts the latitude from degrees to radians.
        final double latitudeRad = 0.01745329238474369 * latitude;
        final double sinAltitude = Math.sin(-0.10471975803375244);
        final double sinLatitude = Math.sin(latitudeRad);
        final double numerator = sinAltitude - Math.sin(declination) * sinLatitude;
        final double cosLatitude = Math.cos(latitudeRad);
        final double cosHourAngle = numerator / (Math.cos(declination) * cosLatitude);
        // The sun does not reach the target altitude that day, so it counts as night and both
        // times are set to -1.
        if (cosHourAngle >= 1.0) {
            this.polarState = 1;
            this.sunset = -1L;
            this.sunrise = -1L;
            return;
        }
        // The sun stays above the target altitude all day, so it counts as day and both times are
        // set to -1.
        if (cosHourAngle <= -1.0) {
            this.polarState = 0;
            this.sunset = -1L;
            this.sunrise = -1L;
            return;
        }
        // Dividing by 2π turns the hour angle into a fraction of a day, which is added to or
        // subtracted from the transit day.
        final float hourAngle = (float)(Math.acos(cosHourAngle) / 6.283185307179586);
        // Converts days back to milliseconds and adds the reference instant to get epoch times.
        this.sunset = Math.round((solarTransit + hourAngle) * 8.64E7) + 946728000000L;
        this.sunrise = Math.round((solarTransit - hourAngle) * 8.64E7) + 946728000000L;
        // A time at or before sunrise, or at or after sunset, is night. For example, a sunrise one
        // hour after the given time gives polarState 1.
        if (this.sunrise >= time || this.sunset <= time) {
            this.polarState = 1;
            return;
        }
        this.polarState = 0;
    }
}
