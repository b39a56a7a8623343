package com.evrivo.developmentkit;

import android.app.KeyguardManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.net.ConnectivityManager;
import android.provider.Settings;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.net.ssl.HttpsURLConnection;

/**
 * General Purpose Methods
 */

public final class Util {

    /**
     * Get instances of randomByte() to create a string
     *
     * @param bytes amount of bytes that will be used to create the string
     * @return String of hex characters
     */
    public static String randomHexString(int bytes) {
        String random = "";
        for (int i = 0; i < bytes; i++) {
            // Each byte gives two uppercase hex characters, e.g. 3 bytes give 6 characters.
            random += Util.byteToHex(Util.randomByte());
        }
        return random;
    }

    /**
     * Check if the cellphone is locked or not
     *
     * @param context context of the app
     * @return true if the cellphone is locked
     */
    public static boolean isDeviceLocked(Context context) {
        KeyguardManager myKM = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // A missing KeyguardManager counts as unlocked.
        return myKM != null && myKM.isKeyguardLocked();
    }

    /**
     * Pads the data with 0s to a multiple of 16.
     *
     * @param data that will be padded to make it a multiple of 16 for the AES_ECB
     */
    public static byte[] padToBlock(byte[] data) {
        if (data == null) return null;

        int mod = data.length % 16;
        byte bPad = (mod == 0) ? 0 : (byte) (16 - mod);
        byte[] bKExpanded = new byte[bPad];

        // Example: 20 bytes gives mod 4, so 12 zero bytes are appended to reach 32. A length that
        // is already a multiple of 16 returns the same array instance.
        if (mod != 0) {
            data = Util.concat(data, bKExpanded);
        }
        return data;
    }

    /**
     * Offset used as border of the testing distance.
     * The expression always evaluates to 4, whatever the passed value.
     */
    public static int constantOffset(int samplingFrequency) {
        int offset;
        // Always 1, even when samplingFrequency - 1 wraps around at Integer.MIN_VALUE.
        offset = samplingFrequency - (samplingFrequency - 1);
        // With offset = 1: 1*1*2*2 = 4, 4 % 4 = 0, then (0 + 9) / 2 = 4 by integer division.
        offset = (offset * offset * (offset + 1) * (offset + 1) % 4 + 9) / 2;
        return offset;
    }

    /**
     * XOR
     *
     * @param a is byte array a
     * @param b is byte array to be xor with a
     * @return xor of byte array a and b
     */
    public static byte[] xor(byte[] a, byte[] b) {

        // Unequal lengths give null; a null argument throws NullPointerException.
        if (a.length != b.length)
            return null;

        byte[] c = new byte[a.length];
        for (int i = 0; i < a.length; i++) {
            c[i] = (byte) (a[i] ^ b[i]);
        }
        return c;

    }

    /**
     * Fill byte array with random bytes
     *
     * @param data array to be filled
     */
    public static void fillRandom(byte[] data) {
        if (data == null || data.length <= 0) return;

        for (int i = 0; i < data.length; i++) {
            // Bytes come from randomByte(), so they do not cover 0..255 evenly.
            data[i] = randomByte();
        }
    }

    /**
     * Fills a copy of the string with random characters.
     * The passed string itself is immutable and stays unchanged.
     *
     * @param string string to be scrambled
     */
    public static void scrambleString(String string) {
        if (string == null || string.length() == 0) return;

        StringBuilder sb = new StringBuilder(string);
        for (int i = 0; i < string.length(); i++) {
            sb.setCharAt(i, (char) randomByte());
        }
    }

    /**
     * @param b number of bits the value is shifted right (0..31)
     * @param l value to shift
     * @param r number of low bits to keep (0..31)
     * @return the shifted value masked to its low bits
     */
    public static byte maskShiftedBits(int b, short l, int r) {

        if (b > 31 || b < 0 || r > 31 || r < 0) return 0;

        byte s = 0;
        for (int i = 0; i < r; i++) {
            s = Util.setBit(s, i);
        }

        // Example: b = 4, l = 0x0ABC, r = 4 gives mask 0x0F, and 0x0ABC >> 4 = 0xAB, so the result
        // is 0x0B. For r of 8 or more the mask becomes byte -1, which sign-extends to all ones, so
        // the cast keeps all 8 low bits.
        return (byte) (l >> b & s);
    }

