/*
 * Computes, for a given moment and position, sunrise and sunset times in epoch milliseconds along
 * with a polarState flag. All three results are written into the instance fields rather than
 * returned. Read the fields right after calling computeSunTimes, because each call overwrites
 * them.
 */
package unnamed;

public final class SunTimeCalculator {
    public static SunTimeCalculator sharedInstance;
    public long sunsetMillis;
    public long sunriseMillis;
    public int polarState;

    public final void computeSunTimes(long targetTimeMillis, double latitude, double longitude) {
        long baseMillis = (Long) (946728000000L);
        // This gives the days elapsed since the fixed base as a float. For example, a target 1.5
        // days after the base gives 1.5.
        float days = (float) (targetTimeMillis - baseMillis) / 86400000.0F;
        float meanAnomaly = 0.01720197F * days + 6.24006F;
        double anomaly = (double) meanAnomaly;
        double center = Math.sin(anomaly) * 0.03341960161924362D + anomaly;
        center = Math.sin(2.0F * meanAnomaly) * 0.00034906598739326D + center;
        double eclipticLongitude = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924E-6D + center + 1.796593063D + 3.141592653589793D;
        double lw = -longitude / 360.0D;
        // Mixed long/float/double arithmetic is intentional and affects the result.
        double jStar = Math.round(days - 9.0E-4F - lw) + 9.0E-4F + lw;
        double jAnnual = Math.sin(anomaly) * 0.0053D + jStar;
        jAnnual = Math.sin(2.0D * eclipticLongitude) * -0.0069D + jAnnual;
        double declination = Math.asin(Math.sin(0.4092797040939331D) * Math.sin(eclipticLongitude));
        double latitudeRad = 0.01745329238474369D * latitude;
        // Math.acos is only defined for values from -1 to 1, so this quotient decides whether any
        // times can be produced.
        double daArc = (Math.sin(-0.10471975803375244D) - Math.sin(declination) * Math.sin(latitudeRad))
                / (Math.cos(declination) * Math.cos(latitudeRad));
        // At 1 or above, polarState becomes 1 and both times are set to -1.
        if (daArc >= 1.0D) {
            this.polarState = 1;
            this.sunsetMillis = -1L;
            this.sunriseMillis = -1L;
        } else if (daArc <= -1.0D) {
            this.polarState = 0;
            this.sunsetMillis = -1L;
            this.sunriseMillis = -1L;
        } else {
            // hAngle is the fraction of a day between jAnnual and each event. For example, daArc 0
            // gives acos π/2, so hAngle is 0.25 and the events sit 21,600,000 ms on either side of
            // jAnnual.
            double hAngle = (float) (Math.acos(daArc) / 6.283185307179586D);
            this.sunsetMillis = Math.round((jAnnual + hAngle) * 8.64E7D) + baseMillis;
            this.sunriseMillis = Math.round((jAnnual - hAngle) * 8.64E7D) + baseMillis;
            long computedMillis = this.sunriseMillis;
            // polarState is 0 only when the target falls strictly between sunrise and sunset, and
            // 1 otherwise, including exactly at either time.
            if (computedMillis < targetTimeMillis && this.sunsetMillis > targetTimeMillis) {
                this.polarState = 0;
            } else {
                this.polarState = 1;
            }

        }
    }
}
