/*
 * Runs a staged, authenticated exchange with a BLE reader over three characteristics whose UUIDs
 * contain "00004304", "00004303" and "00004302", driven entirely by Android GATT callbacks. A
 * connection triggers service discovery, and discovery either starts the session's next command or
 * requests the 4304 characteristic. From there, each read or write result branches on the shared
 * GattManager.stage value and then sets the stage for the next callback, so reads and writes
 * alternate and each step depends on the previous one having set stage, transaction and
 * device.buffer. Reader blocks are checked by sequence byte and HMAC and chained like CBC with the
 * transaction cipher. A verified closing MAC applies the command's result to ConferenceStore, and
 * outcomes are posted to the main looper.
 */
package app.ble2;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.ContentValues;
import android.content.Context;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Vibrator;

import com.google.common.util.concurrent.f3_2;
import com.evrivo.developmentkit.ArcBlue;
import com.evrivo.developmentkit.SessionEndRunnable;
import com.evrivo.developmentkit.Util;
import com.evrivo.developmentkit.Vcard;

import app.dispatch.MultiTypeHolder;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Holds no state of its own: the transaction, stage, timeouts, buffers and flags all live on the
 * GattManager passed in, which other code also reads and writes.
 */
public final class GattCallbackHandler extends BluetoothGattCallback
{
    /**
     * Shared session whose stage field acts as the state machine; every callback below reads it to
     * decide what to do and writes it before issuing the next GATT operation.
     */
    public final GattManager session;
    
    public GattCallbackHandler(final GattManager session) {
        super();
        this.session = session;
    }
    
