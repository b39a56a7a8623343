/*
 * Prepares the card list as an encrypted, hashed payload, appends it to a request URL and hands
 * that URL to a p_2 task. The static initializer assembles the two URL constants once per class
 * load. sendRequest serializes the cards, encrypts them with the communication key, wraps the
 * result with the access token and starts the task. scheduleFinish is a separate step that posts a
 * delayed f3_2 task and asks ReaderPrefs for a deferred update.
 */
package app.ble2;

import android.os.Handler;
import android.util.Base64;

import com.google.common.util.concurrent.f3_2;
import com.evrivo.developmentkit.ArcBlue;
import com.evrivo.developmentkit.UpdationJobService;
import com.evrivo.developmentkit.Util;

import app.mathutil.ComposeHelpers;
import text.StringAppender;

import java.util.ArrayList;

public final class SecureRequestSender {

    public static final String baseUrl;
    public static final String paramName;
    public final String deviceId;
    public ArrayList items;
    public final ArrayList cards;
    public final ArcBlue arcBlue;
    public final UpdationJobService service;

    // 通过字符表索引拼出请求地址的两段常量
    static {
        int[] indices = new int[100];
        char[] table = Util.charTable();
        indices[0] = ComposeHelpers.scaledIndex(60, 8, 1);
        indices[2] = indices[1] = ComposeHelpers.scaledIndex(24, 11, 1);
        indices[3] = ComposeHelpers.scaledIndex(14, 10, 1);
        indices[4] = Util.indexSeed(102) * 11;
        indices[5] = ComposeHelpers.scaledIndex(20, 17, 3);
        indices[7] = indices[6] = ComposeHelpers.scaledIndex(31, 18, 4);
        StringBuilder builder = new StringBuilder(100);
        for (int pos = 0; pos < 8; pos++) {
            builder.append(table[indices[pos]]);
        }
        baseUrl = builder.toString();
        int seed100 = Util.indexSeed(100);
        int[] paramIndices = new int[100];
        // A fresh table is fetched for the second constant, and characters are looked up the same
        // way as for baseUrl.
        char[] paramTable = Util.charTable();
        int scaled31 = ComposeHelpers.scaledIndex(31, 18, 4);
        paramIndices[0] = scaled31;
        int scaled99 = ComposeHelpers.scaledIndex(99, 6, 2);
        paramIndices[1] = scaled99;
        int seed14 = Util.indexSeed(14);
        int seed10 = Util.indexSeed(10);
        paramIndices[2] = seed14 * 10 + 1;
        int scaled94 = ComposeHelpers.scaledIndex(94, 8, 2);
        paramIndices[3] = scaled94;
        paramIndices[4] = scaled31;
        paramIndices[5] = ComposeHelpers.scaledIndex(42, 4, 2);
        int seed30 = Util.indexSeed(30);
        paramIndices[6] = seed30 - 1;
        paramIndices[7] = ComposeHelpers.scaledIndex(60, 2, 2);
        int seed26 = Util.indexSeed(26);
        // Chained assignments like this store the index and also keep it in a local that is reused
        // at a later position (here 25; index13 is likewise reused at 30).
        int index8 = paramIndices[8] = seed26 * 4 + 3;
        int shifted109 = ComposeHelpers.shiftedIndex(109, 11, 1);
        paramIndices[9] = shifted109;
        paramIndices[10] = scaled99;
        int shifted72 = ComposeHelpers.shiftedIndex(72, 10, 1);
        paramIndices[11] = shifted72;
        int index12 = Util.indexSeed(102) * 11;
        paramIndices[12] = index12;
        int index13 = paramIndices[13] = seed26 * 8 - 1;
        int scaled140 = ComposeHelpers.scaledIndex(140, 7, 2);
        paramIndices[14] = scaled140;
        paramIndices[15] = shifted109;
        paramIndices[16] = ComposeHelpers.scaledIndex(45, 5, 1);
        paramIndices[17] = Util.indexSeed(36) - 2;
        paramIndices[18] = scaled99;
        paramIndices[19] = shifted109;
        int index45 = seed100 * 7;
        int index20 = paramIndices[20] = index45 + 1;
        paramIndices[21] = scaled31;
        paramIndices[22] = Util.indexSeed(52) + 2;
        paramIndices[23] = scaled140;
        int scaled24 = ComposeHelpers.scaledIndex(24, 11, 1);
        paramIndices[24] = scaled24;
        paramIndices[25] = index8;
        paramIndices[26] = shifted109;
        paramIndices[27] = scaled99;
        paramIndices[28] = shifted72;
        paramIndices[29] = index12;
        paramIndices[30] = index13;
        paramIndices[31] = scaled140;
        paramIndices[32] = shifted109;
        paramIndices[33] = Util.indexSeed(36) - 2;
        paramIndices[34] = ComposeHelpers.scaledIndex(60, 8, 1);
        paramIndices[35] = scaled99;
        paramIndices[36] = shifted72;
        paramIndices[37] = Util.indexSeed(56) * 8;
        paramIndices[38] = scaled140;
        int index39 = paramIndices[39] = seed10 * 2 + 3;
        paramIndices[40] = scaled94;
        paramIndices[41] = index12;
        paramIndices[42] = scaled24;
        paramIndices[43] = scaled31;
        paramIndices[44] = seed30 * 14 + 1;
        paramIndices[45] = index45;
        paramIndices[46] = scaled99;
        paramIndices[47] = shifted109;
        paramIndices[48] = index20;
        paramIndices[49] = index39;
        paramIndices[50] = scaled94;
        paramIndices[51] = index12;
        paramIndices[52] = scaled24;
        paramIndices[53] = ComposeHelpers.scaledIndex(54, 18, 2);
        StringBuilder paramBuilder = new StringBuilder(100);
        for (int pos = 0; pos < 54; pos++) {
            paramBuilder.append(paramTable[paramIndices[pos]]);
        }
        paramName = paramBuilder.toString();
    }

