/*
 * Carries the encrypted messages of a credential transfer. sendCommand type 1 creates a
 * DiffieHellmanHelper and sends its public key with an id and the user key value. Types 2 and 3
 * hash a status JSON, AES-CBC encrypt it under key with a random IV and send the base64 result,
 * and decrypt reverses that for a response. handleStatus clears the shared busy flag and posts an
 * event code, and the remaining methods clean up conference cards, key material and a first-run
 * preference. key must be assigned before type 2, type 3 or decrypt is used.
 */
package app.ble2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.evrivo.developmentkit.ArcBlue;
import com.evrivo.developmentkit.Util;
import com.evrivo.developmentkit.Vcard;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class BleTransferHandler {
    /**
     * It is static, so every instance shares it; handleStatus clears it, and nothing in this class
     * sets it.
     */
    public static boolean busy = false;
    public Context context = null;
    public Vcard credentialCard = null;
    public String handleResult = null;
    public byte[] key = null;
    public boolean ready = false;
    public int attempt = 0;
    public int mode = 0;
    public String sendResponse = null;
    public ArrayList cards = null;
    public DiffieHellmanHelper keyPair = null;

    public final void removeCredentialConference() {
        ConferenceStore store = ConferenceStore.getInstance(this.context);
        if (store != null && this.credentialCard != null) {
        store.deleteInactiveCard(this.credentialCard.getConfName());
        }
    }

    /**
     * Types 1 to 3 each send one message, and any other type sends nothing. mode 2 labels
     * sendResponse as TransferId; any other mode labels it UUID. statusCode is used only by types
     * 2 and 3, and sendCards only by type 3.
     */
    public final void sendCommand(int type, int statusCode, boolean sendCards) {
        Context context = this.context;
        int mode = this.mode;
        String response = this.sendResponse;
        if (type == 1) {
        // A new helper replaces keyPair on every type 1 call.
        DiffieHellmanHelper keyPair = new DiffieHellmanHelper();
        this.keyPair = keyPair;
        String pubHex = Util.toHexString(keyPair.generateLocalPublicKey());
        JSONObject reqObj = new JSONObject();
        try {
        if (mode == 2) {
            reqObj.put("TransferId", response);
        } else {
            reqObj.put("UUID", response);
        }
        reqObj.put("PublicKey", pubHex);
        reqObj.put("RandomValue", PrefsStore.getUserKeyValue(context));
        } catch (JSONException e) {
        }
        // A JSONException is swallowed above, so a partly filled object is still sent.
        CommandSender.sendFirstCommand(reqObj.toString());
        } else if (type == 2) {
        JSONObject statusObj = new JSONObject();
        try {
        statusObj.put("StatusCode", String.valueOf(statusCode));
        } catch (JSONException e) {
        }
        // The hash covers the plaintext JSON, not the ciphertext; getBytes uses the platform
        // default charset.
        String statusHash = Util.toHexString(CryptoUtil.sha256(statusObj.toString().getBytes()));
        // Each message gets a fresh random IV, which is sent in hex beside the data.
        String ivHex = Util.randomHexString(16);
        byte[] encrypted = CryptoUtil.encryptAesCbc(this.key, "/ISO10126Padding", statusObj.toString().getBytes(), Util.hexToBytes(ivHex));
        String base64Data = Base64.encodeToString(encrypted, 0);
        JSONObject encObj = new JSONObject();
        try {
        if (mode == 2) {
            encObj.put("TransferId", response);
        } else {
            encObj.put("UUID", response);
        }
        encObj.put("Data", base64Data);
        encObj.put("IV", ivHex);
        encObj.put("DataHash", statusHash);
        } catch (JSONException e) {
        }
        CommandSender.sendSecondCommand(encObj.toString());
        } else if (type == 3) {
        String token = PrefsStore.getAccessToken(context);
        String notice;
        if (sendCards) {
            // With sendCards, the data of the first CSN or CSN+ card is included. If there is no
            // such card, an empty string is sent, the same as when sendCards is false.
            String csnp = "";
            ArrayList cards = ArcBlue.getInstance(context).getCardStore().getCards();
            if (cards != null && cards.size() > 0) {
            Iterator it = cards.iterator();
            while (true) {
                if (!it.hasNext()) {
                break;
                }
                Vcard card = (Vcard) it.next();
                if (card.isCSN() || card.isCSNplus()) {
                csnp = card.getDataBytesOnly();
                break;
                }
            }
            }
            notice = CardProtocol.buildStatusJson(statusCode, token, csnp);
        } else {
            notice = CardProtocol.buildStatusJson(statusCode, token, "");
        }
        String statusHash = Util.toHexString(CryptoUtil.sha256(notice.getBytes()));
        String ivHex = Util.randomHexString(16);
        byte[] encrypted = CryptoUtil.encryptAesCbc(this.key, "/ISO10126Padding", notice.getBytes(), Util.hexToBytes(ivHex));
        String base64Data = Base64.encodeToString(encrypted, 0);

        JSONObject encObj = new JSONObject();
        try {
        if (mode == 2) {
            encObj.put("TransferId", response);
        } else {
            encObj.put("UUID", response);
        }
        encObj.put("Data", base64Data);
        encObj.put("IV", ivHex);
        encObj.put("DataHash", statusHash);
        } catch (JSONException e) {
        }
        CommandSender.sendThirdCommand(encObj.toString());
        }
    }

    /**
     * When statusCode is 0, the posted code depends on the result: result 1 gives -2, result 0
     * gives -1, result 2 gives -3, and any other result gives 0. A nonzero statusCode is posted as
     * it is. When removeConference is set, the conference store persists its cards first.
     */
    public final void handleStatus(int statusCode, int resultCode, boolean removeConference) {
        Context context = this.context;
        if (removeConference) {
        ConferenceStore.getInstance(context).persistCards();
        }
        busy = false;
        if (statusCode == 0 && resultCode == 1) {
        if (statusCode == 0) {
            PrefsStore.postTamperEvent(context, -2);
        } else {
            PrefsStore.postTamperEvent(context, statusCode);
        }
        }
        else if (statusCode == 0 && resultCode == 0) {
        PrefsStore.postTamperEvent(context, -1);
        }
        else if (statusCode == 0 && resultCode == 2) {
        PrefsStore.postTamperEvent(context, -3);
        }
        else {
        PrefsStore.postTamperEvent(context, statusCode);
        }
    }

    /**
     * Reads the base64 Data field and the hex IV field from the response. It then decrypts with
     * key and the same padding used when sending, and returns whatever decryptAesCbc returns.
     */
    public final byte[] decrypt(String resp) {
        String dataStr = CardProtocol.extractData(resp);
        String ivStr = CardProtocol.extractIv(resp);
        byte[] encrypted = Base64.decode(dataStr, 0);
        byte[] iv = Util.hexToBytes(ivStr);
        byte[] key = this.key;
        byte[] decrypted = CryptoUtil.decryptAesCbc(key, "/ISO10126Padding", encrypted, iv);
        return decrypted;
    }

    /**
     * Deletes only cards that exist in the store and are secure; null entries are skipped.
     */
    public final void removeConferences() {
        ConferenceStore store = ConferenceStore.getInstance(this.context);
        if (store != null && this.cards != null) {
        Iterator it = this.cards.iterator();
        while (it.hasNext()) {
            Vcard card = (Vcard) it.next();
            if (card != null && store.cardExists(card.getConfName()) && store.isSecureCard(card.getConfName())) {
            store.deleteInactiveCard(card.getConfName());
            }
        }
        }
    }

    /**
     * Overwrites key in place with random bytes, so every holder of that array sees the change,
     * and scrambles each non-empty string field of credentialCard. The references themselves stay
     * set.
     */
    public final void wipeCredentials() {
        byte[] keyBytes = this.key;
        if (keyBytes != null) {
        Util.fillRandom(keyBytes);
        }
        Vcard card = this.credentialCard;
        if (card != null) {
        String s = card.vcardId;
        if (s != null && s.length() > 0) {
            Util.scrambleString(card.vcardId);
        }
        s = card.confName;
        if (s != null && s.length() > 0) {
            Util.scrambleString(card.confName);
        }
        s = card.name;
        if (s != null && s.length() > 0) {
            Util.scrambleString(card.name);
        }
        s = card.data;
        if (s != null && s.length() > 0) {
            Util.scrambleString(card.data);
        }
        s = card.siteCode;
        if (s != null && s.length() > 0) {
            Util.scrambleString(card.siteCode);
        }
        s = card.pidPayload;
        if (s != null && s.length() > 0) {
            Util.scrambleString(card.pidPayload);
        }
        s = card.visitorPayload;
        if (s != null && s.length() > 0) {
            Util.scrambleString(card.visitorPayload);
        }
        }
    }

    /**
     * cachedH is -1 until the flag has been read; after that it mirrors keyW. Once it is 1 the
     * write is skipped, so preferences are written at most once while the cache holds. apply()
     * stores the change asynchronously.
     */
    public final void markFirstRun() {
        Context ctx = this.context;
        if (PrefsStore.cachedH == -1) {
        SharedPreferences prefs = ctx.getSharedPreferences(PrefsStore.prefsFileName, 0);
        boolean flag = prefs.getBoolean(PrefsStore.keyW, false);
        PrefsStore.cachedH = flag ? 1 : 0;
        }
        if (PrefsStore.cachedH != 1) {
        SharedPreferences prefs = ctx.getSharedPreferences(PrefsStore.prefsFileName, 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PrefsStore.keyW, true);
        editor.apply();
        PrefsStore.cachedH = 1;
        }
    }
}
