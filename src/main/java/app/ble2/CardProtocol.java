/*
 * Static helpers for the card and Bluetooth layer: JSON request builders and field extractors, a
 * parser that turns a server card list into Vcard objects, AES-CMAC, permission and model checks,
 * and small tasks posted to the main looper. Each posting helper wraps an event in EventNotifier,
 * BleDataNotifier or f3_2 and schedules it with a 1 ms delay on a new Handler over the context's
 * main looper, so the work runs on the UI thread. aesCmac keeps its cipher, key and subkeys in
 * static fields and resets them at the end, so concurrent calls share that state. The device id is
 * made once, saved in preferences and cached in static fields.
 */
package app.ble2;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.os.Vibrator;

import com.google.common.util.concurrent.f3_2;
import com.evrivo.developmentkit.Util;
import com.evrivo.developmentkit.Vcard;

import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

/**
 * Abstract with only static members, so it is used without instances.
 */
public abstract class CardProtocol {
    public static void vibrateFeedback(Context context) {
        // Durations alternate off and on in milliseconds: no initial delay, then three 50 ms
        // pulses separated by 100 ms pauses. Repeat index -1 plays the pattern once.
        long[] pattern = {0, 50, 100, 50, 100, 50, 100};
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(pattern, -1);
        }
    }

    public static String getDeviceModelCode() {
        // Upper-casing lets the switch match regardless of case. Unlisted models return the
        // upper-cased name itself.
        String model = Build.MODEL.toUpperCase();

        switch (model) {
            case "NEXUS 6P":  return "GOOGLE1";

            case "PIXEL":     return "GOOGLE2";
            case "PIXEL XL":  return "GOOGLE3";
            case "PIXEL 2":   return "GOOGLE4";

            case "PIXEL 2 XL": return "GOOGLE5";
            case "PIXEL 6":   return "GOOGLE6";

            case "PIXEL 4A":  return "GOOGLE7";

            default:          return model;
        }
    }

    /**
     * statusCode is stored as text, so 200 becomes "200". org.json drops keys whose value is null,
     * so a null token or id is simply absent from the output.
     */
    public static String buildStatusJson(int statusCode, String accessToken, String privateID) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("StatusCode", String.valueOf(statusCode));
            jsonObject.put("AccessToken", accessToken);
            jsonObject.put("PrivateID", privateID);
        } catch (JSONException ignored) {}
        return jsonObject.toString();
    }

    /**
     * CardCount is left out when it is null. A null PublicKey or AccessToken is also absent,
     * because org.json removes mappings set to null.
     */
    public static String buildPublicKeyJson(String publicKey, String accessToken, String cardCount) {
        JSONObject publicKeyJson = null;

        try {
            publicKeyJson = new JSONObject();

            publicKeyJson.put("PublicKey", publicKey);
            publicKeyJson.put("AccessToken", accessToken);

            if (cardCount != null) {
                publicKeyJson.put("CardCount", cardCount);
            }
        } catch (JSONException ignored) {}

        return publicKeyJson.toString();
    }

    /**
     * Returns null for a null or empty list. Otherwise each UUID becomes its own object keyed by
     * its 1-based position, so ["a","b"] gives UUIDList [{"1":"a"},{"2":"b"}]. CSNType and CSNID
     * are added only when isSerialValid is true.
     */
    public static String buildUuidListJson(ArrayList<String> uuids, int index, String formattedSerial, boolean isSerialValid) {

        if (uuids == null || uuids.size() == 0)
        {
            return null;
        }

        JSONArray jsArray;
        JSONObject jsonObject = null;
        try
        {
            jsArray = new JSONArray();
            int iIndex =1;
            for (String uuid : uuids) {
                JSONObject jsonObject1 = new JSONObject();
                String key = iIndex+"";
                jsonObject1.put(key, uuid);
                jsArray.put(jsonObject1);
                iIndex++;
            }

            jsonObject = new JSONObject();
            jsonObject.put("UUIDList",jsArray);
            try{
                if(isSerialValid){
                    jsonObject.put("CSNType",index);
                    jsonObject.put("CSNID",formattedSerial);
                }
            }catch(Exception ignored){}
        } catch(Exception ignored){}
        return jsonObject.toString();
    }

    /**
     * Maps each byte to the char with the same unsigned value, one char per byte. For example, -23
     * becomes 233, which is U+00E9; this is not UTF-8 decoding. Null or empty input gives "".
     */
    public static String bytesToString(byte[] bytes) {
        if (bytes == null || bytes.length == 0) return "";
        StringBuilder sb = new StringBuilder(bytes.length);
        for (int b : bytes) {
            if (b < 0) b += 256;
            sb.append((char) b);
        }
        return sb.toString();
    }

    /**
     * Scratch state for aesCmac, reassigned on every call and shared by all callers.
     */
    public static byte[] subkey1 = new byte[16];
    public static byte[] subkey2 = new byte[16];
    public static Cipher cipher;
    public static SecretKeySpec aesKey;

    /**
     * Sleeps 1 ms. An interrupt ends the sleep early and is swallowed, which leaves the thread's
     * interrupted flag cleared.
     */
    public static void pauseBriefly(){
        try {
            Thread.sleep(1);
        } catch (InterruptedException e) { }
    }

    /**
     * The second EventNotifier argument differs per helper: 2 here, 0 in postResponseTask and 5 in
     * postStatusTask.
     */
    public static void postIntTask(Context context, int taskType) {
        final EventNotifier task = new EventNotifier(taskType, 2);

        Handler handler = new Handler(context.getMainLooper());
        handler.postDelayed(task, 1);

    }

    /**
     * On the first non-empty command payload while commMode is still -1, commMode becomes length /
     * 16 + 1; 20 bytes gives 2 and 32 bytes gives 3. After that it is left unchanged. The posted
     * task carries taskType and the separate payload argument, not the command's payload.
     */
    public static void postByteTask(Context context, ApduCommand command, byte taskType, byte[] payload) {
        command.getPayload();

        if (command.getPayload().length > 0) {
            if (PrefsStore.commMode == -1) {
                byte[] arrayB = command.getPayload();
                PrefsStore.commMode = arrayB.length / 16 + 1;
            }
        }

        final BleDataNotifier task = new BleDataNotifier(taskType, payload, 1);

        Handler handler = new Handler(context.getMainLooper());
        handler.postDelayed(task, 1);
    }

    /**
     * Command codes 33, 64 and 65 also post f3_2(12) before the result notifier. Both tasks use
     * the same delay, so f3_2 is queued ahead of it.
     */
    public static void postResponseTask(ApduCommand apduCommand, Context context) {
        byte commandCode = apduCommand.commandCode;
        if (commandCode == 33 || commandCode == 64 || commandCode == 65) {
            try {
                Vcard vcard = (Vcard) apduCommand.vcardList.get(apduCommand.vcardPosition - 1);
            } catch (Exception e1) { }

            final f3_2 task = new f3_2(12);

            Handler handler = new Handler(context.getMainLooper());
            handler.postDelayed(task, 1);
        }

        final EventNotifier task = new EventNotifier(apduCommand.resultCode, 0);

        Handler handler = new Handler(context.getMainLooper());
        handler.postDelayed(task, 1);
    }

    /**
     * From API 31 the runtime permissions BLUETOOTH_SCAN and BLUETOOTH_CONNECT apply; earlier
     * versions use BLUETOOTH and BLUETOOTH_ADMIN. Either permission of the pair being granted is
     * enough to return true.
     */
    public static boolean hasBluetoothPermission(Context context) {
        int userInt;

        if (Build.VERSION.SDK_INT >= 31) {
            userInt = context.checkCallingOrSelfPermission(Manifest.permission.BLUETOOTH_SCAN);
            int userInt2 = context.checkCallingOrSelfPermission(Manifest.permission.BLUETOOTH_CONNECT);

            return userInt == PERMISSION_GRANTED || userInt2 == PERMISSION_GRANTED;

        } else {
            userInt = context.checkCallingOrSelfPermission(Manifest.permission.BLUETOOTH);
            int userInt2 = context.checkCallingOrSelfPermission(Manifest.permission.BLUETOOTH_ADMIN);

            return userInt == PERMISSION_GRANTED || userInt2 == PERMISSION_GRANTED;
        }
    }

    public static void postStatusTask(Context context, int taskType) {
        final EventNotifier task = new EventNotifier(taskType, 5);

        Handler handler = new Handler(context.getMainLooper());
        handler.postDelayed(task, 1);

    }

    public static String toBinaryString(String bit0, String bit3 ) {
        // Concatenates bit3 then bit0 as binary digits, so bit3 "1" and bit0 "0" give "10", which
        // is value 2. Integer.valueOf drops leading zeros in each part, and any digit other than 0
        // or 1 makes parseByte throw NumberFormatException.
        byte value = (byte) Byte.parseByte(String.valueOf(Integer.valueOf(bit3)) + Integer.valueOf(bit0), 2);
        return Util.byteToHex(value);
    }

    /**
     * All four values are stored as given, and any null value leaves its key out.
     */
    public static String buildAuthJson(String accessToken, String data, String dataHash, String iv) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("AccessToken", accessToken);
            jsonObject.put("Data", data);
            jsonObject.put("DataHash", dataHash);
            jsonObject.put("IV", iv);

        } catch (JSONException ignored) { }
        return jsonObject.toString();
    }


    /**
     * Shifts a 128-bit big-endian block left by one bit. Each byte takes its own bits moved up
     * plus the top bit of the next byte, so bytes 0x01,0x80 become 0x03,0x00. The top bit of byte
     * 0 is lost, which is why aesCmac tests it before calling. The input needs at least 16 bytes.
     */
    public static byte[] shiftLeftBlock(byte[] input) {
        final byte[] result = new byte[16];
        for (short i = 0; i < 15; i++) {
            result[i] = (byte) ((input[i + 1] & 0x80) >> 7 | input[i] << 1);
        }
        result[15] = (byte) (input[15] << 1);
        return result;
    }
    /**
     * The output length follows left, so right must be at least as long or an index exception is
     * thrown.
     */
    public static byte[] xorBlocks(byte[] left, byte[] right) {
        byte[] result = new byte[left.length];
        for (short i = 0; i < left.length; i = (short) (i + 1)) {
            result[i] = (byte) (left[i] ^ right[i]);
        }
        return result;
    }
    /**
     * Computes an AES-CMAC tag. A zero block is encrypted and shifted into subkey1, and subkey1 is
     * shifted into subkey2. All blocks but the last are then chained with a zero IV, and the last
     * block is masked with subkey1 when it is full, or padded and masked with subkey2 when it is
     * partial.
     */
    public static byte[] aesCmac(byte[] keyBytes, byte[] data) {
        try {
            aesKey = new SecretKeySpec(keyBytes, "AES");
            if (cipher == null) {
                cipher = Cipher.getInstance("AES/ECB/NoPadding");
            }
            // Mode 1 is Cipher.ENCRYPT_MODE. ECB with no padding on one 16-byte block is a single
            // raw AES block encryption.
            cipher.init(1, aesKey);
            subkey1 = cipher.doFinal(new byte[16]);
        } catch (Exception ignored) { }
        // 0x87 is the reduction constant for the 128-bit field. It is XORed into the last byte
        // only when the bit shifted out of byte 0 was set.
        boolean hasCarry = (subkey1[0] & 0x80) != 0;
        subkey1 = shiftLeftBlock(subkey1);
        if (hasCarry) subkey1[15] ^= 0x87;
        hasCarry = (subkey1[0] & 0x80) != 0;
        subkey2 = shiftLeftBlock(subkey1);
        if (hasCarry) subkey2[15] ^= 0x87;
        // The block count rounds up. With 20 bytes, fullBlocks goes from 1 to 2 with remainder 4,
        // so the last block starts at 16 and is 4 long. With 32 bytes there are 2 blocks,
        // remainder 0, and the last block covers bytes 16 to 31.
        int totalLen = data.length;
        int fullBlocks = totalLen / 16;
        int remainder = totalLen - fullBlocks * 16;
        if (remainder > 0) fullBlocks++;
        byte[] lastBlock = new byte[16];
        int lastBlockStart = (fullBlocks - 1) * 16;
        int lastLen = totalLen - lastBlockStart;
        System.arraycopy(data, lastBlockStart, lastBlock, 0, lastLen);
        byte[] finalBlock;
        if (remainder == 0) {
            finalBlock = xorBlocks(lastBlock, subkey1);
        } else {
            // For a partial block, 0x80 marks the end of the data and the array's zero initial
            // contents form the rest of the padding.
            lastBlock[lastLen] = (byte) 0x80;
            finalBlock = xorBlocks(lastBlock, subkey2);
        }
        byte[] xAccumulator = new byte[16];
        byte[] xorInput = new byte[16];
        try {
            if (cipher == null) {
                cipher = Cipher.getInstance("AES/ECB/NoPadding");
            }
            cipher.init(1, aesKey);
            // The loop stops one block short because the last block goes in as finalBlock, already
            // masked with its subkey.
            for (short block = 0; block < fullBlocks - 1; block++) {
                System.arraycopy(data, block * 16, xorInput, 0, 16);
                xorInput = xorBlocks(xorInput, xAccumulator);
                xAccumulator = cipher.doFinal(xorInput);
            }
            xorInput = xorBlocks(finalBlock, xAccumulator);
            xAccumulator = cipher.doFinal(xorInput);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The subkeys are overwritten and the cipher and key dropped, so the next call builds them
        // again. The returned tag is the final 16-byte accumulator.
        Util.fillRandom(subkey1);
        Util.fillRandom(subkey2);
        cipher = null;
        aesKey = null;
        return xAccumulator;
    }
    public static byte[] sessionKey;
    /**
     * Cached by getDeviceId; cachedDeviceBytes holds its bytes once getDeviceBytes runs.
     */
    public static String deviceId;
    public static byte[] cachedDeviceBytes;
    public static PowerManager.WakeLock wakeLock;
    public static ArrayList cardList;
    public static ArrayList uuidList;
    /**
     * Returns "" when the JSON cannot be parsed or lacks the key, because getString throws and the
     * exception is only printed. The IV, PublicKey and DataHash extractors below work the same
     * way.
     */
    public static String extractData(String responseJson) {
        String strDataResp = "";
        try {
            JSONObject jsonObject = new JSONObject(responseJson);
            strDataResp = jsonObject.getString("Data");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strDataResp;
    }
    public static String extractIv(String responseJson) {
        String strDataResp = "";
        try {
            JSONObject jsonObject = new JSONObject(responseJson);
            strDataResp = jsonObject.getString("IV");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strDataResp;
    }
    public static String extractPublicKey(String responseJson) {
        String strDataResp = "";
        try {
            JSONObject jsonObject = new JSONObject(responseJson);
            strDataResp = jsonObject.getString("PublicKey");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strDataResp;
    }
    public static String extractCurrentDateTime(String responseJson) {
        String strDataResp = "";
        try {
            JSONObject jsonObject = new JSONObject(responseJson);
            // The has check returns "" for a missing key without printing a stack trace.
            if (jsonObject.has("CurrentDateTime"))
                strDataResp = jsonObject.getString("CurrentDateTime");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strDataResp;
    }

    public static String extractDataHash(String responseJson) {
        String strDataResp = "";
        try {
            JSONObject jsonObject = new JSONObject(responseJson);
            strDataResp = jsonObject.getString("DataHash");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strDataResp;
    }

    /**
     * The try wraps the whole loop, so the first malformed entry ends parsing and the cards
     * gathered so far are returned. Entries whose upper-cased ConfName equals
     * Vcard.defaultConfName are skipped.
     */
    public static ArrayList parseCardList(String responseJson, String originatingServer) {

        ArrayList<Vcard> customcardlist = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseJson);

            JSONArray jCardListArray = jsonObject.getJSONArray("CardList");

            for (int i = 0; jCardListArray.length() > i; i++) {
                Vcard customcardl = new Vcard(true);
                JSONObject CardListChildItemObject = jCardListArray.getJSONObject(i);
                JSONObject packetChildItemObject = CardListChildItemObject.getJSONObject("Packet");

                customcardl.setConfName(packetChildItemObject.getString("ConfName").toUpperCase());

                if(customcardl.getConfName().equals(Vcard.defaultConfName))
                {
                    continue;
                }

                customcardl.setName(packetChildItemObject.getString("VCardName").toUpperCase());

                // Builds a binary string from the BioAuth bit, a constant 1, LockVCard and
                // PIDType, and appends it to Options as one hex byte. For example, BioAuth 1,
                // LockVCard 0 and PIDType 1 give "1101", which is 13. Missing fields count as 0,
                // and values other than 0 or 1 either add digits or make parseByte throw.
                String bioAnswer = "";
                if (packetChildItemObject.has("BioAuth")) {
                    boolean isBioAnswer = Integer.valueOf(packetChildItemObject.getString("BioAuth")) == 1 ? true : false;
                    bioAnswer = bioAnswer + (isBioAnswer ? "" + 1 : "" + 0);
                } else {
                    bioAnswer = bioAnswer + "0";
                }

                String strValue = bioAnswer;
                strValue = strValue + 1;
                if (packetChildItemObject.has("LockVCard")) {
                    int lockVcard = Integer.valueOf(packetChildItemObject.getString("LockVCard"));
                    strValue = strValue + lockVcard;
                } else {
                    strValue = strValue + 0;
                }

                String optionVal = packetChildItemObject.getString("Options");
                if (packetChildItemObject.has("PIDType")) {
                    int PidType = Integer.valueOf(packetChildItemObject.getString("PIDType"));
                    strValue = strValue + PidType;
                } else {
                    strValue = strValue + 0;
                }

                optionVal = optionVal + Util.byteToHex(Byte.parseByte(strValue, 2));
                customcardl.setOptions(optionVal);

                String fcValue = packetChildItemObject.getString("SiteCode");
                customcardl.setSiteCode(fcValue);

                String vcardData = packetChildItemObject.getString("VCardData");
                customcardl.setData(vcardData.toUpperCase());

                String uuidServer = CardListChildItemObject.getString("UUID");
                customcardl.uuid = uuidServer;
                customcardl.setOriginatingServer(originatingServer);

                // Boolean.valueOf is true only for "true", ignoring case. True fills slots 0 and
                // 1; anything else fills slot 2. In each case the New key is used when its
                // Shouldchange flag is exactly "1", otherwise the Current key.
                boolean keyType = Boolean.valueOf(packetChildItemObject.getString("keyType"));
                if (keyType) {
                    String rwKeyChange = packetChildItemObject.getString("ShouldchangeCurrentReadWriteKey");
                    if (rwKeyChange.equals("1")) {
                        String newRwKey = packetChildItemObject.getString("NewReadWriteKey");
                        customcardl.setSlotValue(0, newRwKey);
                    } else {
                        String currentRwKey = packetChildItemObject.getString("CurrentReadWriteKey");
                        customcardl.setSlotValue(0, currentRwKey);
                    }

                    rwKeyChange = packetChildItemObject.getString("ShouldchangeCurrentWriteKey");
                    if (rwKeyChange.equals("1")) {
                        String newWriteKey = packetChildItemObject.getString("NewWriteKey");
                        customcardl.setSlotValue(1, newWriteKey);
                    } else {
                        String currentWriteKey = packetChildItemObject.getString("CurrentWriteKey");
                        customcardl.setSlotValue(1, currentWriteKey);
                    }
                } else {
                    String rwKeyChange = packetChildItemObject.getString("ShouldchangeCurrentReadWriteKey");
                    if (rwKeyChange.equals("1")) {
                        String newRwKey = packetChildItemObject.getString("NewReadWriteKey");
                        customcardl.setSlotValue(2, newRwKey);
                    } else {
                        String currentRwKey = packetChildItemObject.getString("CurrentReadWriteKey");
                        customcardl.setSlotValue(2, currentRwKey);
                    }
                }
                // For RemotePosition and the dates, a literal "null" string counts as absent.
                // visitorInfo is set only when both dates are present, joined as "start,end".
                if(packetChildItemObject.has("IsTransferAllowed")) {
                    String isTransferAllowed = packetChildItemObject.getString("IsTransferAllowed");
                    customcardl.setIsTransferable(Integer.parseInt(isTransferAllowed));
                }

                if(packetChildItemObject.has("RemotePosition") && !packetChildItemObject.getString("RemotePosition").equals("null")) {
                    String remotePosition = packetChildItemObject.getString("RemotePosition");
                    customcardl.setRemotesPosition(Integer.parseInt(remotePosition));
                }

                if((packetChildItemObject.has("StartDateTime")
                        && !packetChildItemObject.getString("StartDateTime").equals("null"))
                        && (packetChildItemObject.has("EndDateTime")
                                && !packetChildItemObject.getString("EndDateTime").equals("null")))
                {
                    customcardl.visitorInfo = packetChildItemObject.getString("StartDateTime") + "," + packetChildItemObject.getString("EndDateTime");
                }
                customcardlist.add(customcardl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return customcardlist;
    }
    /**
     * Synchronized so the bytes are derived only once; every later call returns the same array
     * object.
     */
    public static synchronized byte[] getDeviceBytes(Context context) {
        if (cachedDeviceBytes != null) {
            return cachedDeviceBytes;
        }
        String deviceIdVal = getDeviceId(context);
        cachedDeviceBytes = Util.hexToBytes(deviceIdVal);
        return cachedDeviceBytes;
    }

    /**
     * Returns 7 when the field is missing or the JSON does not parse. Integer.valueOf sits outside
     * the try, so a non-numeric value throws NumberFormatException to the caller. parseStatusCode
     * below behaves the same way.
     */
    public static int parseOperationType(String responseJson) {
        String operationType = "";
        try {
            JSONObject jsonObject = new JSONObject(responseJson);
            operationType = jsonObject.getString("OperationType");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (operationType != null && !operationType.equals(""))
            return Integer.valueOf(operationType);
        else
            return 7;
    }
    public static int parseStatusCode(String responseJson) {
        String statusCode = "";
        try {
            JSONObject jsonObject = new JSONObject(responseJson);
            statusCode = jsonObject.getString("StatusCode");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (statusCode != null && !statusCode.equals(""))
            return Integer.valueOf(statusCode);
        else
            return 7;
    }
    /**
     * Lookup order is the static cache, then the value stored through PrefsStore, then a new
     * Util.randomHexString(7) saved under PrefsStore.userKey. apply writes in the background, but
     * the static cache already holds the new id.
     */
    public static String getDeviceId(Context context) {
        if (deviceId != null)
            return deviceId;
        deviceId = PrefsStore.getUserKeyValue(context);
        if (deviceId != null)
            return deviceId;
        deviceId = Util.randomHexString(7);
        SharedPreferences settings = context.getSharedPreferences(PrefsStore.prefsFileName, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(PrefsStore.userKey, deviceId);
        editor.apply();
        return deviceId;
    }
}
