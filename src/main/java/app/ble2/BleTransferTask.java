/*
 * Runs a credential transfer for each entry of names, walking nameIndex downward. startTransfer
 * collects the cardList entries matching the current name, makes a fresh DiffieHellmanHelper and
 * sends step 1, the public key with the access token. Step 2 builds a UUID list, hashes it,
 * AES-CBC encrypts it under key with a random IV and hands it to sendEncryptedData. advance moves
 * to the previous name or clears the lists. Request addresses join urlPrefix, transferTarget and
 * uploadPath or downloadPath, all three assembled once by the static initializer.
 */
package app.ble2;

import android.content.Context;
import android.os.Handler;
import android.util.Base64;

import com.evrivo.developmentkit.ArcBlue;
import com.evrivo.developmentkit.Util;
import com.evrivo.developmentkit.Vcard;

import helpers.StringAppender;

import app.mathutil.ComposeHelpers;

import tasks.DelayedTask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BleTransferTask {
    public static final String downloadPath;
    public static final String uploadPath;
    public static final String urlPrefix;
    public ArcBlue arcBlue;
    public String encryptedPayload;
    public boolean includeCsn;
    public DiffieHellmanHelper keyPair;
    public byte[] key = null;
    public ConferenceStore confManager = null;
    public DelayedTask task = null;
    public Context context = null;
    public Handler handler = null;
    public String transferTarget = null;
    public int step = 0;
    public int attempts = 0;
    public int progress;
    public ArrayList names = null;
    public int nameIndex = 0;
    public ArrayList cardList = null;
    public ArrayList matchingCards = null;

    /**
     * Decrements before testing, so from nameIndex 2 it runs index 1 and then index 0; a call at 0
     * drops names and cardList and ends the run. If advance follows every transfer, starting at
     * names.size() covers every name.
     */
    public final void advance() {
        int i = this.nameIndex - 1;
        this.nameIndex = i;
        if (i >= 0) {
            startTransfer();
        } else {
            this.names = null;
            this.cardList = null;
        }
    }

    /**
     * Returns -1 when there is no CSN or CSN+ card or the first one is not transferable. Otherwise
     * returns 1 if the store holds a CSN+ card and 0 if not.
     */
    public final int getCommStatus() {
        Vcard dbCard = null;
        // Only the first CSN or CSN+ card in the copy is considered; later ones are ignored.
        ArrayList cards = this.confManager.getCardsCopy(false);
        if (cards != null && cards.size() > 0) {
            Iterator it = cards.iterator();
            while (true) {
                if (it.hasNext()) {
                    Vcard card = (Vcard) it.next();
                    if (card.isCSN() || card.isCSNplus()) {
                        dbCard = card;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        if (dbCard == null || !dbCard.isTransferable()) {
            return -1;
        }
        return this.confManager.hasCsnPlusCard() ? 1 : 0;
    }

    /**
     * Keeps the payload in encryptedPayload, then passes p_2 the address built from urlPrefix,
     * transferTarget, downloadPath and the data, with the tag "2". Step 1 uses uploadPath and the
     * tag "1" instead.
     */
    public final void sendEncryptedData(String data) {
        this.encryptedPayload = data;
        new androidx.appcompat.widget.p_2(this, 5).execute(new String[]{StringAppender.append(new StringBuilder().append(urlPrefix).append(this.transferTarget), downloadPath, data), "2"});
    }

    /**
     * Only steps 1 and 2 send anything. Step 1 needs keyPair, which startTransfer creates. Step 2
     * needs key to be assigned beforehand and a non-null card store; without a card store it sends
     * nothing.
     */
    public final void sendStep(int step) {
        Context ctx = this.context;
        switch (step) {
            case 1:
                String token = PrefsStore.getAccessToken(ctx);
                String pubKeyJson = CardProtocol.buildPublicKeyJson(Util.toHexString(this.keyPair.generateLocalPublicKey()), token, null);
                new androidx.appcompat.widget.p_2(this, 5).execute(new String[]{StringAppender.append(new StringBuilder().append(urlPrefix).append(this.transferTarget), uploadPath, pubKeyJson), "1"});
                break;
            case 2:
                if (this.arcBlue.getCardStore() != null) {
                    String content = null;
                    // With includeCsn, the list carries getCommStatus and the data of the first
                    // CSN or CSN+ card, or an empty string if there is none. Without it, the list
                    // carries -1 and an empty string.
                    if (this.includeCsn) {
                        String csnDecimal = "";
                        ArrayList list = this.matchingCards;
                        int commStatus = getCommStatus();
                        ArrayList cards = this.confManager.getCardsCopy(false);
                        if (cards != null && cards.size() > 0) {
                            Iterator it = cards.iterator();
                            while (true) {
                                if (it.hasNext()) {
                                    Vcard card = (Vcard) it.next();
                                    if (card.isCSN() || card.isCSNplus()) {
                                        csnDecimal = card.getDataBytesOnly();
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                        content = CardProtocol.buildUuidListJson(list, commStatus, csnDecimal, true);
                    } else {
                        ArrayList list2 = this.matchingCards;
                        content = CardProtocol.buildUuidListJson(list2, -1, "", true);
                    }
                    if (content != null) {
                        // The hash is over the plaintext list and goes into the auth JSON beside
                        // the base64 ciphertext and the hex IV.
                        String hash = Util.toHexString(CryptoUtil.sha256(content.getBytes()));
                        String iv = Util.randomHexString(16);
                        byte[] dataBytes = content.getBytes();
                        byte[] ivBytes = Util.hexToBytes(iv);
                        byte[] encrypted = CryptoUtil.encryptAesCbc(this.key, "/ISO10126Padding", dataBytes, ivBytes);
                        content = CardProtocol.buildAuthJson(PrefsStore.getAccessToken(ctx), Base64.encodeToString(encrypted, 0), hash, iv);
                    }
                    // If either build step returns null, nothing is sent.
                    if (content != null) {
                        sendEncryptedData(content);
                        break;
                    }
                }
                break;
        }
    }

    /**
     * Each cardList entry is a list whose element 1 is a name and element 0 the value collected.
     * An entry is kept when its name equals the current one or is null, so name-less entries go to
     * every target. Example: names [A, B], nameIndex 1, and entries [x, B], [y, null], [z, A] give
     * [x, y]. A null name in names throws.
     */
    public final void startTransfer() {
        this.matchingCards = new ArrayList();
        for (int i = 0; i < this.cardList.size(); i++) {
            if (((String) this.names.get(this.nameIndex)).equals(((List) this.cardList.get(i)).get(1)) || ((List) this.cardList.get(i)).get(1) == null) {
                this.matchingCards.add(((List) this.cardList.get(i)).get(0));
            }
        }
        this.transferTarget = (String) this.names.get(this.nameIndex);
        this.keyPair = new DiffieHellmanHelper();
        // step is set after the request is issued, so it records the last step sent.
        sendStep(1);
        this.step = 1;
    }

    // The three strings are assembled at runtime from indices into a character table.
    static {
        // urlPrefix takes eight characters, read through lut[0] to lut[7]. Each index table is 100
        // long, but only the first 8, 57 or 46 entries are read. An index outside the character
        // table would make class loading fail with ExceptionInInitializerError.
        int[] lut = new int[100];
        char[] sb = Util.buildCharTable();
        lut[0] = ComposeHelpers.scaleWithOffset(60, 8, 1);
        // Chained assignments give two positions the same index, so the same character appears
        // twice.
        lut[2] = lut[1] = ComposeHelpers.scaleWithOffset(24, 11, 1);
        lut[3] = ComposeHelpers.scaleWithOffset(14, 10, 1);
        lut[4] = Util.constantOffset(102) * 11;
        lut[5] = ComposeHelpers.scaleWithOffset(20, 17, 3);
        lut[7] = lut[6] = ComposeHelpers.scaleWithOffset(31, 18, 4);
        StringBuilder result = new StringBuilder(100);
        for (int i = 0; i < 8; i++) {
            result.append(sb[lut[i]]);
        }
        urlPrefix = result.toString();

        // Each string uses its own copy of the table from buildCharTable. Repeated indices are
        // kept in locals such as upScaled31 and reused at many positions.
        int termCount = Util.constantOffset(100);
        int[] upLut = new int[100];
        char[] upChars = Util.buildCharTable();
        int upScaled31 = ComposeHelpers.scaleWithOffset(31, 18, 4);
        upLut[0] = upScaled31;
        int upScaled99 = ComposeHelpers.scaleWithOffset(99, 6, 2);
        upLut[1] = upScaled99;
        upLut[2] = ComposeHelpers.scaleWithOffset(14, 10, 1);
        int upScaled94 = ComposeHelpers.scaleWithOffset(94, 8, 2);
        upLut[3] = upScaled94;
        upLut[4] = upScaled31;
        int upOffset42 = Util.constantOffset(42);
        upLut[5] = upOffset42 * 4 + 2;
        int upOffset30 = Util.constantOffset(30);
        upLut[6] = upOffset30 - 1;
        upLut[7] = ComposeHelpers.scaleWithOffset(60, 2, 2);
        int upOffset26 = Util.constantOffset(26);
        // The chained assignment fills upLut[8] and keeps the value for position 22.
        int upOffset26Times4 = upLut[8] = upOffset26 * 4 + 3;
        int upReduced109 = ComposeHelpers.scaleMinus(109, 11, 1);
        upLut[9] = upReduced109;
        upLut[10] = upScaled99;
        int upReduced72 = ComposeHelpers.scaleMinus(72, 10, 1);
        upLut[11] = upReduced72;
        upLut[12] = Util.constantOffset(102) * 11;
        int upOffset26Times8 = upOffset26 * 8 - 1;
        upLut[13] = upOffset26Times8;
        int upScaled140 = ComposeHelpers.scaleWithOffset(140, 7, 2);
        upLut[14] = upScaled140;
        upLut[15] = upReduced109;
        upLut[16] = ComposeHelpers.scaleWithOffset(45, 5, 1);
        upLut[17] = Util.constantOffset(36) - 2;
        upLut[18] = upScaled99;
        upLut[19] = upReduced109;
        // Here upTermTimes7 excludes the +1: position 20 adds it, while positions 36 and 50 use
        // the bare value.
        int upTermTimes7 = termCount * 7;
        upLut[20] = upTermTimes7 + 1;
        upLut[21] = upScaled31;
        upLut[22] = upOffset26Times4;
        upLut[23] = upReduced109;
        upLut[24] = upScaled99;
        upLut[25] = upReduced72;
        upLut[26] = Util.constantOffset(102) * 11;
        upLut[27] = upOffset26Times8;
        upLut[28] = upScaled140;
        upLut[29] = upReduced109;
        upLut[30] = ComposeHelpers.scaleWithOffset(45, 5, 1);
        upLut[31] = upScaled140;
        upLut[32] = upReduced109;
        // Positions 47 to 55 repeat the indices at 33 to 41, so those two stretches of the path
        // are identical.
        upLut[33] = upScaled94;
        upLut[34] = upOffset26Times8;
        upLut[35] = upScaled94;
        upLut[36] = upTermTimes7;
        upLut[37] = upScaled99;
        upLut[38] = ComposeHelpers.scaleWithOffset(24, 11, 1);
        upLut[39] = upScaled94;
        int upOffset42Times10 = upLut[40] = upOffset42 * 10;
        upLut[41] = upReduced72;
        upLut[42] = upScaled31;
        upLut[43] = upOffset30 * 14 + 1;
        upLut[44] = ComposeHelpers.scaleMinus(87, 12, 1);
        upLut[45] = upScaled140;
        upLut[46] = upReduced109;
        upLut[47] = upScaled94;
        upLut[48] = upOffset26Times8;
        upLut[49] = upScaled94;
        upLut[50] = upTermTimes7;
        upLut[51] = upScaled99;
        upLut[52] = ComposeHelpers.scaleWithOffset(24, 11, 1);
        upLut[53] = upScaled94;
        upLut[54] = upOffset42Times10;
        upLut[55] = upReduced72;
        upLut[56] = ComposeHelpers.scaleWithOffset(54, 18, 2);
        StringBuilder path = new StringBuilder(100);
        // The loop reads exactly 57 entries, so adding a position means raising this bound too.
        for (int j = 0; j < 57; j++) {
            path.append(upChars[upLut[j]]);
        }
        uploadPath = path.toString();

        // downloadPath is built the same way, with 46 characters.
        int termCount2 = Util.constantOffset(100);
        int[] downLut = new int[100];
        char[] downChars = Util.buildCharTable();
        int downScaled31 = ComposeHelpers.scaleWithOffset(31, 18, 4);
        downLut[0] = downScaled31;
        int downScaled99 = ComposeHelpers.scaleWithOffset(99, 6, 2);
        downLut[1] = downScaled99;
        downLut[2] = ComposeHelpers.scaleWithOffset(14, 10, 1);
        downLut[3] = ComposeHelpers.scaleWithOffset(94, 8, 2);
        downLut[4] = downScaled31;
        downLut[5] = ComposeHelpers.scaleWithOffset(42, 4, 2);
        int downOffset30 = Util.constantOffset(30);
        downLut[6] = downOffset30 - 1;
        downLut[7] = ComposeHelpers.scaleWithOffset(60, 2, 2);
        int downOffset26 = Util.constantOffset(26);
        int downOffset26Times4 = downLut[8] = downOffset26 * 4 + 3;
        int downReduced109 = ComposeHelpers.scaleMinus(109, 11, 1);
        downLut[9] = downReduced109;
        downLut[10] = downScaled99;
        int downReduced72 = ComposeHelpers.scaleMinus(72, 10, 1);
        downLut[11] = downReduced72;
        int downOffset102Times11 = Util.constantOffset(102) * 11;
        downLut[12] = downOffset102Times11;
        int downOffset26Times8 = downOffset26 * 8 - 1;
        downLut[13] = downOffset26Times8;
        int downScaled140 = ComposeHelpers.scaleWithOffset(140, 7, 2);
        downLut[14] = downScaled140;
        downLut[15] = downReduced109;
        downLut[16] = ComposeHelpers.scaleWithOffset(45, 5, 1);
        // downLut[17] and downLut[30] share this value.
        int downOffset36 = downLut[17] = Util.constantOffset(36) - 2;
        downLut[18] = downScaled99;
        downLut[19] = downReduced109;
        // Unlike the upload table, downTermTimes7 already includes the +1, so position 33 repeats
        // position 20 exactly.
        int downTermTimes7 = downLut[20] = termCount2 * 7 + 1;
        downLut[21] = downScaled31;
        downLut[22] = downOffset26Times4;
        downLut[23] = downReduced109;
        downLut[24] = downScaled99;
        downLut[25] = downReduced72;
        downLut[26] = downOffset102Times11;
        downLut[27] = downOffset26Times8;
        downLut[28] = downScaled140;
        downLut[29] = downReduced109;
        downLut[30] = downOffset36;
        downLut[31] = downScaled99;
        downLut[32] = downReduced109;
        downLut[33] = downTermTimes7;
        downLut[34] = downOffset102Times11;
        downLut[35] = downScaled31;
        downLut[36] = downOffset30 * 14 + 1;
        downLut[37] = ComposeHelpers.scaleWithOffset(24, 11, 1);
        downLut[38] = downReduced109;
        downLut[39] = downScaled99;
        downLut[40] = downReduced72;
        downLut[41] = downOffset102Times11;
        downLut[42] = downOffset26Times8;
        downLut[43] = downScaled140;
        downLut[44] = downReduced109;
        downLut[45] = ComposeHelpers.scaleWithOffset(54, 18, 2);
        StringBuilder path2 = new StringBuilder(100);
        // Reads 46 entries, ending at the last index set above.
        for (int j2 = 0; j2 < 46; j2++) {
            path2.append(downChars[downLut[j2]]);
        }
        downloadPath = path2.toString();
    }
}
