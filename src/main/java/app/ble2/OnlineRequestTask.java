/*
 * Performs one HTTP GET on a background thread and routes the reply by `mode` to one of two
 * consumers: a scode verification callback, or one step of an encrypted, multi-step card-transfer
 * exchange. `doInBackground` returns the body as a string, and `onPostExecute` handles it on the
 * thread that owns `handler`. A null body increments a retry counter held in a static field and
 * posts `retryTask` after 3 s; when the counter reaches 5 the exchange is abandoned. For
 * transfers, `finishSession` advances `session.step` through 1, 3 and 5. Each step takes one
 * reply, verifies a SHA-256 hash of the decrypted payload, and updates `VcardDatabase`. State is
 * shared through static fields on `CommandSender`, `OnlineWorkerForScode` and
 * `BleTransferHandler`, and through the database's `dirty` and `cachedCards` fields, which are
 * reset after every write.
 */
package app.ble2;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Handler;

import com.google.common.util.concurrent.f3_2;
import com.evrivo.developmentkit.OnlineVerificationForScode;
import com.evrivo.developmentkit.OnlineWorkerForScode;
import com.evrivo.developmentkit.Util;
import com.evrivo.developmentkit.Vcard;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;

import javax.net.ssl.HttpsURLConnection;

import net.sqlcipher.database.SQLiteDatabase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import text.StringAppender;

/**
 * The class uses the raw `AsyncTask` type, so params, progress and result are all `Object`, and
 * every branch casts them to the types its mode expects.
 */
public final class OnlineRequestTask extends AsyncTask {

    /*
     * Dispatch selector set by the constructors:
     *   0 -> OnlineRequestTask(OnlineVerificationForScode) : scode verification request.
     *   1 -> OnlineRequestTask(BleTransferHandler)         : online card-transfer exchange.
     */
    public final int mode;

    /**
     * In mode 0 this holds an `OnlineVerificationForScode`, and in mode 1 a `BleTransferHandler`;
     * `handleScodeResponse` and `finishSession` cast it back without checking, so the constructor
     * used decides which cast is valid.
     */
    public final Object target;
    /**
     * `new Handler()` binds to the Looper of the constructing thread, so the task must be built on
     * a thread that has one; delayed retries run there.
     */
    public final Handler handler;
    /**
     * Posted through `handler` 3000 ms after a null result; the constructor argument differs
     * between the two modes and is passed through unchanged.
     */
    public final Runnable retryTask;

    /**
     * Verification mode: results go to `handleScodeResponse`, and retries are counted in
     * `OnlineWorkerForScode.requestCount`.
     */
    public OnlineRequestTask(OnlineVerificationForScode target) {
        mode = 0;
        handler = new Handler();
        retryTask = new f3_2(7);
        this.target = target;
    }

    /**
     * Transfer mode: results go to `finishSession`, and retries are counted in
     * `CommandSender.state`.
     */
    public OnlineRequestTask(BleTransferHandler target) {
        mode = 1;
        handler = new Handler();
        retryTask = new f3_2(14);
        this.target = target;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // Both branches expect `params` to be a `String[]` of the form {url, extra}; the second
        // element is written to a static field before the request is made, so other code can read
        // it while the request runs.
        switch (mode) {
            case 0: {
                final String[] args = (String[]) params;
                if (!isCancelled() && args != null && args.length > 0) {
                    final String url = args[0];
                    // Stored statically even if the request below fails.
                    OnlineWorkerForScode.serverUrl = args[1];
                    try {
                        // Any exception from parsing the URL or from the request is swallowed, and
                        // the branch falls through to return the empty string.
                        return Util.httpGet(new URL(url));
                    } catch (Exception ignored) {
                    }
                }
                // An empty string, not null, comes back on cancellation or failure;
                // `onPostExecute` treats only null as "no response", so this value is passed on as
                // a real reply and does not trigger a retry.
                return "";
            }
            default: {
                final String[] args = (String[]) params;
                if (!isCancelled() && args != null && args.length > 0) {
                    final String url = args[0];
                    // Stored statically even if the request below fails.
                    CommandSender.deviceId = args[1];
                    try {
                        // `fetchUrl` returns null for a non-200 status or for an error inside its
                        // try block, and that null is what drives the retry path in
                        // `onPostExecute`.
                        return fetchUrl(new URL(url));
                    } catch (Exception ignored) {
                    }
                }
                // Same as mode 0: a cancellation or an exception yields the empty string, which is
                // handled as a response rather than a retry.
                return "";
            }
        }
    }

    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onPreExecute() {
    }

    /**
     * Both modes just forward to the base class after casting to `Integer[]`; no progress is
     * published by the code here.
     */
    @Override
    public final void onProgressUpdate(Object[] progress) {
        switch (mode) {
            case 0: {
                super.onProgressUpdate((Integer[]) progress);
                break;
            }

            default: {
                super.onProgressUpdate((Integer[]) progress);
                break;
            }
        }
    }

