/*
 * Builds and starts three numbered online requests whose URLs join hostPrefix, basePath, one of
 * six fixed path strings and the caller's value, in that order. The path strings and hostPrefix
 * are built once, in the static initializer, by picking characters from the table returned by
 * Util.p() at indices computed through Util.c and ComposeHelpers. Callers set the shared static
 * fields, chiefly listener, mode and basePath, before calling a send method. Each send method
 * stores its argument in payload, then starts a fresh OnlineRequestTask with the finished URL and
 * a tag of "1", "2" or "3".
 */
package app.ble2;

import android.content.Context;

import app.mathutil.ComposeHelpers;
import com.evrivo.developmentkit.Util;

/**
 * Holds only static fields and static methods, so all callers share one set of settings and one
 * payload.
 */
public final class CommandSender {

    /**
     * Handed to each OnlineRequestTask at the moment a send method runs, so replacing it affects
     * only requests started afterward.
     */
    public static BleTransferHandler listener;
    /**
     * Chooses the path set: exactly 0 picks openPath, statusPath and closePath, and any other
     * value, including negative ones, picks the Alt variants.
     */
    public static int mode;
    /**
     * Set to 0 as the last step of class initialization.
     */
    public static int state;
    public static String deviceId;
    /**
     * Placed between hostPrefix and the chosen path in every request URL; it is read at call time,
     * so it must be set before the first send.
     */
    public static String basePath;
    /**
     * Overwritten by each send method before the URL is built, so it holds the argument of the
     * most recent call to any of the three.
     */
    public static String payload;
    public static Context context;

    /**
     * Primary paths for steps 1, 2 and 3, used when mode is 0; as static finals, each is assigned
     * exactly once in the static initializer.
     */
    public static final String openPath;
    public static final String statusPath;
    public static final String closePath;

    /**
     * Alternate paths used whenever mode is nonzero; they are 51, 63 and 43 characters long,
     * against 49, 71 and 68 for the primary ones.
     */
    public static final String openPathAlt;
    public static final String statusPathAlt;
    public static final String closePathAlt;

    /**
     * Eight-character prefix that starts every request URL, ahead of basePath.
     */
    public static final String hostPrefix;

    /**
     * Starts step 1: it stores value in payload, then runs a new task with the open path for the
     * current mode and the tag "1". Each call makes its own task, so two quick calls start two
     * requests, and the second call overwrites payload.
     */
    public static void sendFirstCommand(String value) {
        payload = value;
        OnlineRequestTask t = new OnlineRequestTask(listener);
        // Only mode 0 takes the primary branch; mode 1 or -1 both fall to the alternate path.
        if (mode == 0)
            t.execute(
                    ComposeHelpers.newBuilder(hostPrefix).append(basePath).append(openPath).append(payload).toString(),
                    "1");
        else
            t.execute(
                    ComposeHelpers.newBuilder(hostPrefix).append(basePath).append(openPathAlt).append(payload).toString(),
                    "1");
    }

    /**
     * Same flow as sendFirstCommand, but with the status path and the tag "2". The URL reads
     * payload after it is set, so ds is what ends up in it.
     */
    public static void sendSecondCommand(String ds) {
        payload = ds;
        OnlineRequestTask t = new OnlineRequestTask(listener);
        if (mode == 0)
            t.execute(
                    ComposeHelpers.newBuilder(hostPrefix).append(basePath).append(statusPath).append(payload).toString(),
                    "2");
        else
            t.execute(
                    ComposeHelpers.newBuilder(hostPrefix).append(basePath).append(statusPathAlt).append(payload).toString(),
                    "2");
    }

    /**
     * Step 3 follows the same pattern with the close path for the current mode and the tag "3".
     */
    public static void sendThirdCommand(String dd) {
        payload = dd;
        OnlineRequestTask t = new OnlineRequestTask(listener);
        if (mode == 0)
            t.execute(
                    ComposeHelpers.newBuilder(hostPrefix).append(basePath).append(closePath).append(payload).toString(),
                    "3");
        else
            t.execute(
                    ComposeHelpers.newBuilder(hostPrefix).append(basePath).append(closePathAlt).append(payload).toString(),
                    "3");
    }