    /**
     * @param b default byte to operate with
     * @param r indicates which bit should be set
     * @return byte b with r bit set
     */
    public static byte setBit(byte b, int r) {
        if (r > 7 || r < 0) return b;
        byte temp = 1;
        // For r = 7 this is 128, stored as byte -128; the OR still sets only bit 7.
        temp <<= r;
        return (byte) (b | temp);
    }

    /**
     * Generate a random byte
     *
     * @return byte
     */
    public static byte randomByte() {
        SecureRandom random = new SecureRandom();
        // Values 15..127 pass through unchanged. Values 128..255 turn negative on the cast and are
        // folded back by the absolute value below, e.g. 200 becomes byte -56, then 56. A draw of
        // 256 wraps to 0 and is raised to 15 below.
        byte b = (byte) (random.nextInt(242) + 15);

        //Define Variables
        int i;

        //Create a signed 8bit codification in 32 bit number
        if (b < 0)
            i = b + 256;
        else
            i = b;

        //Get the absolute value of the byte
        i = (byte) Math.abs((byte) i);
        if (i < 15) i += 15;

        //Cast to byte
        return (byte) i;
    }

    /**
     * Get instances of randomByte() to create 16 bytes
     *
     * @return array of 16 bytes created by randomByte()
     */
    public static byte[] randomBytes16() {
        byte[] bytes = new byte[16];

        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = randomByte();
        }