    /**
     * Runs on the thread owning the Looper after `doInBackground` returns; mode 0 hands off to
     * `handleScodeResponse`, and mode 1 handles the transfer inline.
     */
    @Override
    public final void onPostExecute(Object result) {
        switch (mode) {
            case 0: {
                handleScodeResponse(result);
                return;
            }

            default: {
                String jsonResponse = (String) result;
                // The base implementation is called with null; the real result is kept in
                // `jsonResponse`.
                super.onPostExecute(null);
                // A non-null body advances the session, and the retry counter is cleared
                // afterwards, so a later null starts counting from zero again.
                if (jsonResponse != null) {
                    finishSession(jsonResponse);
                    CommandSender.state = 0;
                } else if (++CommandSender.state < 5) {
                    // no response yet: retry a few times before giving up
                    handler.postDelayed((f3_2) retryTask, 3000L);
                } else {
                    // Give-up path: stops the listener, resets the counter and clears
                    // `BleTransferHandler.busy` so a new transfer can start, then posts event 11
                    // through `ReaderPrefs`.
                    CommandSender.listener.stop();
                    CommandSender.state = 0;
                    BleTransferHandler.busy = false;
                    ReaderPrefs.postTamperEvent(CommandSender.context, 11);
                }
                return;
            }
        }
    }

    // Reads at most 100000 characters of UTF-8 text from the stream.
    public static String readStream(InputStream in) throws IOException {
        String result = null;
        // The reader is not closed here; the caller closes the underlying stream.
        InputStreamReader reader = new InputStreamReader(in, "UTF-8");
        // The fixed buffer caps the result: anything after the first 100000 characters is never
        // read.
        char[] buffer = new char[100000];
        int offset = 0;
        int readChars = 0;
        // read until the reader is empty or the buffer is full
        while (offset < 100000 && readChars != -1) {
            // `readChars` is added before the next read, so the final -1 returned at end of stream
            // is never added to `offset`. Trace for a 250-character body read in one call: offset
            // 0 and read 250; then offset 250 and read returns -1; the loop ends with offset 250.
            offset += readChars;
            // This is always at least 1 inside the loop, so `read` is never asked for zero
            // characters and blocks until it gets data or reaches end of stream.
            int countChars = 100000 - offset;
            readChars = reader.read(buffer, offset, countChars);
        }
        if (offset != -1) {
            // `offset` never exceeds 100000 here, so this returns exactly the characters read; an
            // empty stream gives an empty string.
            int readBuffer = Math.min(offset, 100000);
            result = new String(buffer, 0, readBuffer);
        }
        return result;
    }