    @Override
    public final void onCharacteristicRead(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, final int n) {
        // Runs first for every read, including null and failed ones, before any branch can return.
        this.session.manager.reset();
        // Without a characteristic there is no UUID to branch on, so the session is torn down.
        if (characteristic == null) {
            this.session.resetAndClose(gatt);
            return;
        }
        if (n != 0) {
            // failed read: request the same characteristic again
            if (characteristic.getUuid().toString().contains("00004304")) {
                final GattManager session = this.session;
                session.getClass();
                session.writeCharacteristic(gatt, GattManager.findCharacteristic(gatt, "00004304"));
            } else if (characteristic.getUuid().toString().contains("00004303")) {
                final BleDeviceSession device = this.session.device;
                // Type-one devices get a 200 ms pause before the 4303 retry; the other two retries
                // go out at once.
                if (device != null && device.isTypeOne()) {
                    this.session.getClass();
                    GattManager.pause(200);
                }
                final GattManager session = this.session;
                session.getClass();
                session.writeCharacteristic(gatt, GattManager.findCharacteristic(gatt, "00004303"));
            }
            else if(characteristic.getUuid().toString().contains("00004302")){
                final GattManager session= this.session;
                session.getClass();
                session.writeCharacteristic(gatt,GattManager.findCharacteristic(gatt,"00004302"));
            }else {
                // A failed read of any characteristic other than the three known ones ends the
                // session.
                this.session.resetAndClose(gatt);
            }
            return;
        }
        // Only successful reads record this gatt on the session.
        this.session.gatt = gatt;
        if (characteristic.getUuid().toString().contains("00004304")) {
            final GattManager session = this.session;
            session.getClass();
            // Needs at least two bytes, because byte 0 is the command code and byte 1 is a flag or
            // status byte; a shorter value skips everything, including the timeout update at the
            // end.
            if (characteristic.getValue() != null && characteristic.getValue().length >= 2) {
                final byte firstByte = characteristic.getValue()[0];
                final byte secondByte = characteristic.getValue()[1];
                final Context context = session.context;
                // GATT callbacks arrive off the main thread, so UI-facing notifiers are posted to
                // the main looper with a 1 ms delay rather than run here.
                new Handler(context.getMainLooper()).postDelayed(new CommNotifier(firstByte, secondByte), 1L);
                handled:
                {
                    // Device type 2 starts a fresh ApduCommand for each 4304 read, replacing any
                    // previous transaction, with its code taken from byte 0.
                    if (session.device.type == 2) {
                        final ApduCommand transaction = new ApduCommand();
                        transaction.verified = false;
                        transaction.items = new ArrayList<>();
                        transaction.count = 0;
                        transaction.init((byte)0);
                        session.transaction = transaction;
                        transaction.ins = characteristic.getValue()[0];
                        final ApduCommand current = session.transaction;
                        final int rawIns = current.ins;
                        final byte ins = current.ins = (byte)((rawIns < 0) ? (rawIns + 256) : rawIns);
                        final BleDeviceSession device = session.device;
                        new Handler(context.getMainLooper()).postDelayed(new BleDataNotifier(device, ins), 1L);
                        final byte currentIns = session.transaction.ins;
                        if (currentIns != -1 && currentIns != 0 && characteristic.getValue()[1] == 0) {
                            final ApduCommand pending = session.transaction;
                            if (pending != null) {
                                final byte code = pending.ins;
                                // Allowed codes are 4 and 32 through 39; any other code sets both
                                // timeouts to 3000 and closes the session.
                                if (code != -1 && code != 4) {
                                    switch (code) {
                                        case 32:
                                        case 33:
                                        case 34:
                                        case 35:
                                        case 36:
                                        case 37:
                                        case 38:
                                        case 39:
                                            break;
                                        default:
                                            session.softTimeout = 3000;
                                            session.hardTimeout = 3000;
                                            session.resetAndClose(gatt);
                                            return;
                                    }
                                }
                                final byte[] sessionKey = CardProtocol.sessionKey;
                                // Uses CardProtocol.sessionKey when set and a 16-byte zero array
                                // otherwise; the same fallback appears in the 4302 branch, so both
                                // sides of each MAC use the same key bytes.
                                final byte[] key = (sessionKey == null) ? new byte[16] : sessionKey;
                                session.pendingCodes.add(Integer.valueOf(code));
                                // Builds an 18-byte packet: byte 0 is the command code, byte 1 the
                                // sequence 0, and bytes 2 to 17 the key. Stage 3 makes
                                // onCharacteristicWrite follow it with the 4303 request.
                                final byte[] request = Util.concat(new byte[2], key);
                                final ApduCommand command = session.transaction;
                                request[0] = command.ins;
                                // lastSeq 1 is the value the reader's next 4302 sequence byte is
                                // compared against.
                                command.lastSeq = 1;
                                request[1] = 0;
                                session.stage = 3;
                                session.sendBytes(gatt, request);
                                break handled;
                            }
                            session.softTimeout = 3000;
                            session.hardTimeout = 3000;
                            session.resetAndClose(gatt);
                            return;
                        }
                        session.writeCharacteristic(gatt, GattManager.findCharacteristic(gatt, "00004304"));
                    }
                    else {
                        // Other device types do not create a transaction here; they continue
                        // whichever transaction the session already has, using byte 1 as flags.
                        final byte flags = characteristic.getValue()[1];
                        if (session.transaction != null) {
                            session.pendingCodes = null;
                            // With bit 7 of the flags set while the session is paused, the 4304
                            // characteristic is requested again instead of advancing.
                            if (Util.isBitSet(flags, 7) && session.paused) {
                                session.writeCharacteristic(gatt, GattManager.findCharacteristic(gatt, "00004304"));
                            }
                            else {
                                final ApduCommand transaction = session.transaction;
                                // A finished transaction is reported with status 3 and the link is
                                // dropped; otherwise the session moves on to its next queued
                                // command.
                                if (transaction.done) {
                                    transaction.status = 3;
                                    CardProtocol.postResponseTask(transaction, context);
                                    CardProtocol.postIntTask(context, session.transaction.status);
                                    gatt.disconnect();
                                }
                                else {
                                    session.sendNextCommand(gatt);
                                }
                            }
                        }
                    }
                }
                // Reached after every non-returning path in this branch: timeouts follow the
                // current transaction, or fall back to 3000 soft and 1000 hard when there is none.
                final ApduCommand active = session.transaction;
                if (active != null) {
                    session.softTimeout = active.softTimeout;
                    session.hardTimeout = active.hardTimeout;
                }
                else {
                    session.softTimeout = 3000;
                    session.hardTimeout = 1000;
                }
            }
        }
        else if (characteristic.getUuid().toString().contains("00004303")) {
            final GattManager session = this.session;
            session.getClass();
            final byte[] value = characteristic.getValue();
            // For device type 4, an all-zero 16-byte value is treated as not ready yet and 4303 is
            // read again.
            if (session.device.getDeviceType() == 4 && Arrays.equals(value, new byte[16])) {
                session.writeCharacteristic(gatt, GattManager.findCharacteristic(gatt, "00004303"));
            }
            else {
                // The 4303 value becomes device.buffer; it seeds the cipher chain and is part of
                // every MAC input later in the exchange.
                session.device.buffer = value;
                // Stage 5 routes the coming 4302 read into key selection and the MAC check; the
                // 250 ms pause comes before that request.
                session.stage = 5;
                GattManager.pause(250);
                session.writeCharacteristic(gatt, GattManager.findCharacteristic(gatt, "00004302"));
                final ApduCommand transaction = session.transaction;
                final byte ins = transaction.ins;
                final Context context = session.context;
                // Codes 33, 64 and 65 raise PrefsStore.enabled, which the stage 7 handling for
                // code 33 reads and clears.
                if (ins == 33 || ins == 64 || ins == 65) {
                    PrefsStore.enabled = true;
                    new Handler(context.getMainLooper()).postDelayed(new f3_2(8), 1L);
                }
                final byte currentIns = transaction.ins;
                PrefsStore.commMode = -1;
                new Handler(context.getMainLooper()).postDelayed(new CommStartNotifier(currentIns), 1L);
            }
        }
        else if(characteristic.getUuid().toString().contains("00004302")){
            final GattManager session= this.session;
            session.getClass();
            final byte[] value= characteristic.getValue();
            // Any 4302 value needs at least the two header bytes, the command code and the
            // sequence byte, before the sequence check can run.
            if (value == null || value.length < 2) {
                session.resetAndClose(gatt);
                return;
            }
            final ApduCommand transaction= session.transaction;
            final byte seq= value[1];
            // Both the stored lastSeq and the reader's byte 1 pass through Util.setBit with index
            // 7 before comparison, and the result is kept in lastSeq; a mismatch goes to the abort
            // branch at the end of this method.
            transaction.lastSeq= Util.setBit((byte)transaction.lastSeq,7);
            if (Util.setBit(seq, 7) == transaction.lastSeq) {
                final byte[] buffer = session.device.buffer;
                final byte[] sessionKey = CardProtocol.sessionKey;
                final byte[] key = (sessionKey == null) ? new byte[16] : sessionKey;
                // Only stages 5, 7, 10 and 11 expect a 4302 read; other stages ignore the value.
                switch (session.stage){
                    case 5: {
                        // Stage 5 needs 18 bytes: the two header bytes plus a 16-byte MAC at bytes
                        // 2 to 17.
                        if (value.length < 18) {
                            session.resetAndClose(gatt);
                            return;
                        }
                        // pick the key for this command and check the reader's MAC
                        final ApduCommand command = session.transaction;
                        final byte ins = command.ins;
                        String keyName;
                        // Codes 4, 32, 37 and 38 get a key from generateKey, 33, 35 and 36 use
                        // keyAlt, 34 uses keyDefault, 64 and 65 keep the keyName already on the
                        // command, 39 builds one from two worker threads, and any other code gets
                        // null.
                        if (ins != 4) {
                            if (ins == 64 || ins == 65) {
                                keyName = command.keyName;
                            }
                            else {
                                switch (ins) {
                                    case 32:
                                    case 37:
                                    case 38:
                                        keyName = SecretConstants.generateKey();
                                        break;
                                    case 33:
                                    case 35:
                                    case 36:
                                        keyName = SecretConstants.keyAlt;
                                        break;
                                    case 34:
                                        keyName = SecretConstants.keyDefault;
                                        break;
                                    case 39: {
                                        final MultiTypeHolder multiTypeHolder = new MultiTypeHolder(13);
                                        byte[] copyRange;
                                        // When no application context is registered, code 39 uses
                                        // a 16-byte zero array instead of starting the threads.
                                        if (ArcBlue.instance.appContext == null) {
                                            copyRange = new byte[16];
                                        }
                                        else {
                                            // two worker threads each produce 8 bytes of the key
                                            multiTypeHolder.first = new CountDownLatch(2);
                                            // The holder carrying the latch and both tasks is
                                            // stored in the static PayloadTask fields before each
                                            // thread starts.
                                            multiTypeHolder.second = new PayloadTask(2);
                                            multiTypeHolder.third = new PayloadTask(3);
                                            PayloadTask.thirdStage = multiTypeHolder;
                                            new Thread((PayloadTask)multiTypeHolder.second).start();
                                            PayloadTask.finalStage = multiTypeHolder;
                                            new Thread((PayloadTask)multiTypeHolder.third).start();
                                            // Blocks this GATT callback thread until the latch
                                            // reaches zero; an interrupt is only logged, and the
                                            // buffers are then read as they stand.
                                            try {
                                                ((CountDownLatch)multiTypeHolder.first).await();
                                            }
                                            catch (InterruptedException ex) {
                                                ex.printStackTrace();
                                            }
                                            // Takes bytes 0 to 7 of each task buffer and joins
                                            // them into 16 bytes, so a first buffer starting
                                            // 01..08 and a second starting 11..18 yield
                                            // 0102..0811..18, then hex-encoded as the key name.
                                            copyRange = Util.copyRange(Util.concat(Util.copyRange(((PayloadTask)multiTypeHolder.second).buffer, 0, 8), Util.copyRange(((PayloadTask)multiTypeHolder.third).buffer, 0, 8)), 0, 16);
                                        }
                                        keyName = Util.toHexString(copyRange);
                                        break;
                                    }
                                    default:
                                        keyName = null;
                                        break;
                                }
                            }
                        }
                        else {
                            keyName = SecretConstants.generateKey();
                        }
                        // The chosen key name is kept on the command because every later MAC, the
                        // cipher key and the closing check in stage 11 all use it.
                        command.keyName = keyName;
                        final byte[] macInput = Util.concat(key, buffer);
                        // The host's expected MAC is the first 16 bytes of the HMAC over key
                        // followed by buffer; the third argument of Util.copyRange is a length, so
                        // value bytes 2 to 17 are the reader's MAC.
                        final byte[] expectedMac = Util.copyRange(SecretConstants.hmac(session.transaction.keyName, macInput), 0, 16);
                        session.transaction.expectedMac = Util.copyRange(value, 2, 16);
                        final ApduCommand keyed = session.transaction;
                        // The transaction cipher is built from a key derived from keyName and is
                        // run on the 4303 buffer before any block is chained.
                        keyed.cipher = SecretConstants.runCipherInput(SecretConstants.createEncryptCipher(SecretConstants.deriveKey(keyed.keyName, true)), buffer);
                        final ApduCommand checked = session.transaction;
                        // The chain starts from the 4303 buffer, so the first outgoing block is
                        // XORed with it.
                        checked.prevBlock = buffer;
                        // If the reader's MAC matches, the host starts sending the command
                        // payload; if not, an active session sends a stage 13 packet, and an
                        // inactive one answers with its own MAC at stage 6.
                        if (Util.arraysEqual(expectedMac, checked.expectedMac)) {
                            final ApduCommand request = session.transaction;
                            final ConferenceStore callback = session.callback;
                            request.getPayload();
                            final byte requestIns = request.ins;
                            // Only codes 4 and 32 build a payload here; every other code keeps
                            // whatever payload the command already holds.
                            if (requestIns != 4) {
                                if (requestIns == 32) {
                                    // list of stored conference names
                                    if (callback.cachedCards == null) {
                                        // The card list is loaded once and cached on the store,
                                        // and the writes in stage 11 clear this cache so the next
                                        // listing reloads it.
                                        callback.cachedCards = callback.loadCards(true);
                                    }
                                    final List cards = callback.cachedCards;
                                    byte[] listing;
                                    if (cards != null && cards.size() != 0) {
                                        // One 16-byte header block plus one 16-byte slot per card,
                                        // with the count in header byte 1; three cards give 64
                                        // bytes with names at offsets 16, 32 and 48. An empty or
                                        // null list gives 32 zero bytes.
                                        listing = new byte[callback.cachedCards.size() * 16 + 16];
                                        listing[1] = (byte)callback.cachedCards.size();
                                        for (int index = 0; index < callback.cachedCards.size(); index++) {
                                            final byte[] confName = Util.hexToBytes(((Vcard)callback.cachedCards.get(index)).getConfName());
                                            System.arraycopy(confName, 0, listing, index * 16 + 16, confName.length);
                                        }
                                    }
                                    else {
                                        listing = new byte[32];
                                    }
                                    request.setPayload(listing);
                                }
                            }
                            else {
                                request.setPayload(new byte[16]);
                            }
                            // Each outgoing block is the next payload chunk XORed with the
                            // previous block and then run through SecretConstants.decryptBlock
                            // with the transaction cipher, and that result becomes the next
                            // previous block.
                            final byte[] chunk = session.transaction.nextChunk();
                            final byte[] xored = Util.xor(session.transaction.prevBlock, chunk);
                            final byte nextSeq = session.transaction.nextSeq();
                            // Each chunk is reported with its sequence number through
                            // CardProtocol.postByteTask before it is sent.
                            CardProtocol.postByteTask(session.context, session.transaction, nextSeq, chunk);
                            final byte[] block = SecretConstants.decryptBlock(session.transaction.cipher, xored);
                            session.transaction.prevBlock = block;
                            final byte[] packet = Util.concat(new byte[2], block);
                            final ApduCommand sent = session.transaction;
                            packet[0] = sent.ins;
                            packet[1] = nextSeq;
                            // Stage 10 means more blocks follow; once blockIndex has reached
                            // total, for example total 2 and blockIndex 2, stage 12 makes the
                            // write callback send the host's closing MAC instead.
                            session.stage = 10;
                            if (sent.total - sent.blockIndex < 1) {
                                session.stage = 12;
                            }
                            session.sendBytes(gatt, packet);
                        }
                        else if (session.isSessionActive()) {
                            // Packet of 18 bytes: the command code, the byte -3, and 16 zero
                            // bytes. Stage 13 makes the write callback decide between the next
                            // command and ending the session.
                            final byte[] challenge = new byte[18];
                            challenge[0] = session.transaction.ins;
                            challenge[1] = -3;
                            session.stage = 13;
                            session.sendBytes(gatt, challenge);
                        }
                        else {
                            // Offset 1 shifts every later sequence number by one; this reply uses
                            // sequence 2 and expects 3 from the reader.
                            session.transaction.offset = 1;
                            // The host MAC reverses the order of the reader's input, covering
                            // buffer followed by key instead of key followed by buffer.
                            final byte[] hostInput = Util.concat(buffer, key);
                            final byte[] hostMac = Util.copyRange(SecretConstants.hmac(session.transaction.keyName, hostInput), 0, 16);
                            final byte[] reply = Util.concat(new byte[2], hostMac);
                            final ApduCommand replied = session.transaction;
                            reply[0] = replied.ins;
                            final byte seqNumber = (byte)(replied.offset + 1);
                            replied.lastSeq = seqNumber + 1;
                            reply[1] = seqNumber;
                            session.stage = 6;
                            session.sendBytes(gatt, reply);
                        }
                        break;
                    }
                    case 7: {
                        // Stage 7 likewise needs the two header bytes plus one 16-byte cipher
                        // block.
                        if (value.length < 18) {
                            session.resetAndClose(gatt);
                            return;
                        }
                        // decrypt a block sent by the reader
                        final boolean more = Util.isBitSet(value[1], 7);
                        final byte[] cipherBlock = Util.copyRange(value, 2, 16);
                        // Incoming blocks are decrypted and then XORed with the previous
                        // ciphertext, or with the 4303 buffer for the first block; the raw
                        // ciphertext then becomes the previous block for the next one.
                        final byte[] decrypted = SecretConstants.runCipher(SecretConstants.createDecryptCipher(session.transaction.cipher), cipherBlock);
                        final byte[] plain = Util.xor(session.transaction.prevBlock, decrypted);
                        final ApduCommand receiving = session.transaction;
                        receiving.getClass();
                        if (plain != null && plain.length != 0) {
                            for (final byte b : plain) {
                                // Decrypted bytes are appended to outBytes in arrival order, one
                                // Byte at a time.
                                receiving.outBytes.add(Byte.valueOf(b));
                            }
                        }
                        final ApduCommand received = session.transaction;
                        received.prevBlock = cipherBlock;
                        final byte status = value[1];
                        final Context context = session.context;
                        // Codes other than 33 hand the status byte and plaintext to
                        // BleDataNotifier; code 33 posts an f3_2 whose argument depends on whether
                        // the status byte is -125, -123 or something else.
                        if (received.ins != 33) {
                            new Handler(context.getMainLooper()).postDelayed(new BleDataNotifier(status, plain, 0), 1L);
                        }
                        else if (status == -125) {
                            CardProtocol.bytesToString(Util.copyRange(plain, 0, 14));
                            Util.toHexString(Util.copyRange(plain, 14, 2));
                            new Handler(context.getMainLooper()).postDelayed(new f3_2(9), 1L);
                        }
                        else if (status == -123) {
                            CardProtocol.bytesToString(Util.copyRange(plain, 0, 14));
                            Util.toHexString(Util.copyRange(plain, 14, 1));
                            new Handler(context.getMainLooper()).postDelayed(new f3_2(10), 1L);
                        }
                        else {
                            if (PrefsStore.enabled) {
                                final int length = Integer.parseInt(Util.toHexString(new byte[] { plain[0], plain[1] }), 16);
                                Math.abs((byte)(16 - length % 16 + length) / 16);
                            }
                            // Cleared on every code 33 block that has neither of the two special
                            // statuses, so the flag raised in the 4303 branch lasts only until
                            // such a block arrives.
                            PrefsStore.enabled = false;
                            new Handler(context.getMainLooper()).postDelayed(new f3_2(11), 1L);
                        }
                        if (more) {
                            // Acknowledges with the transaction iv. The sequence is counter times
                            // 2 plus offset plus 1: counter 1 and offset 1 give sequence 4,
                            // lastSeq becomes 5, and counter becomes 2. Stage 8 makes the write
                            // callback request 4302 again.
                            final byte[] reply = Util.concat(new byte[2], session.transaction.iv);
                            final ApduCommand replying = session.transaction;
                            reply[0] = replying.ins;
                            final byte counter = replying.counter;
                            final byte seqNumber = (byte)(counter * 2 + replying.offset + 1);
                            replying.counter = (byte)(counter + 1);
                            replying.lastSeq = seqNumber + 1;
                            reply[1] = seqNumber;
                            session.stage = 8;
                            session.sendBytes(gatt, reply);
                        }
                        else {
                            final byte[] payload = session.transaction.getPayload();
                            // On the last block, the HMAC over key, buffer and the received
                            // payload must equal the reader MAC stored in stage 5; a mismatch ends
                            // with status 1 and a disconnect.
                            final byte[] macInput = Util.concat(Util.concat(key, buffer), payload);
                            final byte[] mac = Util.copyRange(SecretConstants.hmac(session.transaction.keyName, macInput), 0, 16);
                            final ApduCommand verified = session.transaction;
                            verified.verified = Util.arraysEqual(mac, verified.expectedMac);
                            final ApduCommand verifying = session.transaction;
                            if (verifying.verified) {
                                verifying.verified = true;
                                final ConferenceStore store = session.callback;
                                final byte[] request = verifying.getPayload();
                                byte[] response;
                                // Each response starts with a 16-byte block whose byte 0 is the
                                // result code, and that code is also stored as the transaction
                                // status. Every case that checks the key answers 35 when the store
                                // has no key and 34 when verifyKey rejects the request.
                                switch (verifying.ins) {
                                    case 33:
                                        response = new byte[16];
                                        if (!store.hasKey()) {
                                            response[0] = 35;
                                        }
                                        else if (!store.verifyKey(request)) {
                                            response[0] = 34;
                                        }
                                        else if (Vcard.verifyHash(request)) {
                                            // For code 33, a passing Vcard.verifyHash gives 2;
                                            // otherwise the code stays 0.
                                            response[0] = 2;
                                        }
                                        verifying.status = response[0];
                                        break;
                                    case 34:
                                        response = new byte[16];
                                        if (!store.hasKey()) {
                                            response[0] = 35;
                                        }
                                        else if (!store.verifyKey(request)) {
                                            response[0] = 34;
                                        }
                                        else {
                                            // The conference name is the first 14 request bytes,
                                            // hex-encoded, and it is used as the lookup key for
                                            // the store.
                                            final Vcard card = store.findCardByConfName(Util.toHexString(Util.copyRange(request, 0, 14)));
                                            if (card != null) {
                                                final byte[] data = Util.padToBlock(Util.hexToBytes(card.getData()));
                                                // The response holds a header block, a name block
                                                // and the padded data; 32 bytes of padded data give
                                                // a 64-byte response, with the site code at bytes 1
                                                // and 2, the name at 16 to 29 and the options byte
                                                // at 30. Code 33 in stage 11 parses this same
                                                // layout.
                                                response = new byte[data.length / 16 * 16 + 32];
                                                final byte[] siteCode = Util.hexToBytes(card.getSiteCode());
                                                final byte[] name = Util.hexToBytes(card.getName());
                                                final byte[] options = Util.hexToBytes(card.getOptions());
                                                response[0] = 0;
                                                response[1] = siteCode[0];
                                                response[2] = siteCode[1];
                                                System.arraycopy(name, 0, response, 16, 14);
                                                response[30] = options[0];
                                                response[31] = 0;
                                                System.arraycopy(data, 0, response, 32, data.length);
                                            }
                                            else {
                                                response = new byte[16];
                                                response[0] = 32;
                                            }
                                        }
                                        verifying.status = response[0];
                                        break;
                                    case 35:
                                        response = new byte[16];
                                        if (!store.hasKey()) {
                                            response[0] = 35;
                                        }
                                        else if (!store.verifyKey(request)) {
                                            response[0] = 34;
                                        }
                                        else if (!Vcard.verifyHash(request) && !store.isSecureCard(Util.toHexString(Util.copyRange(request, 0, 14)))) {
                                            final String confName = Util.toHexString(Util.copyRange(request, 0, 14));
                                            response = new byte[16];
                                            if (store.deleteCard(confName)) {
                                                response[0] = 0;
                                            }
                                            else {
                                                response[0] = 32;
                                            }
                                        }
                                        else {
                                            response[0] = 2;
                                        }
                                        verifying.status = response[0];
                                        break;
                                    case 36:
                                        response = new byte[16];
                                        if (!store.hasKey()) {
                                            response[0] = 35;
                                        }
                                        else if (!store.verifyKey(request)) {
                                            response[0] = 34;
                                        }
                                        else if (Vcard.verifyHash(request) || store.isSecureCard(Util.toHexString(Util.copyRange(request, 0, 14)))) {
                                            response[0] = 2;
                                        }
                                        verifying.status = response[0];
                                        break;
                                    case 37: {
                                        final byte[] confName = Util.copyRange(request, 0, 14);
                                        store.getClass();
                                        final boolean cardExists = store.cardExists(Util.toHexString(confName));
                                        response = new byte[16];
                                        verifying.status = response[0];
                                        // Code 37 answers 0 when the card exists and 32 when it
                                        // does not.
                                        if (!cardExists) {
                                            response[0] = 32;
                                        }
                                        verifying.status = response[0];
                                        break;
                                    }
                                    case 38: {
                                        response = new byte[16];
                                        final byte[] confName = Util.copyRange(request, 0, 14);
                                        // Code 38 answers 2 when the hash check passes, 36 when
                                        // the card already exists, and 0 otherwise.
                                        if (Vcard.verifyHash(request)) {
                                            response[0] = 2;
                                        }
                                        else {
                                            store.getClass();
                                            if (store.cardExists(Util.toHexString(confName))) {
                                                response[0] = 36;
                                            }
                                        }
                                        verifying.status = response[0];
                                        break;
                                    }
                                    case 39:
                                        response = new byte[16];
                                        // Code 39 answers 37 when a CSN-plus card is stored;
                                        // otherwise it answers 0 without setting the status.
                                        if (store.hasCsnPlusCard()) {
                                            response[0] = 37;
                                            verifying.status = 37;
                                        }
                                        break;
                                    default:
                                        response = null;
                                        break;
                                }
                                // Codes outside 33 to 39 produce no response, so the payload is
                                // left unchanged before it is sent back.
                                if (response != null) {
                                    verifying.setPayload(response);
                                }
                                // Same sequence arithmetic as the acknowledgement in the
                                // more-blocks branch above, but stage 9 makes the write callback
                                // start sending the response blocks.
                                final byte[] reply = Util.concat(new byte[2], session.transaction.iv);
                                final ApduCommand replying = session.transaction;
                                reply[0] = replying.ins;
                                final byte counter = replying.counter;
                                final byte seqNumber = (byte)(counter * 2 + replying.offset + 1);
                                replying.counter = (byte)(counter + 1);
                                replying.lastSeq = seqNumber + 1;
                                reply[1] = seqNumber;
                                session.stage = 9;
                                session.sendBytes(gatt, reply);
                            }
                            else {
                                verifying.verified = false;
                                verifying.status = 1;
                                CardProtocol.postResponseTask(verifying, session.context);
                                gatt.disconnect();
                            }
                        }
                        break;
                    }
                    case 10: {
                        // The reader's reply in stage 10 only has to pass the sequence check; its
                        // bytes are not otherwise used before the next block is sent.
                        final ApduCommand sending = session.transaction;
                        sending.blockIndex++;
                        final byte[] chunk = sending.nextChunk();
                        final byte[] xored = Util.xor(session.transaction.prevBlock, chunk);
                        final byte nextSeq = session.transaction.nextSeq();
                        CardProtocol.postByteTask(session.context, session.transaction, nextSeq, chunk);
                        final byte[] block = SecretConstants.decryptBlock(session.transaction.cipher, xored);
                        session.transaction.prevBlock = block;
                        final byte[] packet = Util.concat(new byte[2], block);
                        final ApduCommand sent = session.transaction;
                        packet[0] = sent.ins;
                        packet[1] = nextSeq;
                        session.stage = 10;
                        if (sent.total - sent.blockIndex < 1) {
                            session.stage = 12;
                        }
                        session.sendBytes(gatt, packet);
                        break;
                    }
                    case 11: {
                        // The closing packet has the same 18-byte shape: two header bytes and a
                        // 16-byte MAC.
                        if (value.length < 18) {
                            session.resetAndClose(gatt);
                            return;
                        }
                        // closing MAC from the reader: apply the command's result
                        final byte[] readerMac = Util.copyRange(value, 2, 16);
                        final byte[] seed = session.transaction.getSeed();
                        // The reader's closing MAC covers one byte of value 1 followed by the
                        // transaction seed, truncated to 16 bytes.
                        final byte[] macInput = Util.concat(new byte[1], seed);
                        macInput[0] = 1;
                        if (Util.arraysEqual(readerMac, Util.copyRange(SecretConstants.hmac(session.transaction.keyName, macInput), 0, 16))) {
                            final ApduCommand done = session.transaction;
                            done.status = 0;
                            final ConferenceStore store = session.callback;
                            final byte[] payload = done.getPayload();
                            final byte ins = done.ins;
                            committed: {
                                if (ins != 33) {
                                    final String empty = "";
                                    switch (ins) {
                                        case 36: {
                                            // Nothing is stored for code 36 when the payload names
                                            // a secure card.
                                            if (done.status != 0 || store.isSecureCard(Util.toHexString(Util.copyRange(payload, 0, 14)))) {
                                                break;
                                            }
                                            stored: {
                                                // Needs at least two 16-byte blocks: name and key
                                                // type in the first, and a 16-byte key at bytes 16
                                                // to 31.
                                                if (payload.length >= 32 && payload.length % 16 == 0) {
                                                    final Vcard card = new Vcard();
                                                    card.setConfName(Util.toHexString(Util.copyRange(payload, 0, 14)));
                                                    card.setKey(Util.copyRange(payload, 14, 1)[0],
                                                            Util.toHexString(Util.copyRange(payload, 16, 16)));
                                                    // Only existing cards are updated here; a card that
                                                    // is not yet stored is not inserted.
                                                    if (store.cardExists(card.getConfName())) {
                                                        final SQLiteDatabase database = store.openDatabase();
                                                        if (database != null) {
                                                            final ContentValues values = new ContentValues();
                                                            final int keyType = card.keyType;
                                                            final String pidColumn = ConferenceStore.pidColumn;
                                                            // Key type 0 writes only the pid column, 1 only the
                                                            // visitor column, and 2 writes both; any other type
                                                            // leaves the database untouched.
                                                            if (keyType != 0) {
                                                                final String visitorColumn = ConferenceStore.visitorColumn;
                                                                if (keyType != 1) {
                                                                    if (keyType != 2) {
                                                                        break stored;
                                                                    }
                                                                    values.put(pidColumn, card.decryptPid());
                                                                    values.put(visitorColumn, card.decryptVisitor());
                                                                }
                                                                else {
                                                                    values.put(visitorColumn, card.decryptVisitor());
                                                                }
                                                            }
                                                            else {
                                                                values.put(pidColumn, card.decryptPid());
                                                            }
                                                            final String where = ConferenceStore.confNameColumn + " = ?";
                                                            final String[] whereArgs = { card.getConfName() };
                                                            database.update(ConferenceStore.tableName, values, where, whereArgs);
                                                            store.closeDatabase(database);
                                                            // Clearing the cache forces the next listing to
                                                            // reload from the database.
                                                            store.cachedCards = null;
                                                        }
                                                    }
                                                }
                                            }
                                            // Runs whenever the secure-card check passed, even if
                                            // the payload was too short or the card was not
                                            // updated: bytes 16 to 31 go into the key slot named
                                            // by byte 14.
                                            final byte slot = Util.copyRange(payload, 14, 1)[0];
                                            SecretConstants.setKeySlot(Util.toHexString(Util.copyRange(payload, 16, 16)), slot);
                                            break;
                                        }
                                        case 37: {
                                            final byte[] confBytes = Util.copyRange(payload, 0, 14);
                                            store.getClass();
                                            // Code 37 with an unknown card leaves the store
                                            // unchanged and skips the dirty flag.
                                            if (!store.cardExists(Util.toHexString(confBytes))) {
                                                break committed;
                                            }
                                            final byte[] confName = Util.copyRange(payload, 0, 14);
                                            final Vcard card = store.findCardByConfName(Util.toHexString(confName));
                                            final String pid = card.decryptPid();
                                            final String visitor = card.decryptVisitor();
                                            // With both values decrypted, pid goes to slot 0,
                                            // visitor to slot 1, and store.secret becomes the hex
                                            // conference name, or an empty string for an empty
                                            // name.
                                            if (pid != null && visitor != null) {
                                                SecretConstants.setKeySlot(pid, (byte)0);
                                                SecretConstants.setKeySlot(visitor, (byte)1);
                                                if (confName.length == 0) {
                                                    store.secret = "";
                                                    break;
                                                }
                                                final String hexString = Util.toHexString(confName);
                                                store.secret = (hexString != null) ? hexString : empty;
                                                break;
                                            }
                                            // When either value is missing, both slots are set to
                                            // SecretConstants.zeroBlock instead.
                                            final String zeroBlock = SecretConstants.zeroBlock;
                                            SecretConstants.setKeySlot(zeroBlock, (byte)1);
                                            SecretConstants.setKeySlot(zeroBlock, (byte)0);
                                            final byte[] fallbackName = Util.copyRange(payload, 0, 14);
                                            if (fallbackName.length == 0) {
                                                store.secret = "";
                                            }
                                            else {
                                                final String hexString = Util.toHexString(fallbackName);
                                                store.secret = (hexString == null) ? "" : hexString;
                                            }
                                            store.secret = "";
                                            break;
                                        }
                                        case 38:
                                            if (done.status == 0) {
                                                store.getClass();
                                                // Code 38 inserts a card built from the conference
                                                // name at bytes 0 to 13 and the name at bytes 16 to
                                                // 29, without checking whether it already exists.
                                                if (payload.length >= 32 && payload.length % 16 == 0) {
                                                    final Vcard card = new Vcard();
                                                    card.setConfName(Util.toHexString(Util.copyRange(payload, 0, 14)));
                                                    card.setName(Util.toHexString(Util.copyRange(payload, 16, 14)));
                                                    store.insertCard(card);
                                                }
                                                store.secret = "";
                                            }
                                            break;
                                        case 39:
                                            if (done.status == 0) {
                                                // Code 39 passes the whole payload to
                                                // ensureDefaultCard only when the status is 0.
                                                store.ensureDefaultCard(payload);
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                else if (done.status == 0) {
                                    store.getClass();
                                    // Code 33 needs at least three blocks and a whole number of
                                    // 16-byte blocks; everything from byte 32 on is the card data.
                                    if (payload.length >= 48 && payload.length % 16 == 0) {
                                        final Vcard card = new Vcard(false);
                                        card.setConfName(Util.toHexString(Util.copyRange(payload, 0, 14)));
                                        card.setSiteCode(Util.toHexString(Util.copyRange(payload, 14, 2)));
                                        card.setName(Util.toHexString(Util.copyRange(payload, 16, 14)));
                                        card.setOptions(Util.toHexString(Util.copyRange(payload, 30, 1)) + Util.toHexString(Util.copyRange(payload, 31, 1)));
                                        card.setData(Util.toHexString(Util.copyRange(payload, 32, payload.length - 32)));
                                        if (store.cardExists(card.getConfName())) {
                                            final SQLiteDatabase database = store.openDatabase();
                                            if (database != null) {
                                                final ContentValues values = new ContentValues();
                                                final String confName = card.getConfName();
                                                final String confNameColumn = ConferenceStore.confNameColumn;
                                                values.put(confNameColumn, confName);
                                                values.put(ConferenceStore.nameColumn, card.getName());
                                                values.put(ConferenceStore.dataColumn, card.getData());
                                                values.put(ConferenceStore.optionsColumn, card.getOptions());
                                                values.put(ConferenceStore.siteCodeColumn, card.getSiteCode());
                                                final Integer type = card.getType();
                                                values.put(ConferenceStore.typeColumn, type);
                                                // The finally block marks the store dirty, closes
                                                // the database and drops the cache even when the
                                                // update throws.
                                                try {
                                                    database.update(ConferenceStore.tableName, values, confNameColumn + " = ?",
                                                            new String[] { card.getConfName() });
                                                }
                                                finally {
                                                    store.dirty = true;
                                                    store.closeDatabase(database);
                                                    store.cachedCards = null;
                                                }
                                            }
                                        }
                                        else {
                                            store.insertCard(card);
                                        }
                                    }
                                }
                                if (PrefsStore.isCommandCode(done.ins)) {
                                    store.dirty = true;
                                }
                            }
                            if (session.isSessionActive()) {
                                final ApduCommand finished = session.transaction;
                                if (finished != null) {
                                    final Context context = session.context;
                                    Vcard item = null;
                                    try {
                                        // The callback uses the last matched item, at index count
                                        // minus 1; with count 0 the index is -1, the exception is
                                        // swallowed and no callback is posted.
                                        item = (Vcard)finished.items.get(finished.count - 1);
                                    }
                                    catch (Exception ex) {}
                                    if (item != null) {
                                        final String nameASCII = item.getNameASCII();
                                        final int averageRssi = session.device.getAverageRssi(session.context);
                                        new Handler(context.getMainLooper()).postDelayed(new CallbackRunnable(nameASCII, averageRssi), 1L);
                                    }
                                }
                            }
                            if (session.isSessionActive()) {
                                // Success plays a 200 ms tone and vibrates for one second, but
                                // only while the session is active.
                                new ToneGenerator(4, 50).startTone(93, 200);
                                final Context context = session.context;
                                if (context != null) {
                                    final Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
                                    if (vibrator != null && vibrator.hasVibrator()) {
                                        vibrator.vibrate(1000L);
                                    }
                                }
                            }
                        }
                        else {
                            // A closing MAC that does not match sets status 1, and an active
                            // session plays a 750 ms tone and signals the failure.
                            session.transaction.status = 1;
                            if (session.isSessionActive()) {
                                new ToneGenerator(4, 50).startTone(93, 750);
                                CardProtocol.signalFailure(session.context);
                            }
                        }
                        // Both outcomes of stage 11 are reported through CardProtocol before the
                        // link is either reused or dropped.
                        CardProtocol.postResponseTask(session.transaction, session.context);
                        CardProtocol.postIntTask(session.context, session.transaction.status);
                        // Except for code 4 or type-one devices, the session stays connected and
                        // requests 4304 again, after a 2 ms pause, to pick up the reader's next
                        // command.
                        if (session.transaction.ins != 4 && !session.device.isTypeOne()) {
                            session.transaction.getClass();
                            GattManager.pause(2);
                            session.writeCharacteristic(gatt, GattManager.findCharacteristic(gatt, "00004304"));
                        }
                        else {
                            session.transaction.getClass();
                            gatt.disconnect();
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
            else {
                // sequence number mismatch: abort the exchange
                final ApduCommand current = session.transaction;
                current.status = 3;
                current.done = true;
                // Even on a mismatch, code 36 keeps the link by requesting 4304 again, with status
                // 3 but done cleared; every other code is marked done and disconnected.
                if (current.ins == 36) {
                    current.done = false;
                    session.writeCharacteristic(gatt, GattManager.findCharacteristic(gatt, "00004304"));
                }
                else {
                    current.done = true;
                    gatt.disconnect();
                }
            }
        }
    }
    
    @Override
    public final void onCharacteristicWrite(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, final int n) {
        final GattManager session = this.session;
        session.manager.reset();
        session.gatt = gatt;
        final BleDeviceSession device = session.device;
        final byte[] buffer = device.buffer;
        final int stage = session.stage;
        if (stage != 3) {
            if (stage != 6) {
                switch (stage) {
                    // Sends the host's closing MAC over buffer followed by seed. The sequence is
                    // (counter-1)*2 + 2 + offset, plus (blockIndex-1)*2 + 1; for counter 2, offset
                    // 1 and blockIndex 3, base is 5, the sequence is 10, and lastSeq becomes 11.
                    // Stage 11 then waits for the reader's MAC.
                    case 12: {
                        final byte[] concat = Util.concat(buffer, session.transaction.getSeed());
                        final byte[] mac = Util.copyRange(SecretConstants.hmac(session.transaction.keyName, concat), 0, 16);
                        final byte[] concat2 = Util.concat(new byte[2], mac);
                        final ApduCommand transaction = session.transaction;
                        concat2[0] = transaction.ins;
                        final int base = (transaction.counter - 1) * 2 + 2 + transaction.offset;
                        final byte seqNumber = (byte)((transaction.blockIndex - 1) * 2 + base + 1);
                        transaction.lastSeq = seqNumber + 1;
                        concat2[1] = seqNumber;
                        session.stage = 11;
                        session.sendBytes(gatt, concat2);
                        break;
                    }
                    case 11:
                    // After a data block or the closing MAC, the next step is to request the
                    // reader's reply on 4302.
                    case 10: {
                        session.writeCharacteristic(gatt, GattManager.findCharacteristic(gatt, "00004302"));
                        break;
                    }
                    case 9: {
                        // Sends the first block of the response prepared in stage 7, chained the
                        // same way as the command payload in stage 5.
                        final byte[] nextChunk = session.transaction.nextChunk();
                        final byte[] xorBlocks = Util.xor(session.transaction.prevBlock, nextChunk);
                        final byte nextSeq = session.transaction.nextSeq();
                        CardProtocol.postByteTask(session.context, session.transaction, nextSeq, nextChunk);
                        final byte[] decryptBlock = SecretConstants.decryptBlock(session.transaction.cipher, xorBlocks);
                        session.transaction.prevBlock = decryptBlock;
                        final byte[] concat2 = Util.concat(new byte[2], decryptBlock);
                        final ApduCommand transaction = session.transaction;
                        concat2[0] = transaction.ins;
                        concat2[1] = nextSeq;
                        session.stage = 10;
                        if (transaction.total - transaction.blockIndex < 1) {
                            session.stage = 12;
                        }
                        session.sendBytes(gatt, concat2);
                        break;
                    }
                    case 8: {
                        // After an acknowledgement, stage 7 waits for the reader's next data
                        // block.
                        session.stage = 7;
                        session.writeCharacteristic(gatt, GattManager.findCharacteristic(gatt, "00004302"));
                        break;
                    }
                    case 13: {
                        final ApduCommand transaction = session.transaction;
                        final List items = transaction.items;
                        // While items is null or holds more entries than count, the session
                        // requests 4304 for the next command; otherwise it ends with status 20,
                        // posts SessionEndRunnable and disconnects.
                        if (items == null || items.size() > transaction.count) {
                            session.writeCharacteristic(gatt, GattManager.findCharacteristic(gatt, "00004304"));
                            break;
                        }
                        session.transaction.status = 20;
                        session.handler.post(new SessionEndRunnable(session));
                        gatt.disconnect();
                        break;
                    }
                    default:
                        break;
                }
            }
            else {
                // After the host's MAC reply, the exchange moves on to receiving the reader's data
                // in stage 7.
                session.stage = 7;
                session.writeCharacteristic(gatt, GattManager.findCharacteristic(gatt, "00004302"));
            }
        }
        else {
            // After the opening key packet, the paused flag is set, which the 4304 handler for
            // non-type-2 devices checks. Stage 4 waits for the 4303 read, with the same 200 ms
            // pause for type-one devices as the retry path.
            session.paused = true;
            session.stage = 4;
            if (device.isTypeOne()) {
                GattManager.pause(200);
            }
            session.writeCharacteristic(gatt, GattManager.findCharacteristic(gatt, "00004303"));
        }
    }
    
    @Override
    public final void onConnectionStateChange(final BluetoothGatt gatt, final int n, final int state) {
        if (state != 0) {
            if (state == 2) {
                // A fresh connection resets stage, ready and idle, so the stage check that follows
                // passes and stage becomes 1, which onServicesDiscovered requires.
                this.session.closePending = true;
                GattManager.enabled = false;
                final GattManager session = this.session;
                session.stage = 0;
                session.ready = false;
                session.idle = false;
                if (session.stage != 0) {
                    session.resetAndClose(gatt);
                    return;
                }
                session.stage = 1;
                session.gatt = gatt;
                final BleDeviceSession device = session.device;
                // Without a device, the gatt is closed before discovery starts.
                if (device == null) {
                    session.closeGatt(gatt);
                    return;
                }
                // Discovery results arrive in onServicesDiscovered; the two posts tell main-thread
                // listeners that the connection is up.
                gatt.discoverServices();
                final Context context = session.context;
                new Handler(context.getMainLooper()).postDelayed(new ListenerDispatcher(device, 3), 1L);
                new Handler(context.getMainLooper()).postDelayed(new f3_2(15), 1L);
            }
        }
        else {
            final GattManager session = this.session;
            if (session.device != null) {
                final int stage = session.stage;
                // Only drops before discovery has finished, at stages 99, 0 or 1, are retried.
                if (stage == 99 || stage == 0 || stage == 1) {
                    // reconnect up to five times, refreshing the GATT cache on the last attempt
                    final int attempts = session.retryCount;
                    session.retryCount = attempts + 1;
                    // retryCount counts earlier attempts: values 0 to 4 reconnect, and the attempt
                    // that raises it to 5 first calls refresh. A sixth drop sets status 21 on the
                    // transaction and closes the session.
                    if (attempts < 5) {
                        if (session.retryCount == 5) {
                            try {
                                // refresh is not public on BluetoothGatt, so it is looked up by
                                // reflection; any failure is only logged and the reconnect goes
                                // ahead.
                                final Method method = gatt.getClass().getMethod("refresh", (Class<?>[])new Class[0]);
                                if (method != null) {
                                    method.invoke(gatt, new Object[0]);
                                }
                            }
                            catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        session.stage = 0;
                        session.ready = false;
                        session.idle = false;
                        // The old gatt is closed before reconnecting with autoConnect false, and
                        // the session's retryTask receives the callbacks for the new link.
                        gatt.close();
                        session.device.bluetoothDevice.connectGatt(session.context, false, session.retryTask);
                        return;
                    }
                    if (session.transaction != null) {
                        session.transaction.status = 21;
                    }
                    session.resetAndClose(gatt);
                    return;
                }
            }
            // Every other disconnect, and every drop with no device, ends the session through
            // resetAndClose.
            final ApduCommand transaction = this.session.transaction;
            if (transaction != null && transaction.status == 0 && this.session.closePending) {
                this.session.resetAndClose(gatt);
            }
            else {
                this.session.resetAndClose(gatt);
            }
        }
    }
    
    @Override
    public final void onServicesDiscovered(final BluetoothGatt gatt, final int n) {
        if (n == 0) {
            final GattManager session = this.session;
            if (session.stage == 1) {
                session.gatt = gatt;
                // Each new link starts unpaused with an empty list of pending codes, which the
                // 4304 handler fills as commands arrive.
                session.paused = false;
                session.pendingCodes = new ArrayList<>();
                // An active session with a queued transaction sends its next command at once and
                // takes that command's timeouts.
                if (session.transaction != null && session.isSessionActive()) {
                    session.sendNextCommand(gatt);
                    final ApduCommand transaction = session.transaction;
                    if (transaction != null) {
                        session.softTimeout = transaction.softTimeout;
                        session.hardTimeout = session.transaction.hardTimeout;
                    }
                    else {
                        session.softTimeout = 3000;
                        session.hardTimeout = 1000;
                    }
                }
                else {
                    // Otherwise the host requests 4304 and waits at stage 2 for the reader to
                    // offer a command.
                    session.writeCharacteristic(gatt, GattManager.findCharacteristic(gatt, "00004304"));
                    session.stage = 2;
                }
            }
        }
    }
}