        return bytes;
    }

    /**
     * Convert a hex string to a byte array
     *
     * @param hexString string to be converted to byte
     * @return byte array
     */
    public static byte[] hexToBytes(String hexString) {

        // Return null if passed value is invalid
        if (hexString == null || hexString.length() == 0) return null;

        // Remove all spaces from the string
        hexString = hexString.replace(" ", "");

        // Calculate byte array size
        int iSize = hexString.length();

        // Trim odd number of characters
        if (iSize % 2 != 0) iSize--;

        // Allocate size to byte array
        byte[] btBytes = new byte[iSize / 2];

        // Initialize variable that will store the current high nibble
        int iHighNibble = 0;

        // Initialize variable that will store the current low nibble
        int iLowNibble = 0;

        // Loop through passed hexadecimal string and store the corresponding
        // bytes to btBytes array
        for (int iInx = 0; iInx < iSize; iInx += 2) {
            iHighNibble = Character.digit(hexString.charAt(iInx), 16) << 4;
            iLowNibble = Character.digit(hexString.charAt(iInx + 1), 16);
            btBytes[iInx / 2] = (byte) (iHighNibble + iLowNibble);
        }

        return btBytes;

    }

    /**
     * Add padding with random bytes to reach a multiple of 16
     *
     * @param bContent data to be padded
     * @return padded content
     */
    public static byte[] padRandom(byte[] bContent) {
        int mod = bContent.length % 16;
        byte bPad = (mod == 0) ? 0 : (byte) (16 - mod);
        // Input already on a 16-byte boundary, including an empty array, is returned as the same
        // array, not a copy.
        if (mod == 0) return bContent;

        // randomHexString yields two hex characters per byte, so hexToBytes gives back exactly
        // bPad bytes, each from randomByte().
        return Util.concat(bContent, hexToBytes(randomHexString(bPad)));
    }

    /**
     * @param bData is the main data to append the additional string to.
     * @param other is the secondary data to be appended to the main data.
     * @return an array containing the main data appended to the secondary one.
     */
    public static byte[] concat(byte[] bData, byte[] other) {
        byte[] result = Arrays.copyOf(bData, bData.length + other.length);
        System.arraycopy(other, 0, result, bData.length, other.length);
        return result;
    }

    /**
     * Average of byte array
     *
     * @param data array to calcuate average of
     * @return average of bytes on that array
     */
    public static byte average(byte[] data) {
        if (data.length == 0) return 0;
        long avg = 0;
        for (byte b : data) {
            avg += b;
        }
        // The sum is kept in a long, so no overflow. Bytes are signed and the division truncates
        // toward zero, e.g. {-1, -2} gives -3 / 2 = -1.
        avg = avg / data.length;
        return (byte) avg;
    }

    /**
     * Compare if two arrays are equal. True if both are equal.
     *
     * @param a first array to be compared
     * @param b array that will be compared to a
     * @return true of arrays a and b match
     */
    public static boolean arraysEqual(byte[] a, byte[] b) {
        // Two null arrays compare as not equal.
        if (a == null || b == null) return false;
        if (a.length != b.length) return false;
        for (int i = 0; i < b.length; i++) {
            if (b[i] != a[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Return an array of 10 bytes whose first 8 bytes represent the passed long value
     *
     * @param x long value
     * @return bytes array of 10 bytes
     */
    public static byte[] longToBytes(long x) {
        // ByteBuffer is big-endian by default. The long fills bytes 0..7 and bytes 8..9 stay zero,
        // e.g. 1L gives 00 00 00 00 00 00 00 01 00 00.
        ByteBuffer buffer = ByteBuffer.allocate(10);
        buffer.putLong(x);
        return buffer.array();
    }

    /**
     * Copy a range of bytes out of an array
     *
     * @param aBtData array of bytes
     * @param iStart  start of the range, inclusive
     * @param iEnd    number of bytes to copy
     * @return the data in the range
     */

    public static byte[] copyRange(byte[] aBtData, int iStart, int iEnd) {

        // Define Variables
        byte[] aBtResults;

        // Create Byte Array
        aBtResults = new byte[iEnd];

        // Read Values
        for (int i = 0; i < iEnd; i++) {
            // iEnd is a count, not an end index: bytes iStart..iStart+iEnd-1 are copied. A range
            // past the end throws ArrayIndexOutOfBoundsException.
            aBtResults[i] = aBtData[i + iStart];
        }

        return aBtResults;

    }

    /**
     * Create the table that will contain all chars
     *
     * @return char array containing all the table characters
     */
    public static char[] buildCharTable() {

        int iChar = 65;  //starts at ascii 'A'
        int iIndex = 0;

        char[] cCharTable = new char[100];

        /* Get ABC */
        while (iChar < 91) {
            cCharTable[iIndex] = (char) iChar;
            iChar++;
            iIndex++;
        }


        /* Get abc */
        iChar = 97;
        while (iChar < 123) {
            cCharTable[iIndex] = (char) iChar;
            iChar++;
            iIndex++;
        }


        /* Get special characters */
        cCharTable[iIndex] = '.';
        iIndex++;
        cCharTable[iIndex] = ' ';
        iIndex++;
        cCharTable[iIndex] = '(';
        iIndex++;
        cCharTable[iIndex] = ')';
        iIndex++;
        cCharTable[iIndex] = ',';
        iIndex++;
        cCharTable[iIndex] = '?';
        iIndex++;

        /*Get 0123456789*/
        iChar = 48;
        while (iChar < 58) {
            cCharTable[iIndex] = (char) iChar;
            iChar++;
            iIndex++;
        }

        cCharTable[iIndex] = '\'';
        iIndex++;
        cCharTable[iIndex] = '%';
        iIndex++;
        cCharTable[iIndex] = ';';
        iIndex++;
        cCharTable[iIndex] = ':';
        iIndex++;
        cCharTable[iIndex] = '@';
        iIndex++;
        cCharTable[iIndex] = '_';
        iIndex++;
        cCharTable[iIndex] = '=';
        iIndex++;
        cCharTable[iIndex] = '*';
        iIndex++;
        cCharTable[iIndex] = '/';

        return cCharTable;

    }

    /**
     * Parse a comma separated string of integers into a 5x2 matrix
     *
     * @param stringPeriods string to be converted to thresholds
     * @return int values of thresholds
     */
    public static int[][] parseMatrix(String stringPeriods) {

        int[][] thresholds = new int[5][2];

        String[] hl = stringPeriods.split(",");

        // String.split drops trailing empty strings, so only input made of commas alone gets here.
        // An empty string yields one empty element and throws NumberFormatException below.
        if (hl.length == 0) return new int[0][];

        for (int i = 0, k = 0; i < 5; i++) {
            for (int j = 0; j < 2; j++, k++) {
                // Needs at least 10 values; extra ones are ignored. Fewer throw
                // ArrayIndexOutOfBoundsException. Spaces are not trimmed, so "1, 2" throws
                // NumberFormatException.
                thresholds[i][j] = Integer.valueOf(hl[k], 10);
            }
        }

        return thresholds;

    }


    /**
     * @param in 5x2 matrix holding the threshold values per distance
     * @return a Threshold class container object.
     */
    public static Thresholds toThresholds(int[][] in) {

        Thresholds out = new Thresholds();

        // Rows must be in the order 10, 20, 30, 50, 100 cm, as built by parseMatrix. A zero-row
        // array throws here.
        out.setARCS_10cm(in[0][0]);       //Distance 10cm
        out.setARC1S_10cm(in[0][1]);

        out.setARCS_20cm(in[1][0]);       //Distance 20cm
        out.setARC1S_20cm(in[1][1]);

        out.setARCS_30cm(in[2][0]);       //Distance 30cm
        out.setARC1S_30cm(in[2][1]);

        out.setARCS_50cm(in[3][0]);       //Distance 50cm
        out.setARC1S_50cm(in[3][1]);

        out.setARCS_100cm(in[4][0]);       //Distance 100cm
        out.setARC1S_100cm(in[4][1]);

        return out;

    }

    /**
     * Reads the response from a server.
     * @param stream   InputStream which contains the data pulled from the server
     * @return String  String value from the input stream read data.
     */
    public static String readStream(InputStream stream) throws IOException{

        InputStreamReader reader = new InputStreamReader(stream, "UTF-8");

        char[] buffer = new char[100000]; 	            //Accumulator for all the characters read
        //Init variables required
        int totalRead = 0;
        int currentRead = 0;
        //Read data until the buffer is fully compiled
        while( (totalRead < 100000) &&
                (currentRead != -1) ){
            //Read value from buffer
            //Read add value and read again
            totalRead += currentRead;
            // currentRead starts at 0, so the first pass adds nothing. Reading stops at end of
            // stream or when 100000 chars are held; anything beyond that is cut off. The reader is
            // not closed here; the caller owns the stream.
            currentRead = reader.read(buffer,totalRead,100000-totalRead);
        }
        //Check read values
        if(totalRead != -1)
            return new String(buffer,0,Math.min(totalRead, 100000));
        else                                                            //No data was read from server
            return null;
    }

    /**
     * Performs a HTTP Get on the passed URL. No headers are added to the request.
     * @param url   URL to perform GET on
     * @return String value read from the response.
     *         NULL If the request or reading the response fails.
     */
    public static String httpGet(URL url) throws IOException {

        //Init variables
        HttpURLConnection connection;
        InputStream response = null;
        String data = null;

        //Begin by instantiating the HTTP connection class
        if(url.getProtocol().toLowerCase().equals("https")){
            // openConnection sits outside the try, so its IOException reaches the caller instead
            // of turning into null.
            connection = (HttpsURLConnection)url.openConnection();
        }else {
            connection = (HttpURLConnection)url.openConnection();
        }

        //Start the process
        try{

            //After, set the properties
            connection.setReadTimeout(30000);
            connection.setConnectTimeout(15000);
            connection.setRequestMethod("GET");
            connection.setDoInput(true);
            //Connect
            connection.connect();

            //Check request command has been completed successfully
            if(connection.getResponseCode() != HttpURLConnection.HTTP_OK) return null;
            //Fetch the response from the service
            response = connection.getInputStream();
            //Read and convert stream to string
            if(response != null)
                data = Util.readStream(response);
            //Finish and return value.
            return data;

        }catch(Exception e){
            e.printStackTrace();
            return null;
        }finally{
            //Clean UP variables
            if (response != null) response.close();
            if(connection != null) connection.disconnect();
        }

    }

    /**
     * bytes to hex
     *
     * @param data byte array
     * @return hex string representing provided byte array
     */
    public static String toHexString(byte[] data) {
        String byteToHex = "";
        for (byte bData : data) {
            // Uppercase with no separators, e.g. {0x0A, -1} gives "0AFF".
            byteToHex += Util.byteToHex(bData);
        }
        return byteToHex;
    }

    /**
     * byte to hex
     *
     * @param data byte
     * @return hex string representing provided byte
     */
    public static String byteToHex(byte data) {
        StringBuilder complete = new StringBuilder();
        complete.append(Integer.toHexString(data));

        // Positive values below 16 give one digit, e.g. 5 gives "5", so it is padded to "05".
        // Callers rely on exactly two characters per byte.
        if (complete.length() < 2)
            complete.insert(0, '0');
        // Integer.toHexString sign-extends a negative byte to eight hex digits, e.g. -1 gives
        // "ffffffff", so only the last two are kept ("FF").
        if (data < 0)
            return complete.toString().substring(6, 8).toUpperCase(Locale.getDefault());
        return complete.toString().toUpperCase(Locale.getDefault());
    }

    /**
     * @return a timestamp from the current utc date.
     */

    public static String currentUtcTimestamp(){
        // The Z pattern writes the offset as "+0000" in UTC. getTimeDifferenceInMillis parses this
        // same pattern.
        DateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return timeFormat.format(Calendar.getInstance().getTime());
    }

    public static long getTimeDifferenceInMillis(String serverTimestamp, String mobileTimestamp){
        // The offset in each string fixes the instant, so the default time zone of this format
        // does not matter.
        DateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        Date date1, date2;
        try {
            date1 = timeFormat.parse(serverTimestamp);
            date2 = timeFormat.parse(mobileTimestamp);
        } catch (Exception e){
            e.printStackTrace();
            return -1;
        }
        // Positive when the mobile time is later than the server time. The -1 returned on a parse
        // failure is also a possible real difference.
        return date2.getTime() - date1.getTime();
    }

    public static void scheduleUpdationJob(Context context) {
        ComponentName serviceComponent = new ComponentName(context, UpdationJobService.class);
        // Job id 11; scheduling again with the same id replaces the pending job. isJobPending can
        // look it up by this id.
        JobInfo.Builder builder = new JobInfo.Builder(11, serviceComponent);
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY); // require any kind of network
        // 15 minutes is also the smallest period JobScheduler allows.
        builder.setPeriodic(900000L); // run every 15 minutes
        builder.setRequiresDeviceIdle(false); // device need not be idle
        builder.setPersisted(true); // continue this job even after a reboot.
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        jobScheduler.schedule(builder.build());
    }

    public static void scheduleVisitorJob(UpdationJobService context) {
        ComponentName serviceComponent = new ComponentName(context, VisitorHandlerJobService.class);
        JobInfo.Builder builder = new JobInfo.Builder(
                380, serviceComponent);
        builder.setMinimumLatency(3600000L); // wait at least one hour
        builder.setPersisted(true); // continue this job even after a reboot.
        builder.setRequiresDeviceIdle(false); // device need not be idle
        JobScheduler jobScheduler = context.getSystemService(JobScheduler.class);
        jobScheduler.schedule(builder.build());
    }

    /**
     * Returns true if the bit at index @bIndex of byte @bData is set.
     *
     * @param bData  byte
     * @param bIndex bit index. Value must be <= 7
     * @return true if the bit at index @bIndex of byte @bData is set
     */
    public static boolean isBitSet(byte bData, int bIndex) {
        // Index must be between 0 and 7
        if (bIndex > 7 || bIndex < 0) return false;
        // The arithmetic shift sign-extends negative bytes, but & 1 keeps only the requested bit.
        return (bData >> bIndex & 1) == 1;
    }

    public static boolean isScreenLockSet(Context context){
        ContentResolver contentResolver = context.getContentResolver();
        try {
            // A value of 1 answers true at once. A missing setting or a denied read falls through
            // to isKeyguardSecure().
            int lockPatternEnable = Settings.Secure.getInt(contentResolver, "lock_pattern_autolock");
            if (lockPatternEnable == 1) return true;
        } catch (Settings.SettingNotFoundException | SecurityException e) {
            // Fall back to the keyguard check below.
        }
        KeyguardManager keyguardManager = (KeyguardManager) context
                .getSystemService(Context.KEYGUARD_SERVICE);
        return keyguardManager.isKeyguardSecure();
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();

    }

    public static boolean isJobPending(Context context, int jobId) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        for (JobInfo jobInfo : scheduler.getAllPendingJobs()) {
            if (jobInfo.getId() == jobId) {
                return true;
            }
        }
        return false;
    }
}