    // Plain GET request; returns the body on HTTP 200, otherwise null.
    public static String fetchUrl(URL url) throws IOException {
        String result = null;
        InputStream is = null;
        HttpURLConnection connection = null;
        // The HTTPS branch differs only in the cast; both branches go through the same
        // `HttpURLConnection` setup below.
        if (url.getProtocol().toLowerCase().equals("https")) {
            connection = (HttpsURLConnection) url.openConnection();
        } else {
            connection = (HttpURLConnection) url.openConnection();
        }
        try {
            // Times are in milliseconds: 30 s to wait for data, 15 s to connect.
            connection.setReadTimeout(30000);
            connection.setConnectTimeout(15000);
            connection.setRequestMethod("GET");
            connection.setDoInput(true);
            connection.connect();
            int responseCode = connection.getResponseCode();
            // Any status other than 200 returns null; the finally block still runs and
            // disconnects.
            if (responseCode != 200) {
                return null;
            }
            is = connection.getInputStream();
            if (is != null) {
                // The body is limited by `readStream` to 100000 characters.
                result = readStream(is);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                is.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        // Null on any failure that was caught here, otherwise the decoded body.
        return result;
    }

    /**
     * Verification-mode result handling, with the same retry scheme as transfer mode but counted
     * in `OnlineWorkerForScode.requestCount`.
     */
    private void handleScodeResponse(final Object result) {
        final String finalResult = (String) result;
        super.onPostExecute(null);

        // A non-null result, including the empty string from a failed `doInBackground`, is
        // delivered to the callback, and the counter is reset.
        if (finalResult != null) {
            ((OnlineVerificationForScode) target).onServerResponseReceived(finalResult);
            OnlineWorkerForScode.requestCount = 0;
            return;
        }

        OnlineWorkerForScode.requestCount++;

        // Retries while fewer than 5 consecutive nulls have been counted; on the fifth, the
        // counter is reset and event 11 is posted for `OnlineWorkerForScode.context`.
        if (OnlineWorkerForScode.requestCount < 5) {
            handler.postDelayed((f3_2) retryTask, 3000);
        } else {
            OnlineWorkerForScode.requestCount = 0;
            ReaderPrefs.postVcardEvent(OnlineWorkerForScode.context, 11);
        }
    }

    // Processes one step of the online card-transfer exchange with the received response.
    private void finishSession(String response) {
        // `target` must be a `BleTransferHandler`, which holds only when the mode 1 constructor
        // was used.
        final BleTransferHandler session = (BleTransferHandler) this.target;
        final VcardDatabase db = VcardDatabase.getInstance(session.context);

        // Without a database the reply is dropped: nothing is reported and `session.step` keeps
        // the even value set on an earlier call.
        if (db == null) {
            return;
        }

        // A local that shadows the field `mode`: this is the session's mode, where 0 transfers a
        // single card and any other value transfers a card list.
        int mode = session.mode;
        // Recorded on every card created in this call as its originating server.
        final String responseContentType = session.handleResult;
        String responseData = "";

        if (mode == 0) {
            final String uuid = session.uuid;
            // Each case first moves `step` to the next even value, marking the reply as being
            // handled, and then usually sets the next odd value that the following reply is
            // expected at.
            switch (session.step) {
                case 1: {
                    session.step = 2;

                    // parse the handset pub key and derive the session key
                    String deviceKey = CardProtocol.extractPublicKey(response);
                    // The peer's hex public key is combined with the local key-exchange state, and
                    // the SHA-256 of the shared secret is truncated to its first 16 bytes to form
                    // `sessionKey`. If the hash returns null, `sessionKey` keeps its old contents.
                    // The key is installed before `decrypt` is called.
                    byte[] sharedKey = CryptoUtil.sha256(session.keyExchange.deriveSharedSecret(Util.hexToBytes(deviceKey)));
                    if (sharedKey != null) {
                        System.arraycopy(sharedKey, 0, session.sessionKey, 0, 16);
                    }

                    byte[] content = session.decrypt(response);

                    // Integrity check: the SHA-256 of the decrypted plaintext must equal the hex
                    // hash carried in the reply.
                    byte[] dataHash = CryptoUtil.sha256(content);
                    byte[] incomingHash = Util.hexToBytes(CardProtocol.extractDataHash(response));
                    if (!Arrays.equals(dataHash, incomingHash)) {
                        // code: 10 - Hashes don't match
                        session.reportStep(2, 10, false);
                        session.step = 3;
                        return;
                    }

                    String data;
                    try {
                        // US-ASCII is a standard charset that every Java platform must support, so
                        // the fallback to "" is not expected to run.
                        data = new String(content, "US-ASCII");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        data = "";
                    }

                    int statusCode = CardProtocol.parseStatusCode(data);
                    // A non-zero server status ends the exchange through `reportResult` and leaves
                    // `step` at 2.
                    if (statusCode != 0) {
                        session.reportResult(statusCode, 0, false);
                        return;
                    }
                    int operationType = CardProtocol.parseOperationType(data);
                    // Operation type 1 carries no card: the step is reported as 5 when the
                    // database already holds a CSN-plus card, or as 0 otherwise, and the exchange
                    // moves on to step 3.
                    if (operationType == 1) {
                        if (db.hasCsnPlusCard()) {
                            session.reportStep(2, 5, false);
                            session.step = 3;
                        } else {
                            session.reportStep(2, 0, false);
                            session.step = 3;
                        }
                        return;
                    }

                    // Every JSON lookup below uses `getString`, so any missing required key throws
                    // `JSONException`, which is reported as code 4.
                    Vcard card = new Vcard(true);
                    // parse the received card
                    try {
                        JSONObject jObject = new JSONObject(data);
                        card.setConfName(jObject.getString("ConfName").toUpperCase());
                        card.setName(jObject.getString("VCardName").toUpperCase());
                        // The four branches cover every presence combination of PIDType and
                        // LockVCard; an absent PIDType defaults to "00" and an absent LockVCard to
                        // "0". For example, with only LockVCard "1" present, the options become
                        // Options + `toBinaryString("00", "1")`.
                        if (jObject.has("PIDType") && !jObject.has("LockVCard")) {
                            String options = jObject.getString("Options");
                            String pidtype = jObject.getString("PIDType");
                            String lockvcard = "0";
                            String binaryStr = CardProtocol.toBinaryString(pidtype, lockvcard);
                            card.setOptions(options + binaryStr);
                        } else if (!jObject.has("PIDType") && jObject.has("LockVCard")) {
                            String options = jObject.getString("Options");
                            String pidtype = "00";
                            String lockvcard = jObject.getString("LockVCard");
                            String binaryStr = CardProtocol.toBinaryString(pidtype, lockvcard);
                            card.setOptions(options + binaryStr);

                        } else if (!jObject.has("PIDType") && !jObject.has("LockVCard")) {
                            String options = jObject.getString("Options");
                            String pidtype = "00";
                            String lockvcard = "0";
                            String binaryStr = CardProtocol.toBinaryString(pidtype, lockvcard);
                            card.setOptions(options + binaryStr);

                        } else if (jObject.has("PIDType") && jObject.has("LockVCard")) {
                            String options = jObject.getString("Options");
                            String pidtype = jObject.getString("PIDType");
                            String lockvcard = jObject.getString("LockVCard");
                            String binaryStr = CardProtocol.toBinaryString(pidtype, lockvcard);
                            card.setOptions(options + binaryStr);

                        }
                        card.setSiteCode(jObject.getString("SiteCode"));
                        card.setData(jObject.getString("VCardData").toUpperCase());

                        // `Boolean.valueOf` is true only for the text "true", ignoring case; any
                        // other value takes the single-slot branch.
                        if (java.lang.Boolean.valueOf(jObject.getString("keyType"))) {
                            // When the server sets the change flag to "1", the new key is stored;
                            // otherwise the current key is kept. Keys go into slots 0 and 1 here,
                            // and into slot 2 in the else branch.
                            if (jObject.getString("ShouldchangeCurrentReadWriteKey").equals("1")) {
                                card.setSlotValue(0, jObject.getString("NewReadWriteKey"));
                            } else {
                                card.setSlotValue(0, jObject.getString("CurrentReadWriteKey"));
                            }
                            if (jObject.getString("ShouldchangeCurrentWriteKey").equals("1")) {
                                card.setSlotValue(1, jObject.getString("NewWriteKey"));
                            } else {
                                card.setSlotValue(1, jObject.getString("CurrentWriteKey"));
                            }
                        } else {
                            if (jObject.getString("ShouldchangeCurrentReadWriteKey").equals("1")) {
                                card.setSlotValue(2, jObject.getString("NewReadWriteKey"));
                            } else {
                                card.setSlotValue(2, jObject.getString("CurrentReadWriteKey"));
                            }
                        }

                        if (jObject.has("IsTransferAllowed")) {
                            // When the key is absent, the transferable flag is left at the
                            // `Vcard(true)` default.
                            card.setIsTransferable(Integer.parseInt(jObject.getString("IsTransferAllowed")));
                        }

                        // Visitor info is recorded only when all three fields are present and none
                        // is the literal text "null". It is stored as "start,end,visitor", and the
                        // visitor check below reads field 0 as the start.
                        if (jObject.has("StartDateTime") && !jObject.getString("StartDateTime").equals("null")
                                && jObject.has("EndDateTime") && !jObject.getString("EndDateTime").equals("null")
                                && jObject.has("VisitorDateTime") && !jObject.getString("VisitorDateTime").equals("null")) {
                            card.visitorInfo = jObject.getString("StartDateTime") + "," + jObject.getString("EndDateTime")
                                    + "," + jObject.getString("VisitorDateTime");
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        // code: 4 - Failed to insert card.
                        session.reportStep(2, 4, false);
                        session.step = 3;
                        return;
                    }
                    // The parsed card is kept on the session because steps 3 and 5 read it back to
                    // secure or remove it.
                    session.credentialCard = card;
                    card.uuid = uuid;
                    card.setOriginatingServer(responseContentType);

                    // A card with the same ConfName already exists, so no insert is made; the
                    // branch only decides which code to report and sets `remoteCard`.
                    if (db.cardExists(session.credentialCard.getConfName())) {
                        // check is_secure
                        String confName = session.credentialCard.getConfName();

                        SQLiteDatabase database = db.openDatabase();
                        if (database != null) {
                            String column = VcardDatabase.statusColumn;
                            String[] projection = {column};
                            String selection = StringAppender.concat(new StringBuilder(), VcardDatabase.confNameColumn, " =?");
                            String[] selectionArgs = {confName};

                            // Reads the status column for that ConfName; a value of 1 is treated
                            // as secure, and a missing row counts as not secure.
                            Cursor cursor = database.query(VcardDatabase.tableName, projection, selection, selectionArgs, null, null, null);
                            boolean isSecure = false;

                            try {
                                if (cursor.moveToFirst()) {
                                    int res = cursor.getInt(cursor.getColumnIndex(column));

                                    if (res == 1) {
                                        isSecure = true;
                                    }
                                }

                            } finally {
                                // The cursor and the connection are released before any report is
                                // made, even if reading the row throws.
                                cursor.close();
                                db.closeDatabase(database);
                            }

                            // `remoteCard` true makes step 3 skip marking the card secure and
                            // makes step 5 skip removing it. The code reported is 6 or 15
                            // depending on `isSecureCard`.
                            if (isSecure) {
                                session.remoteCard = true;

                                if (!db.isSecureCard(session.credentialCard.getConfName())) {
                                    session.reportStep(2, 6, false);
                                    session.step = 3;
                                    return;
                                } else {
                                    session.reportStep(2, 15, false);
                                    session.step = 3;
                                    return;
                                }

                            } else {
                                // The stored card is left as it is, and success is reported
                                // without inserting the new one.
                                session.remoteCard = false;
                                session.reportStep(2, 0, false);
                                session.step = 3;
                                return;
                            }

                        } else {
                            session.remoteCard = false;
                            session.reportStep(2, 0, false);
                            session.step = 3;
                            return;
                        }

                    } else {

                        // visitor card: active only once its start date has been reached
                        if (session.credentialCard.isVisitor()) {

                            // A visitor card starts inactive (state 0) and becomes active (state
                            // 1) only once its start time has been reached, or when it has no
                            // dates at all.
                            session.credentialCard.setState(0);

                            String currentDateTime = CardProtocol.extractCurrentDateTime(data);

                            if (session.credentialCard.visitorInfo != null && !session.credentialCard.visitorInfo.equals("")) {

                                String str;

                                if (session.credentialCard.visitorInfo != null) {
                                    str = session.credentialCard.visitorInfo.split(",")[0];
                                } else {
                                    str = null;
                                }
                                Objects.requireNonNull(str);
                                String startDateTime = str;

                                // This is a lexicographic string comparison, so it follows time
                                // order only when both values share the same fixed-width format;
                                // equal strings give 0 and activate the card.
                                int currentLessThanValid = currentDateTime.compareTo(startDateTime);

                                if ((0 <= currentLessThanValid)) {
                                    session.credentialCard.setState(1);
                                }
                            } else {
                                // no validity dates: the card is active
                                session.credentialCard.setState(1);
                            }
                        }

                        // A newly inserted card is never treated as remote, so step 3 will mark it
                        // secure and step 5 may remove it on failure.
                        session.remoteCard = false;

                        // store the vCard
                        long insertStatus = db.insertCard(session.credentialCard);

                        // `insertCard` reports failure with a negative row id, for example -1,
                        // which is reported here as code 4.
                        if (!(insertStatus >= 0)) {
                            // code: 4 - Failed to insert card.
                            session.reportStep(2, 4, false);
                            session.step = 3;
                            return;

                        }
                        session.reportStep(2, 0, false);
                        session.step = 3;
                        return;
                    }
                }
                // Handles the reply for step 3 of the single-card flow. Opcode 1 updates the
                // default-card state, opcode 0 confirms the card stored in step 1, and any other
                // opcode runs into case 5.
                case 3: {
                    session.step = 4;

                    byte[] incomingVcards = session.decrypt(response);

                    byte[] dataHash = CryptoUtil.sha256(incomingVcards);
                    byte[] incomingHash = Util.hexToBytes(CardProtocol.extractDataHash(response));

                    if (!Arrays.equals(dataHash, incomingHash)) {
                        // code: 10 - Hashes don't match
                        session.reportStep(3, 10, false);
                        session.step = 5;
                        return;
                    }

                    try {
                        // If decoding failed, `responseData` would keep its initial "" value.
                        responseData = new String(incomingVcards, "US-ASCII");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    int opcode = CardProtocol.parseOperationType(responseData);

                    if (opcode == 1) {
                        int statusCode = CardProtocol.parseStatusCode(responseData);

                        if (statusCode == 0) {
                            // Makes sure a default card exists before its row is updated below.
                            db.ensureDefaultCard(new byte[16]);

                            SQLiteDatabase database = db.openDatabase();
                            if (database != null) {
                                ContentValues contentValues = new ContentValues();
                                contentValues.put(VcardDatabase.uuidColumn, uuid);

                                try {
                                    String where = VcardDatabase.typeColumn + " = ?";
                                    String[] whereArgs = {String.valueOf(2)};
                                    // Writes the session uuid into every row of type 2.
                                    database.update(VcardDatabase.tableName, contentValues, where, whereArgs);

                                } finally {
                                    db.closeDatabase(database);
                                    // After each write, `dirty` is set and `cachedCards` cleared
                                    // so the next read reloads from the database; this also runs
                                    // if the update throws.
                                    db.dirty = true;
                                    db.cachedCards = null;
                                }
                            }
                        }

                        // The status is parsed again and passed on unchanged, so a non-zero status
                        // is reported even though the database update above was skipped.
                        session.reportStep(3, CardProtocol.parseStatusCode(responseData), true);
                        session.step = 5;
                        return;

                    } else if (opcode == 0) {
                        int statusCode = CardProtocol.parseStatusCode(responseData);

                        if (statusCode != 0) {
                            session.reportStep(3, statusCode, false);
                            session.step = 5;
                            return;
                        }
                        // Remote cards, meaning existing secure cards found in step 1, are not
                        // touched here; success is reported for them directly.
                        if (!session.remoteCard) {
                            if (session.credentialCard != null) {
                                String confName = session.credentialCard.getConfName();
                                boolean secure = false;

                                SQLiteDatabase database = db.openDatabase();
                                if (database != null) {
                                    ContentValues contentValues = new ContentValues();
                                    // mark as secured credential
                                    contentValues.put(VcardDatabase.statusColumn, 1);

                                    try {
                                        String where = VcardDatabase.confNameColumn + " = ?";
                                        String[] whereArgs = {confName};
                                        // Sets status 1 on every row with this ConfName; the
                                        // number of rows changed is not checked, so updating zero
                                        // rows still counts as success.
                                        database.update(VcardDatabase.tableName, contentValues, where, whereArgs);

                                        secure = true;
                                    } catch (Exception e) {
                                        secure = false;
                                    } finally {
                                        db.dirty = true;
                                        db.closeDatabase(database);
                                        db.cachedCards = null;
                                    }
                                }

                                // `secure` is also false when the database could not be opened, so
                                // that case is reported as code 4 as well.
                                if (!secure) {
                                    // code: 4 - Failed to update card.
                                    session.reportStep(3, 4, false);
                                    session.step = 5;
                                    return;
                                }
                            }
                        }

                        session.reportStep(3, 0, false);
                        session.step = 5;
                        return;
                    }
                    // other outcomes continue with the step 5 handling below
                }
                // The final reply of the single-card flow. It is reached either as the step 5
                // reply or by falling through from case 3 with an unhandled opcode, in which case
                // `response` is decrypted and checked a second time.
                case 5: {
                    session.step = 6;

                    byte[] content = session.decrypt(response);
                    // A hash mismatch reports 11, removes the card, and ends the session without
                    // waiting for more replies.
                    if (!Arrays.equals(CryptoUtil.sha256(content), Util.hexToBytes(CardProtocol.extractDataHash(response)))) {
                        session.reportResult(11, 0, true);
                        session.removeCard();
                        session.endSession();
                        return;
                    }

                    try {
                        responseData = new String(content, "US-ASCII");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    int opcode = CardProtocol.parseOperationType(responseData);
                    int statusCode = CardProtocol.parseStatusCode(responseData);
                    // Opcode 1 only reports the result, with kind 1; the session is not ended and
                    // listeners are not notified here.
                    if (opcode == 1) {
                        session.reportResult(statusCode, 1, true);
                    } else {
                        // On a failed status, a local card this session secured is rolled back: it
                        // is removed only if it is not remote, still exists, and is marked secure.
                        if (statusCode != 0 && !session.remoteCard
                                && db.cardExists(session.credentialCard.getConfName())
                                && db.isSecureCard(session.credentialCard.getConfName())) {
                            session.removeCard();
                        }
                        session.reportResult(statusCode, 0, true);
                        session.endSession();
                        // Listeners are notified of completion only on success; the session is
                        // ended either way.
                        if (statusCode == 0) {
                            session.notifyFinished();
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        } else {
            // The multi-card flow follows the same step numbering, but works on the card list kept
            // in `session.cards`.
            switch (session.step) {
                case 1: {
                    session.step = 2;

                    // parse the handset pub key and derive the session key
                    String deviceKey = CardProtocol.extractPublicKey(response);
                    // Derives the session key exactly as in the single-card flow: the SHA-256 of
                    // the shared secret, truncated to 16 bytes, installed before `decrypt` runs.
                    byte[] sharedKey = CryptoUtil.sha256(session.keyExchange.deriveSharedSecret(Util.hexToBytes(deviceKey)));
                    if (sharedKey != null) {
                        System.arraycopy(sharedKey, 0, session.sessionKey, 0, 16);
                    }

                    byte[] content = session.decrypt(response);

                    if (!Arrays.equals(CryptoUtil.sha256(content), Util.hexToBytes(CardProtocol.extractDataHash(response)))) {
                        // code: 10 - Hashes don't match
                        session.reportStep(2, 10, false);
                        session.step = 3;
                        return;
                    }

                    String data;
                    try {
                        data = new String(content, "US-ASCII");
                    } catch (UnsupportedEncodingException e6) {
                        e6.printStackTrace();
                        data = "";
                    }
                    // A non-zero status ends the exchange through `reportResult` and leaves `step`
                    // at 2.
                    int statusCode = CardProtocol.parseStatusCode(data);
                    if (statusCode != 0) {
                        session.reportResult(statusCode, 0, false);
                        return;
                    }

                    // The parsed list is stored on the session so that step 3 can mark the same
                    // ConfNames secure.
                    ArrayList cards = session.cards = CardProtocol.parseCardList(data, responseContentType);

                    SQLiteDatabase database = db.openDatabase();
                    // If the database is null or not open, this block is skipped and execution
                    // reaches the code 4 report at the end of the case.
                    if (database != null && database.isOpen()) {
                        boolean inserted;
                        try {
                            // The first `insertOrThrow` that fails stops the loop and sets
                            // `inserted` to false; any cards after it are not attempted.
                            Iterator iterator = cards.iterator();
                            while (iterator.hasNext()) {
                                Vcard card2 = (Vcard) iterator.next();
                                ContentValues contentValues = new ContentValues();
                                contentValues.put(VcardDatabase.confNameColumn, card2.getConfName());
                                contentValues.put(VcardDatabase.nameColumn, card2.getName());
                                contentValues.put(VcardDatabase.dataColumn, card2.getData());
                                contentValues.put(VcardDatabase.optionsColumn, card2.getOptions());
                                contentValues.put(VcardDatabase.siteCodeColumn, card2.getSiteCode());
                                contentValues.put(VcardDatabase.uuidColumn, card2.getUUID());
                                contentValues.put(VcardDatabase.serverColumn, card2.getOriginatingServer());
                                contentValues.put(VcardDatabase.typeColumn, Integer.valueOf(card2.getType()));
                                contentValues.put(VcardDatabase.transferableColumn, Integer.valueOf(card2.getIsTransferable()));
                                contentValues.put(VcardDatabase.remotesColumn, card2.visitorInfo);

                                // Card type decides what goes into the two key columns: type 1
                                // stores the payloads as received, types 2 and 3 store the
                                // decrypted values, type 3 also stores its status, and any other
                                // type stores `CryptoUtil.zeroBlock`.
                                int type = card2.getType();
                                if (type == 1) {
                                    contentValues.put(VcardDatabase.keyColumnA, card2.pidPayload);
                                    contentValues.put(VcardDatabase.keyColumnB, card2.visitorPayload);
                                } else if (card2.getType() == 2) {
                                    contentValues.put(VcardDatabase.keyColumnA, card2.decryptPid());
                                    contentValues.put(VcardDatabase.keyColumnB, card2.decryptVisitor());
                                } else if (card2.getType() == 3) {
                                    contentValues.put(VcardDatabase.keyColumnA, card2.decryptPid());
                                    contentValues.put(VcardDatabase.keyColumnB, card2.decryptVisitor());
                                    contentValues.put(VcardDatabase.statusColumn, Integer.valueOf(card2.getStatus()));
                                } else {
                                    contentValues.put(VcardDatabase.keyColumnA, CryptoUtil.zeroBlock);
                                    contentValues.put(VcardDatabase.keyColumnB, CryptoUtil.zeroBlock);
                                }

                                database.insertOrThrow(VcardDatabase.tableName, null, contentValues);
                            }
                            // Reached only after every card in the list was inserted without an
                            // exception.
                            inserted = true;
                        } catch (Exception e) {
                            inserted = false;
                        } finally {
                            db.closeDatabase(database);
                            db.dirty = true;
                            db.cachedCards = null;
                        }

                        if (inserted) {
                            // look up the default card in the received card list
                            Vcard defaultCard = new Vcard(true);
                            boolean found = false;
                            try {
                                // The payload is parsed again as raw JSON to find the entry whose
                                // ConfName, converted to upper case, equals
                                // `Vcard.defaultConfName`. One `Vcard` instance is reused across
                                // entries, so its ConfName is overwritten each time.
                                JSONArray jArray2 = new JSONObject(data).getJSONArray("CardList");
                                for (int i3 = 0; jArray2.length() > i3; i3++) {
                                    JSONObject jObject3 = jArray2.getJSONObject(i3);
                                    JSONObject jPacket2 = jObject3.getJSONObject("Packet");
                                    defaultCard.setConfName(jPacket2.getString("ConfName").toUpperCase());

                                    if (defaultCard.getConfName().equals(Vcard.defaultConfName)) {

                                        // `Integer.valueOf` throws on non-numeric text; that
                                        // exception is caught below and leaves `found` false.
                                        int type2 = Integer.valueOf(jPacket2.getString("PIDType"));

                                        // A PIDType of -1 stops the search with `found` still
                                        // false, so no default card is passed on.
                                        if (type2 == -1) {
                                            break;
                                        }

                                        // PIDType 0 produces a type 1 card with `defaultOptions`.
                                        // Any other value produces a type 2 card with
                                        // `defaultPrefix`, the entry's UUID, and the originating
                                        // server.
                                        if (type2 == 0) {
                                            defaultCard.setType(1);
                                            defaultCard.setOptions(Vcard.defaultOptions);
                                        } else {
                                            defaultCard.setType(2);
                                            defaultCard.setOptions(Vcard.defaultPrefix);
                                            defaultCard.uuid = jObject3.getString("UUID");
                                            defaultCard.setOriginatingServer(responseContentType);
                                        }

                                        defaultCard.setData(jPacket2.getString("VCardData"));
                                        found = true;
                                        break;
                                    }
                                }
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                            // When no usable default entry was found, `replaceDefaultCard`
                            // receives null, and its return value still decides success.
                            if (!found) {
                                defaultCard = null;
                            }

                            // Success requires both that every insert succeeded and that
                            // `replaceDefaultCard` returned true; any other path falls through to
                            // the code 4 report.
                            if (db.replaceDefaultCard(defaultCard)) {
                                // code: 0 - Success
                                session.reportStep(2, 0, false);
                                session.step = 3;
                                return;
                            }
                        }
                    }

                    // code: 4 - Failed
                    session.reportStep(2, 4, false);
                    // After a failure the exchange still moves on to step 3, as it does after
                    // success.
                    session.step = 3;
                    break;
                }

                // Handles the step 3 reply of the multi-card flow: it checks the hash and status,
                // then marks every received card secure.
                case 3: {
                    session.step = 4;

                    byte[] content = session.decrypt(response);

                    byte[] mac = CryptoUtil.sha256(content);
                    byte[] macIncoming = Util.hexToBytes(CardProtocol.extractDataHash(response));

                    if (!Arrays.equals(mac, macIncoming)) {
                        // code: 10 - Hashes don't match
                        session.reportStep(3, 10, false);
                        session.step = 5;
                        return;
                    }

                    String data;
                    try {
                        data = new String(content, "US-ASCII");
                    } catch (UnsupportedEncodingException e6) {
                        e6.printStackTrace();
                        data = "";
                    }
                    // A non-zero server status is reported with step 3, and the flow moves to step
                    // 5 without updating the database.
                    int statusCode = CardProtocol.parseStatusCode(data);
                    if (!(statusCode == 0)) {
                        session.reportStep(3, statusCode, false);
                        session.step = 5;
                        return;
                    }

                    ArrayList cards = session.cards;
                    // With no stored list, for example after a failed parse in step 1, the update
                    // is skipped and success is reported.
                    if (cards != null) {
                        boolean updated = false;

                        SQLiteDatabase database = db.openDatabase();
                        if (database != null) {
                            ContentValues contentValues = new ContentValues();
                            // A single `ContentValues` setting status 1 is reused for each
                            // ConfName update in the loop.
                            contentValues.put(VcardDatabase.statusColumn, 1);
                            try {
                                Iterator iterator = cards.iterator();
                                while (iterator.hasNext()) {
                                    Vcard card = (Vcard) iterator.next();
                                    String selection = VcardDatabase.confNameColumn + " = ?";
                                    String[] whereArgs = {card.getConfName()};
                                    database.update(VcardDatabase.tableName, contentValues, selection, whereArgs);
                                }
                                // Reached only when no update threw an exception; the number of
                                // rows changed is not checked.
                                updated = true;
                            } catch (Exception e7) {
                                updated = false;
                            } finally {
                                db.closeDatabase(database);
                                db.dirty = true;
                                db.cachedCards = null;
                            }
                        }

                        // `updated` also stays false when the database could not be opened.
                        if (!updated) {
                            // code: 4 - Failed to update cards.
                            session.reportStep(3, 4, false);
                            session.step = 5;
                            return;
                        }
                    }

                    // code: 0 - Success.
                    session.reportStep(3, 0, false);
                    session.step = 5;

                    break;
                }
                case 5: {
                    // The final multi-card reply. `step` is not advanced here, so it stays at 5
                    // after this call.
                    byte[] content = session.decrypt(response);

                    byte[] mac = CryptoUtil.sha256(content);
                    byte[] macTmp = Util.hexToBytes(CardProtocol.extractDataHash(response));

                    if (!Arrays.equals(mac, macTmp)) {
                        // A hash mismatch reports 11 with kind 2, removes all cards from this
                        // session, and ends it.
                        session.reportResult(11, 2, true);
                        session.removeCards();
                        session.endSession();
                        return;
                    }

                    String data;
                    try {
                        data = new String(content, "US-ASCII");
                    } catch (UnsupportedEncodingException e6) {
                        e6.printStackTrace();
                        data = "";
                    }
                    int statusCode = CardProtocol.parseStatusCode(data);
                    // On a failed status, all cards received in this session are removed; the
                    // result is still reported with kind 2.
                    if (statusCode != 0) {
                        session.removeCards();
                    }
                    session.reportResult(statusCode, 2, true);
                    session.endSession();
                    // Unlike the single-card flow, listeners are notified after every final reply
                    // that passes the hash check, whatever its status.
                    session.notifyFinished();
                    break;
                }
                default:
                    break;
            }
        }
    }

}