    public SecureRequestSender(ArcBlue arcBlue, UpdationJobService service, String deviceId, ArrayList cards) {
        this.arcBlue = arcBlue;
        this.service = service;
        this.deviceId = deviceId;
        this.cards = cards;
    }

    public final void sendRequest() {
        ArrayList cardList = cards;
        String postBody = null;
        // Serializes the cards with -99, null and false as fixed arguments. A null result skips
        // encryption and leaves postBody null, and that null is still passed to the URL builder.
        String json = CardProtocol.buildUuidListJson(cardList, -99, null, false);
        if (json != null) {
            // The hash covers the plaintext JSON, not the ciphertext. Both the hash and the hex IV
            // go into the body next to the encrypted data.
            String hash = Util.toHexString(CryptoUtil.sha256(json.getBytes()));
            String iv = Util.randomHexString(16);
            String encryptKey = UpdationJobService.getCommKey();
            byte[] encrypted = CryptoUtil.encryptAesCbc(encryptKey, "/ISO10126Padding", json.getBytes(), Util.hexToBytes(iv));
            // Flag 0 is Base64.DEFAULT, which wraps long output with line breaks.
            String encoded = Base64.encodeToString(encrypted, 0);
            String accessToken = ReaderPrefs.getAccessToken(service);
            postBody = CardProtocol.buildAuthJson(accessToken, encoded, hash, iv);
        }
        // The URL is baseUrl followed by deviceId, with paramName and postBody then combined by
        // StringAppender.concat.
        String url = StringAppender.concat(new StringBuilder().append(baseUrl).append(deviceId), paramName, postBody);
        // The task receives the URL and "1" as its two string parameters, with this sender and 4
        // passed to its constructor.
        new androidx.appcompat.widget.p_2(this, 4).execute(new String[]{url, "1"});
    }

    public final void scheduleFinish() {
        Handler handler = new Handler(service.getMainLooper());
        // The f3_2 task is posted to the main looper rather than run here, so it runs later, after
        // postDeferredUpdate below has already been called.
        handler.postDelayed(new f3_2(19), 1);
        ReaderPrefs.postDeferredUpdate(service);
    }
}