    // Each path is assembled from indices into the shared character table.
    static {
        // base is used only for entries 9 and 12, as base*7 and base*7+1, so those two characters
        // come from adjacent table slots.
        int base = Util.c(100);

        // Sized 100, more than the 49 entries the loop below reads; entries past 48 stay 0 and are
        // not read.
        int[] cartridge = new int[100];
        // Each section fetches its table from Util.p() before indexing. Any index outside that
        // array would throw ArrayIndexOutOfBoundsException and abort class initialization.
        char[] charTable = Util.p();

        // offset feeds entry 0 (offset+4), which entries 4, 13 and 29 copy, and entry 48
        // (offset+2). The first and last characters therefore come from table slots two apart.
        int offset = Util.c(54) * 18;

        cartridge[0] = offset + 4;
        cartridge[1] = ComposeHelpers.scaleWithOffset(99, 6, 2);
        cartridge[2] = ComposeHelpers.scaleWithOffset(14, 10, 1);
        // One helper result gives two indices: if Util.c(94) returns k, entry 3 is 8k+2 and entry
        // 37 is 9k+1. Entries 32 and 38 copy entry 3.
        int step94 = Util.c(94);
        cartridge[3] = step94 * 8 + 2;
        // Copying an earlier entry repeats its character in the path. A copy must come after the
        // entry it reads, or it would pick up the array's default 0.
        cartridge[4] = cartridge[0];
        cartridge[5] = ComposeHelpers.scaleWithOffset(42, 4, 2);
        // step30 gives entry 6 as k-1 and entry 30 as 14k+1, where k is the result of Util.c(30).
        // Entries 18 and 25 copy entry 6.
        int step30 = Util.c(30);
        cartridge[6] = step30 - 1;
        cartridge[7] = ComposeHelpers.scaleWithOffset(60, 2, 2);
        cartridge[8] = ComposeHelpers.scaleWithOffset(45, 5, 1);
        cartridge[9] = base * 7;
        cartridge[10] = cartridge[1];
        cartridge[11] = ComposeHelpers.linearScale(109, 11, 1);
        cartridge[12] = cartridge[9] + 1;
        cartridge[13] = cartridge[0];
        cartridge[14] = Util.c(52) + 2;
        cartridge[15] = ComposeHelpers.scaleWithOffset(140, 7, 2);
        cartridge[16] = ComposeHelpers.scaleWithOffset(24, 11, 1);
        cartridge[17] = cartridge[5];
        cartridge[18] = cartridge[6];
        cartridge[19] = ComposeHelpers.scaleWithOffset(60, 2, 2);
        cartridge[20] = cartridge[8];
        cartridge[21] = Util.c(36) - 2;
        cartridge[22] = cartridge[1];
        cartridge[23] = cartridge[11];
        cartridge[24] = cartridge[12];
        cartridge[25] = cartridge[6];
        cartridge[26] = cartridge[1];
        cartridge[27] = cartridge[16];
        cartridge[28] = cartridge[1];
        cartridge[29] = cartridge[0];
        cartridge[30] = step30 * 14 + 1;
        cartridge[31] = ComposeHelpers.linearScale(26, 8, 1);
        cartridge[32] = cartridge[3];
        cartridge[33] = cartridge[11];
        cartridge[34] = Util.c(102) * 11;
        cartridge[35] = cartridge[16];
        cartridge[36] = Util.c(36) - 2;
        cartridge[37] = step94 * 9 + 1;
        cartridge[38] = cartridge[3];
        cartridge[39] = ComposeHelpers.scaleWithOffset(140, 7, 2);
        cartridge[40] = ComposeHelpers.linearScale(72, 10, 1);
        cartridge[41] = cartridge[16];
        cartridge[42] = ComposeHelpers.scaleWithOffset(16, 3, 3);
        cartridge[43] = cartridge[1];
        cartridge[44] = cartridge[9];
        cartridge[45] = Util.c(18) * 9;
        cartridge[46] = ComposeHelpers.scaleWithOffset(140, 7, 2);
        cartridge[47] = cartridge[16];
        cartridge[48] = offset + 2;

        // Capacity 100 covers the 49 characters, so the builder never has to grow.
        StringBuilder openBuilder = new StringBuilder(100);
        // The bound must equal the count of filled entries. A larger bound would append
        // charTable[0] for each unset entry, and a smaller one would cut the path short.
        for (int ii = 0; ii < 49; ii++)
            openBuilder.append(charTable[cartridge[ii]]);
        // If any step above throws, class initialization fails, and every later use of
        // CommandSender fails as well.
        openPath = openBuilder.toString();

        // statusPath section: it follows the same pattern with its own base2, array and table. Its
        // entry 0 comes from a ComposeHelpers call rather than from offset.
        int base2 = Util.c(100);
        int[] cartridge2 = new int[100];
        char[] charTable2 = Util.p();
        cartridge2[0] = ComposeHelpers.scaleWithOffset(31, 18, 4);
        cartridge2[1] = ComposeHelpers.scaleWithOffset(99, 6, 2);
        cartridge2[2] = ComposeHelpers.scaleWithOffset(14, 10, 1);
        int step94b = Util.c(94);
        cartridge2[3] = step94b * 8 + 2;
        cartridge2[4] = cartridge2[0];
        // step42b gives entry 5 as 4k+2 and entry 25 as 10k, where k is the result of Util.c(42).
        // Entries 14, 18, 42 and 29, 32, 36, 55 copy those two.
        int step42b = Util.c(42);
        cartridge2[5] = step42b * 4 + 2;
        int step30b = Util.c(30);
        cartridge2[6] = step30b - 1;
        cartridge2[7] = ComposeHelpers.scaleWithOffset(60, 2, 2);
        cartridge2[8] = ComposeHelpers.scaleWithOffset(45, 5, 1);
        // Entries 9 and 12 are base2*7 and base2*7+1, as in the first section. Entry 12 is copied
        // six times below.
        cartridge2[9] = base2 * 7;
        cartridge2[10] = cartridge2[1];
        cartridge2[11] = ComposeHelpers.linearScale(109, 11, 1);
        cartridge2[12] = cartridge2[9] + 1;
        cartridge2[13] = cartridge2[0];
        cartridge2[14] = cartridge2[5];
        cartridge2[15] = ComposeHelpers.scaleWithOffset(140, 7, 2);
        cartridge2[16] = ComposeHelpers.linearScale(72, 10, 1);
        cartridge2[17] = cartridge2[12];
        cartridge2[18] = cartridge2[5];
        cartridge2[19] = ComposeHelpers.scaleWithOffset(24, 11, 1);
        cartridge2[20] = cartridge2[1];
        cartridge2[21] = cartridge2[19];
        cartridge2[22] = ComposeHelpers.linearScale(48, 12, 2);
        cartridge2[23] = Util.c(102) * 11;
        cartridge2[24] = Util.c(36) - 2;
        cartridge2[25] = step42b * 10;
        cartridge2[26] = cartridge2[12];
        cartridge2[27] = cartridge2[15];
        cartridge2[28] = ComposeHelpers.linearScale(26, 8, 1);
        cartridge2[29] = cartridge2[25];
        cartridge2[30] = ComposeHelpers.linearScale(109, 11, 1);
        cartridge2[31] = cartridge2[6];
        cartridge2[32] = cartridge2[25];
        cartridge2[33] = Util.c(17) * 12;
        cartridge2[34] = cartridge2[16];
        cartridge2[35] = step94b * 9 + 1;
        cartridge2[36] = cartridge2[25];
        cartridge2[37] = cartridge2[1];
        cartridge2[38] = cartridge2[12];
        cartridge2[39] = cartridge2[3];
        cartridge2[40] = cartridge2[16];
        cartridge2[41] = Util.c(56) * 8;
        cartridge2[42] = cartridge2[5];
        cartridge2[43] = cartridge2[6];
        cartridge2[44] = ComposeHelpers.scaleWithOffset(60, 2, 2);
        cartridge2[45] = ComposeHelpers.scaleWithOffset(45, 5, 1);
        cartridge2[46] = cartridge2[24];
        cartridge2[47] = cartridge2[1];
        cartridge2[48] = ComposeHelpers.linearScale(109, 11, 1);
        cartridge2[49] = cartridge2[12];
        cartridge2[50] = cartridge2[0];
        cartridge2[51] = step30b * 14 + 1;
        cartridge2[52] = Util.c(102) * 11;
        cartridge2[53] = cartridge2[15];
        cartridge2[54] = cartridge2[9];
        cartridge2[55] = cartridge2[25];
        cartridge2[56] = cartridge2[16];
        cartridge2[57] = cartridge2[12];
        cartridge2[58] = cartridge2[24];
        // Copies entry 35, which must already hold step94b*9+1 when this line runs.
        cartridge2[59] = cartridge2[35];
        cartridge2[60] = cartridge2[3];
        cartridge2[61] = cartridge2[15];
        cartridge2[62] = cartridge2[16];
        cartridge2[63] = cartridge2[19];
        cartridge2[64] = ComposeHelpers.scaleWithOffset(16, 3, 3);
        cartridge2[65] = cartridge2[1];
        cartridge2[66] = cartridge2[9];
        cartridge2[67] = Util.c(18) * 9;
        cartridge2[68] = cartridge2[15];
        cartridge2[69] = cartridge2[19];
        cartridge2[70] = ComposeHelpers.scaleWithOffset(54, 18, 2);

        // 71 characters, within the capacity of 100.
        StringBuilder statusBuilder = new StringBuilder(100);
        // The bound 71 stops right after cartridge2[70], the last entry set above.
        for (int ii = 0; ii < 71; ii++)
            statusBuilder.append(charTable2[cartridge2[ii]]);
        statusPath = statusBuilder.toString();

        // closePath section: its entries 0 to 30 use the same expressions as the statusPath
        // section, except entry 7, which is built here from step60c.
        int base3 = Util.c(100);
        int[] cartridge3 = new int[100];
        char[] charTable3 = Util.p();
        cartridge3[0] = ComposeHelpers.scaleWithOffset(31, 18, 4);
        cartridge3[1] = ComposeHelpers.scaleWithOffset(99, 6, 2);
        cartridge3[2] = ComposeHelpers.scaleWithOffset(14, 10, 1);
        int step94c = Util.c(94);
        cartridge3[3] = step94c * 8 + 2;
        cartridge3[4] = cartridge3[0];
        int step42c = Util.c(42);
        cartridge3[5] = step42c * 4 + 2;
        int step30c = Util.c(30);
        cartridge3[6] = step30c - 1;
        // step60c gives entry 7 as 2k+2 and entry 51 as 8k+1; entry 42 copies entry 7.
        int step60c = Util.c(60);
        cartridge3[7] = step60c * 2 + 2;
        cartridge3[8] = ComposeHelpers.scaleWithOffset(45, 5, 1);
        cartridge3[9] = base3 * 7;
        cartridge3[10] = cartridge3[1];
        cartridge3[11] = ComposeHelpers.linearScale(109, 11, 1);
        cartridge3[12] = cartridge3[9] + 1;
        cartridge3[13] = cartridge3[0];
        cartridge3[14] = cartridge3[5];
        cartridge3[15] = ComposeHelpers.scaleWithOffset(140, 7, 2);
        cartridge3[16] = ComposeHelpers.linearScale(72, 10, 1);
        cartridge3[17] = cartridge3[12];
        cartridge3[18] = cartridge3[5];
        cartridge3[19] = ComposeHelpers.scaleWithOffset(24, 11, 1);
        cartridge3[20] = cartridge3[1];
        cartridge3[21] = cartridge3[19];
        cartridge3[22] = ComposeHelpers.linearScale(48, 12, 2);
        cartridge3[23] = Util.c(102) * 11;
        cartridge3[24] = Util.c(36) - 2;
        cartridge3[25] = step42c * 10;
        cartridge3[26] = cartridge3[12];
        cartridge3[27] = cartridge3[15];
        cartridge3[28] = ComposeHelpers.linearScale(26, 8, 1);
        cartridge3[29] = cartridge3[25];
        cartridge3[30] = cartridge3[11];
        cartridge3[31] = Util.c(117) - 4;
        cartridge3[32] = cartridge3[9];
        cartridge3[33] = cartridge3[19];
        cartridge3[34] = cartridge3[3];
        cartridge3[35] = ComposeHelpers.linearScale(87, 12, 1);
        cartridge3[36] = cartridge3[1];
        cartridge3[37] = cartridge3[19];
        cartridge3[38] = cartridge3[15];
        cartridge3[39] = cartridge3[12];
        cartridge3[40] = cartridge3[5];
        cartridge3[41] = cartridge3[6];
        cartridge3[42] = cartridge3[7];
        cartridge3[43] = ComposeHelpers.scaleWithOffset(45, 5, 1);
        cartridge3[44] = cartridge3[24];
        cartridge3[45] = cartridge3[1];
        cartridge3[46] = cartridge3[11];
        cartridge3[47] = cartridge3[12];
        cartridge3[48] = cartridge3[0];
        // step30c serves both entry 6 (k-1) and this entry (14k+1), the same pair of formulas as
        // in the earlier sections.
        cartridge3[49] = step30c * 14 + 1;
        cartridge3[50] = cartridge3[19];
        cartridge3[51] = step60c * 8 + 1;
        cartridge3[52] = cartridge3[3];
        cartridge3[53] = cartridge3[11];
        cartridge3[54] = cartridge3[12];
        cartridge3[55] = cartridge3[24];
        cartridge3[56] = step94c * 9 + 1;
        cartridge3[57] = cartridge3[3];
        cartridge3[58] = cartridge3[15];
        cartridge3[59] = ComposeHelpers.linearScale(72, 10, 1);
        cartridge3[60] = cartridge3[19];
        cartridge3[61] = ComposeHelpers.scaleWithOffset(16, 3, 3);
        cartridge3[62] = cartridge3[1];
        cartridge3[63] = cartridge3[9];
        cartridge3[64] = Util.c(18) * 9;
        cartridge3[65] = cartridge3[15];
        cartridge3[66] = cartridge3[19];
        cartridge3[67] = ComposeHelpers.scaleWithOffset(54, 18, 2);

        // Holds the 68 characters without regrowth.
        StringBuilder closeBuilder = new StringBuilder(100);
        // Reads entries 0 to 67; cartridge3[67] is the last one set.
        for (int ii = 0; ii < 68; ii++)
            closeBuilder.append(charTable3[cartridge3[ii]]);
        closePath = closeBuilder.toString();

        // openPathAlt section: unlike the primary sections, entries 3 and 5 come from
        // ComposeHelpers calls instead of step variables.
        int base4 = Util.c(100);
        int[] cartridge4 = new int[100];
        char[] charTable4 = Util.p();
        cartridge4[0] = ComposeHelpers.scaleWithOffset(31, 18, 4);
        cartridge4[1] = ComposeHelpers.scaleWithOffset(99, 6, 2);
        cartridge4[2] = ComposeHelpers.scaleWithOffset(14, 10, 1);
        cartridge4[3] = ComposeHelpers.scaleWithOffset(94, 8, 2);
        cartridge4[4] = cartridge4[0];
        cartridge4[5] = ComposeHelpers.scaleWithOffset(42, 4, 2);
        int step30d = Util.c(30);
        cartridge4[6] = step30d - 1;
        cartridge4[7] = ComposeHelpers.scaleWithOffset(60, 2, 2);
        // step26d gives entry 8 as 4k+3 and entry 13 as 8k-1, where k is the result of Util.c(26).
        // Entries 25 and 30 copy them.
        int step26d = Util.c(26);
        cartridge4[8] = step26d * 4 + 3;
        cartridge4[9] = ComposeHelpers.linearScale(109, 11, 1);
        cartridge4[10] = cartridge4[1];
        cartridge4[11] = ComposeHelpers.linearScale(72, 10, 1);
        cartridge4[12] = Util.c(102) * 11;
        cartridge4[13] = step26d * 8 - 1;
        cartridge4[14] = ComposeHelpers.scaleWithOffset(140, 7, 2);
        cartridge4[15] = cartridge4[9];
        cartridge4[16] = ComposeHelpers.scaleWithOffset(45, 5, 1);
        cartridge4[17] = Util.c(36) - 2;
        cartridge4[18] = cartridge4[1];
        cartridge4[19] = cartridge4[9];
        // Entry 20 is base4*7+1 with no base4*7 entry beside it. Entries 34, 39 and 46 copy it.
        cartridge4[20] = base4 * 7 + 1;
        cartridge4[21] = cartridge4[0];
        cartridge4[22] = Util.c(52) + 2;
        cartridge4[23] = cartridge4[14];
        cartridge4[24] = ComposeHelpers.scaleWithOffset(24, 11, 1);
        cartridge4[25] = cartridge4[8];
        cartridge4[26] = cartridge4[9];
        cartridge4[27] = cartridge4[1];
        cartridge4[28] = ComposeHelpers.linearScale(72, 10, 1);
        cartridge4[29] = Util.c(102) * 11;
        cartridge4[30] = cartridge4[13];
        cartridge4[31] = cartridge4[14];
        cartridge4[32] = cartridge4[9];
        cartridge4[33] = cartridge4[14];
        cartridge4[34] = cartridge4[20];
        cartridge4[35] = cartridge4[16];
        cartridge4[36] = cartridge4[17];
        cartridge4[37] = cartridge4[1];
        cartridge4[38] = cartridge4[9];
        cartridge4[39] = cartridge4[20];
        cartridge4[40] = cartridge4[6];
        cartridge4[41] = cartridge4[1];
        cartridge4[42] = cartridge4[24];
        cartridge4[43] = cartridge4[1];
        cartridge4[44] = cartridge4[0];
        cartridge4[45] = step30d * 14 + 1;
        cartridge4[46] = cartridge4[20];
        cartridge4[47] = cartridge4[1];
        cartridge4[48] = cartridge4[24];
        cartridge4[49] = cartridge4[1];
        cartridge4[50] = ComposeHelpers.scaleWithOffset(54, 18, 2);

        StringBuilder openBuilder2 = new StringBuilder(100);
        // The bound 51 covers entries 0 to 50.
        for (int ii = 0; ii < 51; ii++)
            openBuilder2.append(charTable4[cartridge4[ii]]);
        openPathAlt = openBuilder2.toString();

        // statusPathAlt section: entries 0 to 21 use the same expressions as the openPathAlt
        // section, except entries 3 and 5, which are built from step94e and step42e.
        int base5 = Util.c(100);
        int[] cartridge5 = new int[100];
        char[] charTable5 = Util.p();
        cartridge5[0] = ComposeHelpers.scaleWithOffset(31, 18, 4);
        cartridge5[1] = ComposeHelpers.scaleWithOffset(99, 6, 2);
        cartridge5[2] = ComposeHelpers.scaleWithOffset(14, 10, 1);
        int step94e = Util.c(94);
        cartridge5[3] = step94e * 8 + 2;
        cartridge5[4] = cartridge5[0];
        int step42e = Util.c(42);
        cartridge5[5] = step42e * 4 + 2;
        int step30e = Util.c(30);
        cartridge5[6] = step30e - 1;
        cartridge5[7] = ComposeHelpers.scaleWithOffset(60, 2, 2);
        int step26e = Util.c(26);
        cartridge5[8] = step26e * 4 + 3;
        cartridge5[9] = ComposeHelpers.linearScale(109, 11, 1);
        cartridge5[10] = cartridge5[1];
        cartridge5[11] = ComposeHelpers.linearScale(72, 10, 1);
        cartridge5[12] = Util.c(102) * 11;
        cartridge5[13] = step26e * 8 - 1;
        cartridge5[14] = ComposeHelpers.scaleWithOffset(140, 7, 2);
        cartridge5[15] = cartridge5[9];
        cartridge5[16] = ComposeHelpers.scaleWithOffset(45, 5, 1);
        cartridge5[17] = Util.c(36) - 2;
        cartridge5[18] = cartridge5[1];
        cartridge5[19] = cartridge5[9];
        // scaled5 keeps base5*7 so that entry 20 can take scaled5+1 and entry 50 can take scaled5
        // itself.
        int scaled5 = base5 * 7;
        cartridge5[20] = scaled5 + 1;
        cartridge5[21] = cartridge5[0];
        cartridge5[22] = cartridge5[6];
        // step42e is used three ways: entry 5 is 4k+2, this entry is 10k, and entry 26 uses
        // step94e instead. Entries 27, 51 and 60 copy this one.
        cartridge5[23] = step42e * 10;
        cartridge5[24] = Util.c(17) * 12;
        cartridge5[25] = cartridge5[11];
        cartridge5[26] = step94e * 9 + 1;
        cartridge5[27] = cartridge5[23];
        cartridge5[28] = cartridge5[1];
        cartridge5[29] = cartridge5[20];
        cartridge5[30] = cartridge5[3];
        cartridge5[31] = cartridge5[11];
        cartridge5[32] = Util.c(56) * 8;
        cartridge5[33] = cartridge5[8];
        cartridge5[34] = cartridge5[9];
        cartridge5[35] = cartridge5[1];
        cartridge5[36] = cartridge5[11];
        cartridge5[37] = Util.c(102) * 11;
        cartridge5[38] = cartridge5[13];
        cartridge5[39] = cartridge5[14];
        cartridge5[40] = cartridge5[9];
        cartridge5[41] = cartridge5[14];
        cartridge5[42] = cartridge5[20];
        cartridge5[43] = ComposeHelpers.scaleWithOffset(45, 5, 1);
        cartridge5[44] = Util.c(36) - 2;
        cartridge5[45] = cartridge5[1];
        cartridge5[46] = cartridge5[9];
        cartridge5[47] = cartridge5[20];
        cartridge5[48] = cartridge5[0];
        cartridge5[49] = step30e * 14 + 1;
        cartridge5[50] = scaled5;
        cartridge5[51] = cartridge5[23];
        cartridge5[52] = cartridge5[11];
        cartridge5[53] = cartridge5[13];
        cartridge5[54] = cartridge5[3];
        cartridge5[55] = cartridge5[9];
        cartridge5[56] = ComposeHelpers.linearScale(24, 10, 2);
        cartridge5[57] = cartridge5[1];
        cartridge5[58] = ComposeHelpers.scaleWithOffset(24, 11, 1);
        cartridge5[59] = cartridge5[3];
        cartridge5[60] = cartridge5[23];
        cartridge5[61] = cartridge5[11];
        cartridge5[62] = ComposeHelpers.scaleWithOffset(54, 18, 2);

        StringBuilder statusBuilder2 = new StringBuilder(100);
        // The bound 63 covers entries 0 to 62.
        for (int ii = 0; ii < 63; ii++)
            statusBuilder2.append(charTable5[cartridge5[ii]]);
        statusPathAlt = statusBuilder2.toString();

        // closePathAlt section: entries 0 to 21 use the same expressions as the openPathAlt
        // section, so both alternate paths are built from the same starting indices.
        int base6 = Util.c(100);
        int[] cartridge6 = new int[100];
        char[] charTable6 = Util.p();
        cartridge6[0] = ComposeHelpers.scaleWithOffset(31, 18, 4);
        cartridge6[1] = ComposeHelpers.scaleWithOffset(99, 6, 2);
        cartridge6[2] = ComposeHelpers.scaleWithOffset(14, 10, 1);
        cartridge6[3] = ComposeHelpers.scaleWithOffset(94, 8, 2);
        cartridge6[4] = cartridge6[0];
        cartridge6[5] = ComposeHelpers.scaleWithOffset(42, 4, 2);
        int step30f = Util.c(30);
        cartridge6[6] = step30f - 1;
        cartridge6[7] = ComposeHelpers.scaleWithOffset(60, 2, 2);
        int step26f = Util.c(26);
        cartridge6[8] = step26f * 4 + 3;
        cartridge6[9] = ComposeHelpers.linearScale(109, 11, 1);
        cartridge6[10] = cartridge6[1];
        cartridge6[11] = ComposeHelpers.linearScale(72, 10, 1);
        cartridge6[12] = Util.c(102) * 11;
        cartridge6[13] = step26f * 8 - 1;
        cartridge6[14] = ComposeHelpers.scaleWithOffset(140, 7, 2);
        cartridge6[15] = cartridge6[9];
        cartridge6[16] = ComposeHelpers.scaleWithOffset(45, 5, 1);
        cartridge6[17] = Util.c(36) - 2;
        cartridge6[18] = cartridge6[1];
        cartridge6[19] = cartridge6[9];
        cartridge6[20] = base6 * 7 + 1;
        cartridge6[21] = cartridge6[0];
        cartridge6[22] = Util.c(13) * 5;
        cartridge6[23] = cartridge6[2];
        // step24f is read before entry 24 is set but is used only in entry 26 (11k+1). Entries 29,
        // 31, 37 and 39 copy that value.
        int step24f = Util.c(24);
        cartridge6[24] = cartridge6[20];
        cartridge6[25] = cartridge6[1];
        cartridge6[26] = step24f * 11 + 1;
        cartridge6[27] = ComposeHelpers.scaleWithOffset(140, 7, 2);
        cartridge6[28] = cartridge6[5];
        cartridge6[29] = cartridge6[26];
        cartridge6[30] = cartridge6[1];
        cartridge6[31] = cartridge6[26];
        cartridge6[32] = ComposeHelpers.linearScale(48, 12, 2);
        cartridge6[33] = cartridge6[12];
        cartridge6[34] = cartridge6[0];
        cartridge6[35] = step30f * 14 + 1;
        cartridge6[36] = cartridge6[12];
        cartridge6[37] = cartridge6[26];
        cartridge6[38] = cartridge6[1];
        cartridge6[39] = cartridge6[26];
        cartridge6[40] = ComposeHelpers.linearScale(48, 12, 2);
        cartridge6[41] = cartridge6[12];
        cartridge6[42] = ComposeHelpers.scaleWithOffset(54, 18, 2);

        // 43 characters. Like every builder here, it is local and dropped after toString.
        StringBuilder af = new StringBuilder(100);
        for (int ii = 0; ii < 43; ii++)
            af.append(charTable6[cartridge6[ii]]);
        closePathAlt = af.toString();

        // hostPrefix section: it has no base value, and its eight indices come straight from
        // Util.c and ComposeHelpers. Entries 2 and 7 repeat entries 1 and 6.
        int[] cartridge7 = new int[100];
        char[] charTable7 = Util.p();
        cartridge7[0] = ComposeHelpers.scaleWithOffset(60, 8, 1);
        cartridge7[1] = ComposeHelpers.scaleWithOffset(24, 11, 1);
        cartridge7[2] = cartridge7[1];
        cartridge7[3] = ComposeHelpers.scaleWithOffset(14, 10, 1);
        cartridge7[4] = Util.c(102) * 11;
        cartridge7[5] = ComposeHelpers.scaleWithOffset(20, 17, 3);
        cartridge7[6] = ComposeHelpers.scaleWithOffset(31, 18, 4);
        cartridge7[7] = cartridge7[6];

        StringBuilder hostBuilder = new StringBuilder(100);
        // The bound 8 reads exactly entries 0 to 7.
        for (int ii = 0; ii < 8; ii++)
            hostBuilder.append(charTable7[cartridge7[ii]]);
        hostPrefix = hostBuilder.toString();

        // Runs after every final field is set; a static int would hold 0 even without this line.
        state = 0;
    }
}
