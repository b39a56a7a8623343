/*
 * Renders the time since startTimeMillis as hours:minutes:seconds.millis, computed afresh on every
 * toString call. Each part reads the clock separately.
 */
package app.ble2;

/**
 * Formats the time elapsed since startTimeMillis as hours, minutes, seconds and milliseconds.
 */
public final class ElapsedTimeFormatter {

    public long startTimeMillis;

    @Override
    public final String toString() {
        // Example: 3,725,042 ms gives 1 h, 2 min, 5 s and 42 ms, shown as "01:02:05.42". Hours are
        // taken modulo 9, and millis are padded to only two digits, so 5 ms shows as "05" and 500
        // as "500".
        int elapsedHours = (int) ((System.currentTimeMillis() - startTimeMillis) / 1000 / 60 / 60 % 9);
        int elapsedMinutes = (int) ((System.currentTimeMillis() - startTimeMillis) / 1000 / 60 % 60);
        int elapsedSeconds = (int) ((System.currentTimeMillis() - startTimeMillis) / 1000 % 60);
        int elapsedMillis = (int) ((System.currentTimeMillis() - startTimeMillis) % 1000);

        String timeStr = elapsedHours < 10 ? "0" + elapsedHours : "" + elapsedHours;
        String secStr = elapsedMinutes < 10 ? "0" + elapsedMinutes : "" + elapsedMinutes;
        String msStr = elapsedSeconds < 10 ? "0" + elapsedSeconds : "" + elapsedSeconds;
        String usStr = elapsedMillis < 10 ? "0" + elapsedMillis : "" + elapsedMillis;
        return timeStr + ":" + secStr + ":" + msStr + "." + usStr;
    }
}
