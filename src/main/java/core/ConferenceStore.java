/*
 * Keeps card records in one encrypted SQLCipher table and caches the status-1 rows in memory as
 * Vcard objects. It also keeps an HMAC-SHA256 digest of the stored rows in a private file and in
 * shared preferences, so that changes made outside this class can be detected. Column names and
 * the key file name are built from a character table when the class loads and when it is
 * constructed. getInstance hands out one process-wide instance. Reads fill cachedCards through
 * loadCards, and each write clears that cache. Most writes also set dirty, so the next needsSync
 * call rewrites the digest through persistCards. Database handles come from openDatabase, keyed by
 * computeKey. They are released through closeDatabase, which closes them only while
 * ArcBlue.instance exists and is not monitoring.
 */
package core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.widget.Toast;

import app.mathutil.ComposeHelpers;
import tasks.DelayedTask;

import com.evrivo.developmentkit.ArcBlue;
import com.evrivo.developmentkit.TaptapService;
import com.evrivo.developmentkit.Util;
import com.evrivo.developmentkit.Vcard;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public final class ConferenceStore extends SQLiteOpenHelper {

    /**
     * Process-wide instance, created lazily by getInstance under the class lock and bound to the
     * application context.
     */
    public static ConferenceStore instance;
    public static final String idColumn;
    public static final String confNameColumn;
    public static final String siteCodeColumn;
    public static final String nameColumn;
    public static final String optionsColumn;
    public static final String dataColumn;
    public static final String keyColumnA;
    public static final String keyColumnB;
    public static final String indexColumn;
    public static final String typeColumn;
    public static final String statusColumn;
    public static final String uuidColumn;
    public static final String serverColumn;
    public static final String transferableColumn;
    public static final String stateColumn;
    public static final String remotesColumn;
    public static final String databaseName;
    public static final String tableName;
    /**
     * Hex string read by verifyKey and hasKey. A null or empty value makes both of them report
     * false.
     */
    public String secret;
    /**
     * Name of the file in the app's files directory that holds the raw digest bytes. writeKeyFile
     * writes it and needsSync reads it back.
     */
    public final String keyFileName;
    /**
     * Set after writes and cleared only by persistCards once a non-empty digest has been saved.
     * While it is true, needsSync persists a fresh digest instead of comparing.
     */
    public boolean dirty = false;
    /**
     * Serializes persistCards, so two digest writes never overlap on the key file and the
     * preference token.
     */
    public final ReentrantLock lock = new ReentrantLock();
    /**
     * Handle reused by openDatabase and loadCards while it is open. closeDatabase(null) closes it
     * and resets it to null; closing it by reference leaves the closed object here, and the isOpen
     * checks then reopen it.
     */
    public SQLiteDatabase cachedDatabase;
    /**
     * True only while persistCards runs. needsSync returns false during that window so it never
     * compares against a half-written digest.
     */
    public boolean syncing;
    /**
     * Status-1 rows as loaded by loadCards. Null means "not loaded yet", and every write resets it
     * to null so the next read goes back to the database.
     */
    public ArrayList<Vcard> cachedCards;
    /**
     * The no-argument constructor binds this Handler to the looper of the thread that constructs
     * the store. onUpgrade uses it to post syncTask.
     */
    public final Handler handler;
    /**
     * Task posted 100 ms after a schema upgrade. It is constructed with this store and the value
     * 13.
     */
    public final DelayedTask syncTask;
    public final Context context;

    static {
        // Each name is assembled from positions in the shared character table.
        int repeated;
        int factor;

        // Only the first eight slots of each array are read (ten for stateColumn). The rest of the
        // 100 slots stay zero and unused.
        int[] ar = new int[100];
        char[] tb = Util.buildCharTable();
        ar[0] = Util.constantOffset(80) * 4;
        ar[1] = ComposeHelpers.scaleMinus(72, 10, 1);
        ar[2] = ComposeHelpers.scaleMinus(26, 8, 1);
        ar[3] = ComposeHelpers.scaleWithOffset(100, 7, 1);
        ar[4] = Util.constantOffset(36) - 2;
        ar[5] = ComposeHelpers.scaleWithOffset(51, 15, 3);
        ar[6] = ComposeHelpers.scaleWithOffset(16, 4, 1);
        ar[7] = Util.constantOffset(18) * 9;
        StringBuilder sb = new StringBuilder(100);
        // Appends one table character per computed position. The order of ar decides the order of
        // the characters in the resulting name.
        for (int i = 0; i < 8; ++i) {
            sb.append(tb[ar[i]]);
        }
        idColumn = sb.toString();

        ar = new int[100];
        tb = Util.buildCharTable();
        ar[0] = Util.constantOffset(13) * 5;
        ar[1] = ar[0];
        ar[2] = Util.constantOffset(56) * 8;
        ar[3] = ComposeHelpers.scaleWithOffset(35, 14, 3);
        ar[4] = Util.constantOffset(80) * 4;
        ar[5] = ComposeHelpers.scaleMinus(72, 10, 1);
        ar[6] = ComposeHelpers.scaleWithOffset(94, 8, 2);
        ar[7] = ComposeHelpers.scaleWithOffset(60, 2, 2);
        sb = new StringBuilder(100);
        for (int i = 0; i < 8; ++i) {
            sb.append(tb[ar[i]]);
        }
        confNameColumn = sb.toString();

        ar = new int[100];
        tb = Util.buildCharTable();
        ar[0] = ComposeHelpers.scaleWithOffset(60, 2, 2);
        ar[1] = ComposeHelpers.scaleWithOffset(115, 16, 1);
        ar[2] = ComposeHelpers.scaleWithOffset(94, 8, 2);
        ar[3] = Util.constantOffset(42) * 10;
        ar[4] = ComposeHelpers.scaleWithOffset(16, 4, 1);
        ar[5] = ComposeHelpers.scaleMinus(14, 7, 1);
        ar[6] = Util.constantOffset(15) * 3;
        ar[7] = ComposeHelpers.scaleWithOffset(100, 7, 1);
        sb = new StringBuilder(100);
        for (int i = 0; i < 8; ++i) {
            sb.append(tb[ar[i]]);
        }
        siteCodeColumn = sb.toString();

        ar = new int[100];
        tb = Util.buildCharTable();
        ar[0] = ComposeHelpers.scaleWithOffset(150, 5, 2);
        ar[1] = Util.constantOffset(17) * 12;
        ar[2] = Util.constantOffset(100) * 7;
        ar[3] = Util.constantOffset(102) * 11;
        ar[4] = ComposeHelpers.scaleWithOffset(60, 2, 2);
        ar[5] = ComposeHelpers.scaleMinus(26, 8, 1);
        ar[6] = Util.constantOffset(30) - 1;
        ar[7] = ComposeHelpers.scaleWithOffset(42, 4, 2);
        sb = new StringBuilder(100);
        for (int i = 0; i < 8; ++i) {
            sb.append(tb[ar[i]]);
        }
        nameColumn = sb.toString();

        ar = new int[100];
        tb = Util.buildCharTable();
        ar[0] = Util.constantOffset(52) + 1;
        repeated = ComposeHelpers.scaleWithOffset(10, 2, 3);
        ar[1] = repeated;
        ar[2] = ComposeHelpers.scaleWithOffset(135, 15, 1);
        ar[3] = ComposeHelpers.scaleMinus(24, 10, 2);
        ar[4] = repeated;
        ar[5] = ComposeHelpers.scaleWithOffset(15, 14, 2);
        ar[6] = ComposeHelpers.scaleWithOffset(16, 3, 2);
        ar[7] = Util.constantOffset(18) * 9;
        sb = new StringBuilder(100);
        for (int i = 0; i < 8; ++i) {
            sb.append(tb[ar[i]]);
        }
        optionsColumn = sb.toString();

        ar = new int[100];
        tb = Util.buildCharTable();
        ar[0] = ComposeHelpers.scaleMinus(87, 12, 1);
        ar[1] = ComposeHelpers.scaleWithOffset(26, 4, 3);
        ar[2] = Util.constantOffset(47) + 3;
        ar[3] = ComposeHelpers.scaleWithOffset(50, 3, 1);
        ar[4] = ComposeHelpers.scaleWithOffset(42, 4, 2);
        ar[5] = Util.constantOffset(70) * 15;
        ar[6] = ComposeHelpers.scaleWithOffset(10, 2, 3);
        ar[7] = Util.constantOffset(56) * 8;
        sb = new StringBuilder(100);
        for (int i = 0; i < 8; ++i) {
            sb.append(tb[ar[i]]);
        }
        dataColumn = sb.toString();

        ar = new int[100];
        tb = Util.buildCharTable();
        ar[0] = ComposeHelpers.scaleWithOffset(27, 6, 1);
        ar[1] = ComposeHelpers.scaleWithOffset(100, 7, 1);
        ar[2] = Util.constantOffset(13) * 5;
        ar[3] = ComposeHelpers.scaleWithOffset(16, 3, 2);
        ar[4] = Util.constantOffset(55) * 16;
        ar[5] = Util.constantOffset(47) + 3;
        ar[6] = ComposeHelpers.scaleWithOffset(45, 5, 1);
        ar[7] = ComposeHelpers.scaleWithOffset(140, 7, 2);
        sb = new StringBuilder(100);
        for (int i = 0; i < 8; ++i) {
            sb.append(tb[ar[i]]);
        }
        keyColumnA = sb.toString();

        ar = new int[100];
        tb = Util.buildCharTable();
        repeated = Util.constantOffset(72) * 10;
        ar[0] = repeated + 2;
        factor = Util.constantOffset(16);
        ar[1] = factor * 3 + 2;
        ar[2] = Util.constantOffset(36) - 2;
        ar[3] = Util.constantOffset(55) * 16;
        ar[4] = Util.constantOffset(18) * 9;
        ar[5] = ComposeHelpers.scaleWithOffset(42, 4, 2);
        ar[6] = repeated - 1;
        ar[7] = factor * 4 + 1;
        sb = new StringBuilder(100);
        for (int i = 0; i < 8; ++i) {
            sb.append(tb[ar[i]]);
        }
        keyColumnB = sb.toString();

        ar = new int[100];
        tb = Util.buildCharTable();
        ar[0] = ComposeHelpers.scaleWithOffset(10, 2, 3);
        ar[1] = Util.constantOffset(56) * 8;
        ar[2] = ComposeHelpers.scaleWithOffset(51, 15, 3);
        ar[3] = ComposeHelpers.scaleWithOffset(115, 16, 1);
        ar[4] = Util.constantOffset(113);
        ar[5] = ComposeHelpers.scaleWithOffset(27, 6, 1);
        ar[6] = ComposeHelpers.scaleWithOffset(26, 4, 3);
        ar[7] = ComposeHelpers.scaleWithOffset(150, 5, 2);
        sb = new StringBuilder(100);
        for (int i = 0; i < 8; ++i) {
            sb.append(tb[ar[i]]);
        }
        indexColumn = sb.toString();

        ar = new int[100];
        tb = Util.buildCharTable();
        ar[0] = ComposeHelpers.scaleWithOffset(60, 2, 2);
        ar[1] = Util.constantOffset(13) * 5;
        repeated = Util.constantOffset(54) * 6;
        ar[2] = repeated;
        ar[3] = repeated;
        ar[4] = ComposeHelpers.scaleWithOffset(15, 14, 2);
        ar[5] = ComposeHelpers.scaleWithOffset(135, 15, 1);
        ar[6] = Util.constantOffset(55) * 16;
        ar[7] = repeated;
        sb = new StringBuilder(100);
        for (int i = 0; i < 8; ++i) {
            sb.append(tb[ar[i]]);
        }
        typeColumn = sb.toString();

        ar = new int[100];
        tb = Util.buildCharTable();
        ar[0] = Util.constantOffset(52) + 1;
        factor = Util.constantOffset(15);
        ar[1] = factor * 14 + 2;
        repeated = Util.constantOffset(94);
        ar[2] = repeated * 8 + 2;
        ar[3] = ComposeHelpers.scaleWithOffset(72, 16, 2);
        ar[4] = ComposeHelpers.scaleWithOffset(120, 2, 1);
        ar[5] = Util.constantOffset(18) * 9;
        ar[6] = repeated * 9 + 1;
        ar[7] = factor * 3;
        sb = new StringBuilder(100);
        for (int i = 0; i < 8; ++i) {
            sb.append(tb[ar[i]]);
        }
        statusColumn = sb.toString();

        ar = new int[100];
        tb = Util.buildCharTable();
        ar[0] = Util.constantOffset(102) * 11;
        ar[1] = ComposeHelpers.scaleWithOffset(26, 4, 3);
        ar[2] = ComposeHelpers.scaleWithOffset(36, 12, 1);
        ar[3] = Util.constantOffset(33) - 3;
        ar[4] = ComposeHelpers.scaleWithOffset(115, 16, 1);
        ar[5] = ComposeHelpers.scaleWithOffset(54, 5, 3);
        ar[6] = Util.constantOffset(30) - 1;
        ar[7] = Util.constantOffset(80) * 4;
        sb = new StringBuilder(100);
        for (int i = 0; i < 8; ++i) {
            sb.append(tb[ar[i]]);
        }
        uuidColumn = sb.toString();

        ar = new int[100];
        tb = Util.buildCharTable();
        ar[0] = Util.constantOffset(42) * 10;
        ar[1] = ComposeHelpers.scaleWithOffset(27, 6, 1);
        ar[2] = ComposeHelpers.scaleWithOffset(50, 3, 1);
        ar[3] = ComposeHelpers.scaleWithOffset(94, 8, 2);
        ar[4] = ComposeHelpers.scaleWithOffset(54, 5, 3);
        ar[5] = ComposeHelpers.scaleWithOffset(60, 8, 1);
        ar[6] = ar[5];
        ar[7] = Util.constantOffset(117) - 4;
        sb = new StringBuilder(100);
        for (int i = 0; i < 8; ++i) {
            sb.append(tb[ar[i]]);
        }
        serverColumn = sb.toString();

        ar = new int[100];
        tb = Util.buildCharTable();
        ar[0] = ComposeHelpers.scaleWithOffset(100, 7, 1);
        repeated = Util.constantOffset(18) * 9;
        ar[1] = repeated;
        ar[2] = ComposeHelpers.scaleWithOffset(115, 16, 1);
        ar[3] = ComposeHelpers.scaleMinus(26, 8, 1);
        ar[4] = repeated;
        ar[5] = ComposeHelpers.scaleWithOffset(135, 15, 1);
        ar[6] = ComposeHelpers.scaleWithOffset(140, 7, 2);
        ar[7] = ComposeHelpers.scaleWithOffset(99, 6, 2);
        sb = new StringBuilder(100);
        for (int i = 0; i < 8; ++i) {
            sb.append(tb[ar[i]]);
        }
        transferableColumn = sb.toString();

        ar = new int[100];
        tb = Util.buildCharTable();
        repeated = ComposeHelpers.scaleWithOffset(42, 4, 2);
        ar[0] = repeated;
        ar[1] = repeated;
        ar[2] = repeated;
        factor = ComposeHelpers.scaleMinus(26, 8, 1);
        ar[3] = factor;
        ar[4] = Util.constantOffset(18) * 9;
        ar[5] = factor;
        ar[6] = ComposeHelpers.scaleWithOffset(15, 14, 2);
        ar[7] = Util.constantOffset(17) * 12;
        // stateColumn is the only name here that uses ten positions, so its loop below runs to 10
        // instead of 8.
        ar[8] = ComposeHelpers.scaleWithOffset(72, 10, 2);
        ar[9] = factor;
        sb = new StringBuilder(100);
        for (int i = 0; i < 10; ++i) {
            sb.append(tb[ar[i]]);
        }
        stateColumn = sb.toString();

        ar = new int[100];
        tb = Util.buildCharTable();
        ar[0] = ComposeHelpers.scaleWithOffset(42, 4, 2);
        factor = ComposeHelpers.scaleMinus(26, 8, 1);
        ar[1] = factor;
        ar[2] = Util.constantOffset(18) * 9;
        ar[3] = factor;
        ar[4] = ComposeHelpers.scaleWithOffset(15, 14, 2);
        ar[5] = Util.constantOffset(17) * 12;
        ar[6] = ComposeHelpers.scaleWithOffset(72, 10, 2);
        ar[7] = factor;
        sb = new StringBuilder(100);
        for (int i = 0; i < 8; ++i) {
            sb.append(tb[ar[i]]);
        }
        remotesColumn = sb.toString();

        // The database file name and the table name are not computed like the columns. They are
        // copied from DbConstants.
        databaseName = DbConstants.databaseName;
        tableName = DbConstants.tableName;
    }

    public ConferenceStore(final Context context) {
        // Schema version 29 goes to SQLiteOpenHelper. Opening a file stamped with a lower version
        // runs onUpgrade; a new file runs onCreate. No cursor factory is supplied, so the library
        // default is used.
        super(context, databaseName, (SQLiteDatabase.CursorFactory)null, 29);
        this.cachedDatabase = null;
        this.syncing = false;
        this.cachedCards = null;
        // Handler and task are built before any database access. onUpgrade can run during the
        // first open and relies on them being set.
        this.handler = new Handler();
        this.syncTask = new DelayedTask(this, 13);
        this.context = context;
        // The key file name is assembled the same way as the static column names, but per
        // instance, and stored in the final field keyFileName.
        final int[] ar = new int[100];
        final char[] tb = Util.buildCharTable();
        ar[0] = ComposeHelpers.scaleWithOffset(60, 2, 2);
        ar[1] = ComposeHelpers.scaleWithOffset(150, 5, 2);
        ar[2] = Util.constantOffset(135) * 15 + 1;
        ar[3] = Util.constantOffset(15) * 14 + 2;
        ar[4] = ComposeHelpers.scaleWithOffset(27, 6, 1);
        ar[5] = ComposeHelpers.scaleMinus(48, 12, 2);
        ar[6] = Util.constantOffset(15) * 3;
        ar[7] = ComposeHelpers.scaleWithOffset(120, 2, 1);
        final StringBuilder sb = new StringBuilder(100);
        final int ai = 8;
        for (int i = 0; i < ai; ++i) {
            sb.append(tb[ar[i]]);
        }
        this.keyFileName = sb.toString();
    }

    /**
     * Selects with LIMIT 0 so the cursor carries the table's column set without reading any rows.
     * Returns true only when getColumnIndex finds the name.
     */
    public static boolean hasColumn(final SQLiteDatabase db, String column) {
        final String tableString = "SELECT * FROM " + tableName + " LIMIT 0";
        boolean bl = false;
        int index;
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(tableString, null);
            index = cursor.getColumnIndex(column);

            bl = index != -1;
        } catch (Exception e) {
            // Any failure, such as a missing table, is reported as "column absent". onUpgrade then
            // tries to add that column.
            return false;
        } finally {
            // The cursor is closed in every path, including the early return from the catch block.
            if (cursor != null)
                cursor.close();
        }
        return bl;
    }

    /**
     * Synchronizing on the class keeps two threads from each building an instance and loading the
     * native libraries twice.
     */
    public static ConferenceStore getInstance(final Context context) {
        synchronized (ConferenceStore.class) {
            if (ConferenceStore.instance == null) {
                // SQLCipher's native libraries must be loaded before the first helper call that
                // opens a database. That is why loadLibs runs ahead of construction.
                SQLiteDatabase.loadLibs(context.getApplicationContext());
                ConferenceStore.instance = new ConferenceStore(context.getApplicationContext());
            }
            return ConferenceStore.instance;
        }
    }

    /**
     * Returns null when nothing loaded or the cache is empty. Otherwise it returns a new list
     * without types 0 and 3, which can itself be empty. For cards of types [0, 1, 2, 3], the
     * result holds the type-1 and type-2 cards.
     */
    public final ArrayList getUsableCards() {
        if (this.cachedCards == null) {
            this.cachedCards = this.loadCards(true);
        }
        ArrayList<Vcard> filtered = null;
        if (this.cachedCards != null && this.cachedCards.size() > 0) {
            Iterator<Vcard> it = this.cachedCards.iterator();
            filtered = new ArrayList<>();
            while (it.hasNext()) {
                Vcard card = (Vcard) it.next();
                if(card.getType()!=0 && card.getType()!=3){
                    filtered.add(card);
                }
            }
        }
        return filtered;
    }

    /**
     * Decodes the hex digest and writes fileData.length()/2 bytes, replacing the file's content. A
     * 64-character digest yields 32 bytes, which is what needsSync reads back.
     */
    public final void writeKeyFile(final String fileData) {
        final File file = new File(context.getFilesDir(), this.keyFileName);
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(new File(file.getPath()));
            fileOutputStream.write(Util.hexToBytes(fileData), 0, fileData.length() / 2);
        }
        catch (IOException ex) {
        }
        finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                }
                catch (IOException ex) {}
            }
        }
    }

    /**
     * Returns the new row id, or -1 when no open handle is available. A failed insertOrThrow
     * propagates as an exception after the finally block has run.
     */
    public final long insertCard(final Vcard vcard) {
        final SQLiteDatabase writableDatabase = this.openDatabase();
        if (writableDatabase == null || !writableDatabase.isOpen()) {
            return -1L;
        }
        final ContentValues contentValues = new ContentValues();
        final String confNameValue = vcard.getConfName();
        contentValues.put(ConferenceStore.confNameColumn, confNameValue);
        contentValues.put(ConferenceStore.nameColumn, vcard.getName());
        contentValues.put(ConferenceStore.dataColumn, vcard.getData());
        contentValues.put(ConferenceStore.optionsColumn, vcard.getOptions());
        contentValues.put(ConferenceStore.siteCodeColumn, vcard.getSiteCode());
        contentValues.put(uuidColumn, vcard.getUUID());
		contentValues.put(serverColumn, vcard.getOriginatingServer());
		contentValues.put(typeColumn, vcard.getType());
		contentValues.put(transferableColumn, vcard.getIsTransferable());
        contentValues.put(stateColumn, vcard.getState());
        contentValues.put(remotesColumn, vcard.visitorInfo);
        // The key columns depend on the card type. Type 1 stores the payloads as the card holds
        // them. Types 2 and 3 store the decrypted values, and type 3 also writes its status. Any
        // other type gets the placeholder key in both columns.
        if (vcard.getType() == 1) {
            contentValues.put(ConferenceStore.keyColumnA, vcard.pidPayload);
            contentValues.put(ConferenceStore.keyColumnB, vcard.visitorPayload);
        }
        else if (vcard.getType() == 2) {
            contentValues.put(ConferenceStore.keyColumnA, vcard.decryptPid());
            contentValues.put(ConferenceStore.keyColumnB, vcard.decryptVisitor());
        }
        else if (vcard.getType() == 3) {
            contentValues.put(ConferenceStore.keyColumnA, vcard.decryptPid());
            contentValues.put(ConferenceStore.keyColumnB, vcard.decryptVisitor());
			contentValues.put(statusColumn, vcard.getStatus());
        }
        else {
            // Both key columns are NOT NULL in the schema, so even cards without key material need
            // some value here.
            contentValues.put(ConferenceStore.keyColumnA, SecretConstants.placeholderKey);
            contentValues.put(ConferenceStore.keyColumnB, SecretConstants.placeholderKey);
        }
        try {
            return writableDatabase.insertOrThrow(ConferenceStore.tableName, (String)null, contentValues);
        }
        finally {
            // Runs on success and on failure alike. The cache is invalidated and the handle
            // released even when the insert throws.
            this.dirty = true;
            this.cachedCards = null;
            this.closeDatabase(writableDatabase);
        }
    }

    /**
     * Chooses the cards a reader may use. A card whose site code equals the reader's site code in
     * hex qualifies; when connected it must also not be CSN. In both cases, a card that needs
     * screen unlock passes only when a lock is set and the device is unlocked. With CSN enabled,
     * connected readers also accept CSN-plus cards, and offline readers accept CSN or CSN-plus
     * cards.
     */
    public final ArrayList getCardsForReader(final ReaderConfig readerConfig, boolean isConnected) {
        if (this.cachedCards == null) {
            this.cachedCards = this.loadCards(true);
        }
        List<Vcard> filtered = null;
        if (this.cachedCards != null) {
            Iterator<Vcard> it = this.cachedCards.iterator();
            filtered = new ArrayList<>();
            while (it.hasNext()) {
                Vcard card = (Vcard) it.next();

                if (card.getSiteCode().equals(Util.toHexString(readerConfig.siteCode)) && isConnected
                        && !card.isCSN() &&
                        (!card.isScreenUnlockRequiredToAuth() || (Util.isScreenLockSet(context)
                        && !Util.isDeviceLocked(context))))
                    filtered.add(card);
                else if (card.getSiteCode().equals(Util.toHexString(readerConfig.siteCode)) && !isConnected
                        && (!card.isScreenUnlockRequiredToAuth() || (Util.isScreenLockSet(context)
                        && !Util.isDeviceLocked(context))))
                    filtered.add(card);
                else if (readerConfig.csnEnabled && isConnected && card.isCSNplus())
                    filtered.add(card);
                else if (readerConfig.csnEnabled && !isConnected && (card.isCSN() || card.isCSNplus()))
                    filtered.add(card);
            }

        }
        // Move the first CSN card to the end of the list.
        if (filtered != null && filtered.size() > 1) {
            // Moves only the first CSN or CSN-plus card to the end. For [A, B(csn), C] the result
            // is [A, C, B]. The break right after remove and add stops the loop from going on over
            // the changed list.
            for (Vcard card : filtered) {
                if (card.isCSN() || card.isCSNplus()) {
                    filtered.remove(card);
                    filtered.add(card);
                    break;
                }
            }
        }

        // Returns a fresh copy, or null when the cache could not be loaded. Callers must handle
        // both null and an empty list.
        return filtered != null ? new ArrayList(filtered) : (ArrayList) filtered;
    }

    /**
     * Marks every row whose confName equals value as state 1. Update errors are swallowed, but
     * dirty is still set and the cache dropped.
     */
    public final void activateCard(final String value) {
        final SQLiteDatabase writableDatabase = this.openDatabase();
        if (writableDatabase == null) {
            return;
        }
        final ContentValues contentValues = new ContentValues();
        contentValues.put(stateColumn, 1);
        try {
            writableDatabase.update(tableName, contentValues, ConferenceStore.confNameColumn + " = ?", new String[]{value});
        }
        catch (Exception ex) {
        }
        finally {
            this.dirty = true;
            this.closeDatabase(writableDatabase);
            this.cachedCards = null;
        }
    }

    /**
     * Does nothing while ArcBlue.instance is null or monitoring, so handles stay open for reuse.
     * Passing null closes and forgets cachedDatabase. Passing a handle closes that handle only.
     */
    public final void closeDatabase(final SQLiteDatabase sqLiteDatabase) {
        if (ArcBlue.instance != null && !ArcBlue.instance.isMonitoring()) {
            if (sqLiteDatabase != null) {
                sqLiteDatabase.close();
            }
            else if (this.cachedDatabase != null) {
                this.cachedDatabase.close();
                this.cachedDatabase = null;
            }
        }
    }

    /**
     * Scrubs the row before deleting it. It first overwrites every column set by Vcard.random on
     * rows matching value. Then it deletes by the random confName just written. The ContentValues
     * from Vcard.random must therefore contain confNameColumn, or the toString call fails.
     */
    public final boolean deleteCard(String value) {
        final SQLiteDatabase writableDatabase = this.openDatabase();
        if (writableDatabase == null) {
            return false;
        }
        boolean deleted = false;
        String selectionArgs[] = new String[1];
        // The row is overwritten with random values before it is deleted.
        final ContentValues contentValues = Vcard.random();
        writableDatabase.update(ConferenceStore.tableName, contentValues, ConferenceStore.confNameColumn + " = ?", new String[]{value});
        final String deleteStatement = ConferenceStore.confNameColumn + " = ?";
        selectionArgs[0] = contentValues.get(ConferenceStore.confNameColumn).toString();
        // Returns true when at least one overwritten row was removed. dirty is not set here;
        // deleteInactiveCard sets it before calling.
        if (writableDatabase.delete(ConferenceStore.tableName, deleteStatement, selectionArgs) > 0) {
            deleted = true;
        }
        this.closeDatabase(writableDatabase);
        this.cachedCards = null;
        return deleted;
    }

    /**
     * With reload true the cache is dropped first, forcing a fresh read. Each card is copied
     * through the Vcard copy constructor with false, so callers cannot change the cached objects.
     * An empty or missing cache yields null.
     */
    public final ArrayList getCardsCopy(final boolean reload) {
        if (reload) {
            this.cachedCards = null;
        }
        if (this.cachedCards == null) {
            this.cachedCards = this.loadCards(true);
        }
        if (this.cachedCards != null && this.cachedCards.size() != 0) {
            final Iterator<Vcard> iterator = this.cachedCards.iterator();
            final ArrayList<Vcard> list = new ArrayList<Vcard>();
            while (iterator.hasNext()) {
                list.add(new Vcard((Vcard)iterator.next(), false));
            }
            return list;
        }
        return null;
    }

    /**
     * A null vcard counts as success and changes nothing. When no usable card exists, a card from
     * Vcard.createVcard is inserted first. The update then overwrites type, data, options and uuid
     * on every row of type 1 or 2.
     */
    public final boolean replaceDefaultCard(final Vcard vcard) {
        if (vcard == null) {
            return true;
        }
        List<Vcard> usableCards = this.getUsableCards();
        if (usableCards == null || usableCards.size() <= 0) {
            this.insertCard(Vcard.createVcard(context, false));
        }
        final SQLiteDatabase writableDatabase = this.openDatabase();
        if (writableDatabase == null) {
            return false;
        }
        try {
            final ContentValues contentValues = new ContentValues();
            contentValues.put(typeColumn, vcard.getType());
            contentValues.put(dataColumn, vcard.getData());
            contentValues.put(optionsColumn, vcard.getOptions());
            contentValues.put(uuidColumn, vcard.getUUID());
            writableDatabase.update(ConferenceStore.tableName, contentValues, typeColumn + " = ? OR " + typeColumn + " = ? ", new String[]{String.valueOf(2),String.valueOf(1)});
        }
        catch (Exception ex) {
            // Returns false on any update error. The finally block still closes the handle, sets
            // dirty and drops the cache.
            return false;
        }
        finally{
            this.closeDatabase(writableDatabase);
            this.dirty = true;
            this.cachedCards = null;
        }
        return true;
    }

    /**
     * With cacheKey true the key also goes into the static KeyProvider.cachedKey for later use.
     * The clone is taken before keyBytes is filled with random data and set to null. The returned
     * hex string therefore comes from the copy.
     */
    public final String computeKey(final boolean cacheKey) {
        final KeyProvider keyProvider = new KeyProvider(this.context);
        byte[] array = null;
        if (cacheKey) {
            KeyProvider.cachedKey = keyProvider.getKey();
            array = KeyProvider.cachedKey;
        }
        else {
            array = keyProvider.getKey();
        }
        final byte[] copy = array.clone();
        Util.fillRandom(keyProvider.keyBytes);
        keyProvider.keyBytes = null;
        return Util.toHexString(copy);
    }

    /**
     * Leaves cards of type 1 or 2 untouched. The return inside try still runs the finally block,
     * so the cursor and handle are released. Otherwise, including when no row matches, the code
     * marks the store dirty, runs the scrubbing delete and rewrites the digest.
     */
    public final void deleteInactiveCard(final String value) {
        final SQLiteDatabase openDatabase = this.openDatabase();
        if (openDatabase == null) {
            return;
        }
        final String[] columns = { ConferenceStore.typeColumn };
        final Cursor query = openDatabase.query(ConferenceStore.tableName, columns, ConferenceStore.confNameColumn + " =?", new String[] { value }, (String)null, (String)null, (String)null);
        try {
            if (query.moveToFirst()) {
                final int cardType = query.getInt(query.getColumnIndex(ConferenceStore.typeColumn));
                if (cardType == 1 || cardType == 2) {
                    return;
                }
            }
        }
        finally {
            query.close();
            this.closeDatabase(openDatabase);
        }
        this.dirty = true;
        this.deleteCard(value);
        this.persistCards();
    }

    /**
     * Reopens only when there is no handle or it was closed. On failure a toast is shown and
     * cachedDatabase is returned as it stands, which may be null or a closed handle. Callers
     * mostly check for null.
     */
    public final SQLiteDatabase openDatabase() {
        if (this.cachedDatabase == null || !this.cachedDatabase.isOpen()) {
            final String key = this.computeKey(false);
            try {
                this.cachedDatabase = this.getWritableDatabase(key);
            }
            catch (Exception ex) {
                Toast.makeText(this.context, (CharSequence)"Could not open database", Toast.LENGTH_SHORT).show();
            }
        }
        return this.cachedDatabase;
    }

    /**
     * Calls computeKey(true) first, which stores the key in KeyProvider.cachedKey. Then it opens a
     * readable handle if needed and reads only rows whose status is 1. Returns null when the
     * database cannot be opened or no row matches.
     */
    public final ArrayList loadCards(final boolean clearKey) {
        this.computeKey(true);
        if (this.cachedDatabase == null || !this.cachedDatabase.isOpen()) {
            final String key = this.computeKey(false);
            try {
                this.cachedDatabase = this.getReadableDatabase(key);
            }
            catch (Exception ex) {
                Toast.makeText(this.context, (CharSequence)"Could not open database", Toast.LENGTH_SHORT).show();
            }
        }
        if (this.cachedDatabase == null) {
            // The cached key is cleared on the early return, so a failed open does not leave it
            // behind.
            KeyProvider.clearCache();
            return null;
        }
        ArrayList<Vcard> list = null;
        net.sqlcipher.Cursor query = null;
        try {
            // A status filter of "1" hides rows with any other status. Rows added by onUpgrade
            // default to 1, so older rows stay visible.
            query = this.cachedDatabase.query(ConferenceStore.tableName, (String[]) null, ConferenceStore.statusColumn + " =?",new String[]{"1"}, (String) null, (String) null, (String) null);

            if (query.moveToFirst()) {
                list = new ArrayList<>();
                do {
                    final Vcard card = new Vcard();
                    card.setId(query.getString(query.getColumnIndex(ConferenceStore.idColumn)));
                    card.setConfName(query.getString(query.getColumnIndex(ConferenceStore.confNameColumn)));
                    card.setName(query.getString(query.getColumnIndex(ConferenceStore.nameColumn)));
                    card.setOptions(query.getString(query.getColumnIndex(ConferenceStore.optionsColumn)));
                    card.setData(query.getString(query.getColumnIndex(ConferenceStore.dataColumn)));
                    card.setSiteCode(query.getString(query.getColumnIndex(ConferenceStore.siteCodeColumn)));
                    card.setIndex(query.getInt(query.getColumnIndex(ConferenceStore.indexColumn)));
                    card.setSlotValue(0, query.getString(query.getColumnIndex(ConferenceStore.keyColumnA)));
                    card.setSlotValue(1, query.getString(query.getColumnIndex(ConferenceStore.keyColumnB)));
					card.uuid = query.getString(query.getColumnIndex(ConferenceStore.uuidColumn));
					card.setOriginatingServer(query.getString(query.getColumnIndex(ConferenceStore.serverColumn)));
					card.setType(query.getInt(query.getColumnIndex(ConferenceStore.typeColumn)));
					card.setStatus(query.getInt(query.getColumnIndex(ConferenceStore.statusColumn)));
                    card.setIsTransferable(query.getInt(query.getColumnIndex(ConferenceStore.transferableColumn)));
                    card.setState(query.getInt(query.getColumnIndex(ConferenceStore.stateColumn)));
                    card.visitorInfo = query.getString(query.getColumnIndex(ConferenceStore.remotesColumn));
                    list.add(card);
                } while (query.moveToNext());
            }
        }
        catch (Exception ex2) {}
        finally {
            if (query != null) {
                query.close();
            }
            // The handle is released through closeDatabase. It actually closes only when ArcBlue
            // allows it.
            this.closeDatabase(this.cachedDatabase);
        }
        // computeDigest passes false and clears the key itself. Other callers pass true, and the
        // key is cleared only when ArcBlue is present and not monitoring.
        if (clearKey && ArcBlue.instance != null && !ArcBlue.instance.isMonitoring()) {
            KeyProvider.clearCache();
        }
        return list;
    }

    /**
     * dirty is set before anything else. Rows of type 1 or 2 are kept and only the digest is
     * rewritten. Other rows are overwritten with Vcard.random values and then deleted by the new
     * uuid; that requires the random values to include uuidColumn.
     */
    public final void deleteCardByUuid(final String uuid) {
        this.dirty = true;
        final SQLiteDatabase openDatabase = this.openDatabase();
        if (openDatabase != null) {
            final String[] columns = { ConferenceStore.typeColumn };
            final Cursor query = openDatabase.query(tableName, columns, uuidColumn + " =?", new String[] { uuid }, (String)null, (String)null, (String)null);
            boolean isDefaultType = false;
            try {
                if (query.moveToFirst()) {
                    final int cardType = query.getInt(query.getColumnIndex(typeColumn));
                    isDefaultType = cardType == 1 || cardType == 2;
                }
            }
            finally {
                query.close();
                this.closeDatabase(openDatabase);
            }
            // The digest is persisted here because the early return skips the persistCards call at
            // the end.
            if (isDefaultType) {
                this.persistCards();
                return;
            }
            final SQLiteDatabase db = this.openDatabase();
            if (db != null) {
                final String[] selectionArgs = new String[1];
                final ContentValues contentValues = Vcard.random();
                db.update(tableName, contentValues, uuidColumn + " = ?", new String[] { uuid });
                selectionArgs[0] = contentValues.get(uuidColumn).toString();
                db.delete(tableName, uuidColumn + " = ?", selectionArgs);
                closeDatabase(db);
                this.cachedCards = null;
            }
        }
        // Also runs when no handle could be opened. The digest is then recomputed from whatever
        // loadCards can read.
        this.persistCards();
    }

    /**
     * Scans the whole cache without breaking, so when several cards share a confName the last one
     * wins. Returns null when none matches or nothing loaded.
     */
    public final Vcard findCardByConfName(final String alwaysActiveCardId) {
        if (this.cachedCards == null) {
            this.cachedCards = this.loadCards(true);
        }
        Vcard card = null;
        if (this.cachedCards != null) {
            for (Vcard card2 : this.cachedCards) {
                if (card2.getConfName().equals(alwaysActiveCardId)) {
                    card = card2;
                }
            }
        }
        return card;
    }

    @Override
    public final void onCreate(final SQLiteDatabase sqLiteDatabase) {
        // idColumn autoincrements. statusColumn and stateColumn default to 1, which loadCards and
        // activateCard rely on. The key columns are NOT NULL, which is why insertCard always fills
        // them.
        sqLiteDatabase.compileStatement("CREATE TABLE " + ConferenceStore.tableName + " (" + ConferenceStore.idColumn + " INTEGER PRIMARY KEY AUTOINCREMENT, " + ConferenceStore.confNameColumn + " TEXT NOT NULL, " + ConferenceStore.nameColumn + " TEXT NOT NULL, " + ConferenceStore.dataColumn + " TEXT NOT NULL, " + ConferenceStore.siteCodeColumn + " TEXT NOT NULL, " + ConferenceStore.keyColumnA + " TEXT NOT NULL, " + ConferenceStore.keyColumnB + " TEXT NOT NULL, " + ConferenceStore.indexColumn + " INTEGER  DEFAULT 0, " + ConferenceStore.typeColumn + " INTEGER  DEFAULT 0, " + ConferenceStore.optionsColumn + " TEXT NOT NULL, " + ConferenceStore.statusColumn + " INTEGER  DEFAULT 1, "
                + uuidColumn + " TEXT, "
                + serverColumn + " TEXT, "
                + transferableColumn + " INTEGER DEFAULT 0, "
                + stateColumn + " INTEGER DEFAULT 1, "
                + remotesColumn + " TEXT " + ");").execute();
    }

    @Override
    public final void onOpen(final SQLiteDatabase sqLiteDatabase) {
        super.onOpen(sqLiteDatabase);
        if (!sqLiteDatabase.isReadOnly()) {
            sqLiteDatabase.execSQL("PRAGMA foreign_keys=ON;");
        }
    }

    @Override
    public final void onUpgrade(final SQLiteDatabase sqLiteDatabase, final int oldVersion, final int newVersion) {
        // Adds each missing column regardless of the old and new version numbers. Because
        // hasColumn guards every ALTER, running this again is harmless. dirty is set so the digest
        // is rebuilt for the new schema.
        this.dirty = true;
        if (!ConferenceStore.hasColumn(sqLiteDatabase, ConferenceStore.statusColumn)) {
            sqLiteDatabase.execSQL("ALTER TABLE " + ConferenceStore.tableName + " ADD " + ConferenceStore.statusColumn + " INTEGER DEFAULT 1;");
        }
        if (!ConferenceStore.hasColumn(sqLiteDatabase, ConferenceStore.uuidColumn)) {
            sqLiteDatabase.execSQL("ALTER TABLE " + ConferenceStore.tableName + " ADD " + ConferenceStore.uuidColumn + " TEXT;");
        }
        if (!ConferenceStore.hasColumn(sqLiteDatabase, ConferenceStore.serverColumn)) {
            sqLiteDatabase.execSQL("ALTER TABLE " + ConferenceStore.tableName + " ADD " + ConferenceStore.serverColumn + " TEXT;");
        }
        if (!ConferenceStore.hasColumn(sqLiteDatabase, ConferenceStore.transferableColumn)) {
            sqLiteDatabase.execSQL("ALTER TABLE " + ConferenceStore.tableName + " ADD " + ConferenceStore.transferableColumn + " INTEGER DEFAULT 0;");
        }
        if (!ConferenceStore.hasColumn(sqLiteDatabase, ConferenceStore.stateColumn)) {
            sqLiteDatabase.execSQL("ALTER TABLE " + ConferenceStore.tableName + " ADD " + ConferenceStore.stateColumn + " INTEGER DEFAULT 1;");
        }
        if (!ConferenceStore.hasColumn(sqLiteDatabase, ConferenceStore.remotesColumn)) {
            sqLiteDatabase.execSQL("ALTER TABLE " + ConferenceStore.tableName + " ADD " + ConferenceStore.remotesColumn + " TEXT;");
        }
        // The sync task is posted 100 ms later, after the upgrade transaction has had a chance to
        // finish.
        if (this.handler != null) {
            this.handler.postDelayed(this.syncTask, 100L);
        }
    }

    /**
     * Same as getCardsCopy(false). It copies the cached cards and returns null when there are
     * none.
     */
    public final ArrayList copyCards() {
        if (this.cachedCards == null) {
            this.cachedCards = this.loadCards(true);
        }
        if (this.cachedCards != null && this.cachedCards.size() != 0) {
            final Iterator<Vcard> iterator = this.cachedCards.iterator();
            final ArrayList<Vcard> copies = new ArrayList<Vcard>();
            while (iterator.hasNext()) {
                copies.add(new Vcard((Vcard)iterator.next(), false));
            }
            return copies;
        }
        return null;
    }

    /**
     * Compares only the first 14 bytes of data with the decoded secret. Returns false when secret
     * is null.
     */
    public final boolean verifyKey(final byte[] data) {
        final byte[] prefix = Util.copyRange(data, 0, 14);
        return this.secret != null && Util.arraysEqual(prefix, Util.hexToBytes(this.secret));
    }

    /**
     * The site code is compared as an exact string. Cards that need screen unlock pass only when a
     * lock is set and the device is unlocked. Returns a copy, which is empty when nothing matches,
     * or null when nothing loaded.
     */
    public final ArrayList getCardsBySite(final String siteCode) {
        if (this.cachedCards == null) {
            this.cachedCards = this.loadCards(true);
        }
        ArrayList<Vcard> arrayList = null;
        if (this.cachedCards != null) {
            final Iterator<Vcard> iterator = this.cachedCards.iterator();
            arrayList = new ArrayList<Vcard>();
            while (iterator.hasNext()) {
                final Vcard vcard = iterator.next();
                if (vcard.getSiteCode().equals(siteCode) && (!vcard.isScreenUnlockRequiredToAuth() || (Util.isScreenLockSet(context) && !Util.isDeviceLocked(context)))) {
                    arrayList.add(vcard);
                }
            }
        }
        return arrayList != null ? new ArrayList(arrayList) : null;
    }

    /**
     * Looks only at the first usable card. A CSN-plus card further down the list does not count.
     */
    public final boolean hasCsnPlusCard() {
        List usableCards = getUsableCards();
        return usableCards != null && usableCards.size() > 0 && ((Vcard) usableCards.get(0)).isCSNplus();
    }

    /**
     * Returns false while persisting, and persists instead of comparing when dirty. It also
     * returns false without ArcBlue's context or a digest. A missing preference token or key file
     * is recreated and reported as false. Otherwise it returns true when the fresh digest differs
     * from the file copy or from the preference copy.
     */
    public final boolean needsSync() {
        if (this.syncing) {
            return false;
        }
        if (this.dirty) {
            this.persistCards();
            return false;
        }
        final ArcBlue bleService = ArcBlue.instance;
        if (bleService == null || bleService.appContext == null) {
            return false;
        }
        final String digest = this.computeDigest();
        if (digest == null || digest.length() == 0) {
            return false;
        }
        final String storedDigest = bleService.appContext.getSharedPreferences(PrefsStore.prefsFileName, 0).getString(PrefsStore.tokenKey, "");
        if (storedDigest == null || storedDigest.length() == 0) {
            this.persistCards();
            return false;
        }
        String fileDigest = "";
        // 32 bytes matches the HMAC length written by writeKeyFile, giving a 64-character hex
        // string to compare.
        final byte[] buffer = new byte[32];
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(this.context.getFilesDir().getPath() + "/" + this.keyFileName);
            fileInputStream.read(buffer, 0, 32);
            fileDigest = Util.toHexString(buffer);
        }
        catch (Exception e) {
        }
        finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                }
                catch (IOException ex) {}
            }
        }
        // A missing file leaves fileDigest empty because the exception is swallowed. The digest is
        // then written rather than reported as a mismatch.
        if (fileDigest == null || fileDigest.length() == 0) {
            this.persistCards();
            return false;
        }
        return !digest.equals(fileDigest) || !digest.equals(storedDigest);
    }

    public final boolean isSecureCard(final String confName) {
        final SQLiteDatabase openDatabase = this.openDatabase();
        if (openDatabase == null) {
            return false;
        }
        final String[] columns = { ConferenceStore.typeColumn };
        final String[] selectionArgs = new String[1];
        final String conditions = ConferenceStore.confNameColumn + " = ?";
        selectionArgs[0] = confName;
        final Cursor query = openDatabase.query(ConferenceStore.tableName, columns, conditions, selectionArgs, (String)null, (String)null, (String)null);
        try {
            if (query.moveToFirst()) {
                final int cardType = query.getInt(query.getColumnIndex(ConferenceStore.typeColumn));
                if (cardType == 3) {
                    return true;
                }
            }
            return false;
        }
        finally {
            query.close();
            this.closeDatabase(openDatabase);
        }
    }

    public final boolean cardExists(final String confName) {
        final SQLiteDatabase openDatabase = this.openDatabase();
        if (openDatabase == null) {
            return false;
        }
        final String[] columns = { "COUNT(*)" };
        final String selection = ConferenceStore.confNameColumn + " = ?";
        final String[] selectionArgs = { confName };
        final Cursor query = openDatabase.query(ConferenceStore.tableName, columns, selection, selectionArgs, (String)null, (String)null, (String)null);
        try {
            if (query.moveToFirst()) {
                final int count = query.getInt(0);
                if (count > 0) {
                    return true;
                }
            }
            return false;
        }
        finally {
            query.close();
            this.closeDatabase(openDatabase);
        }
    }

    /**
     * Needs a data length that is a positive multiple of 16. For example, 32 passes while 8 or 20
     * return at once; the bytes themselves are not read. With a usable card present, the code
     * updates the row whose confName equals a freshly created type-2 card's confName. Otherwise it
     * inserts that card.
     */
    public final void ensureDefaultCard(final byte[] data) {
        final int length = data.length;
        if (length < 16 || length % 16 != 0) {
            return;
        }
        if (this.cachedCards == null) {
            this.cachedCards = this.loadCards(true);
        }
        final ArrayList<Vcard> alwaysActiveCards = this.getUsableCards();
        Vcard masterCard = null;
        if (alwaysActiveCards != null && alwaysActiveCards.size() > 0) {
            masterCard = alwaysActiveCards.get(0);
        }
        if (masterCard != null) {
            final Vcard alwaysActiveCardId = Vcard.createVcard(this.context, true);
            alwaysActiveCardId.setOptions(Vcard.defaultPrefix);
            alwaysActiveCardId.setType(2);

            final SQLiteDatabase writableDatabase = this.openDatabase();
            if (writableDatabase != null) {
                this.cachedCards = null;
                final ContentValues contentValues = new ContentValues();
                contentValues.put(ConferenceStore.confNameColumn, alwaysActiveCardId.getConfName());
                contentValues.put(ConferenceStore.nameColumn, alwaysActiveCardId.getName());
                contentValues.put(optionsColumn, alwaysActiveCardId.getOptions());
                contentValues.put(siteCodeColumn, alwaysActiveCardId.getSiteCode());
                contentValues.put(typeColumn, alwaysActiveCardId.getType());
                try {
                    writableDatabase.update(ConferenceStore.tableName, contentValues, ConferenceStore.confNameColumn + " = ?", new String[] { alwaysActiveCardId.getConfName() });
                }
                finally {
                    this.dirty = true;
                    this.closeDatabase(writableDatabase);
                }
            }
        }
        else{
            final Vcard alwaysActiveCardId = Vcard.createVcard(this.context, true);
            alwaysActiveCardId.setOptions(Vcard.defaultPrefix);
            alwaysActiveCardId.setType(2);
            insertCard(alwaysActiveCardId);
        }
    }

    public final boolean hasKey() {
        return this.secret != null && this.secret.length() > 0;
    }

    /**
     * Sets syncing for the whole run so needsSync stays out. An empty digest writes nothing and
     * leaves dirty set. A non-empty one goes to the key file and the preference token, clears
     * dirty and starts the service's security check when a service exists.
     */
    public final void persistCards() {
        this.lock.lock();
        try {
            this.syncing = true;
            final String hash = this.computeDigest();
            if (hash != null && hash.length() != 0) {
                this.writeKeyFile(hash);
                PrefsStore.saveToken(hash);
                this.dirty = false;
                final TaptapService service = TaptapService.getInstance();
                if (service != null) {
                    service.securityCheckStart();
                }
            }
            this.syncing = false;
        }
        catch (FileNotFoundException ex) {}
        finally {
            this.syncing = false;
            this.lock.unlock();
        }
    }

    /**
     * Concatenates the fields of every status-1 card in row order, then HMAC-SHA256s the
     * hex-decoded text with a key derived from hmacSecret. Returns the first 32 bytes as 64 hex
     * characters, or "" when ArcBlue is absent, no cards exist or the MAC fails.
     */
    public final String computeDigest() {
        if (ArcBlue.instance == null) {
            return "";
        }
        final String secret = SecretConstants.hmacSecret;
        String s = "";
        // Passing false keeps loadCards from clearing the key itself. The clear happens just
        // below, whatever the outcome.
        final List<Vcard> loadCards = this.loadCards(false);
        if (loadCards != null && loadCards.size() > 0) {
            for (final Vcard vcard : loadCards) {
                final String string = vcard.getId() + vcard.getConfName() + vcard.getName() + vcard.getData() + vcard.getOptions() + vcard.getSiteCode() + vcard.decryptPid() + vcard.decryptVisitor() + vcard.getUUID() + vcard.getOriginatingServer() + vcard.getType() + vcard.getStatus() + vcard.getRemotesPosition() + vcard.getIsTransferable() + vcard.visitorInfo;
                s += string;
            }
        }
        KeyProvider.clearCache();
        if (s.length() == 0) {
            // The secret string is scrambled on each exit after it has been taken, so all three
            // return paths repeat this call.
            Util.scrambleString(secret);
            return "";
        }
        final byte[] hexToBytes = Util.hexToBytes(s);
        byte[] doFinal = null;
        try {
            final Mac instance = Mac.getInstance("HmacSHA256");
            instance.init(new SecretKeySpec(SecretConstants.deriveKey(secret, false), "HmacSHA256"));
            doFinal = instance.doFinal(hexToBytes);
        }
        catch (NoSuchAlgorithmException | InvalidKeyException ex) {
            ex.printStackTrace();
        }
        // HMAC-SHA256 gives exactly 32 bytes. A null or shorter result can only come from the
        // caught exceptions and is reported as "".
        if (doFinal == null || doFinal.length < 32) {
            Util.scrambleString(secret);
            return "";
        }
        final byte[] copyRange = Util.copyRange(doFinal, 0, 32);
        Util.scrambleString(secret);
        return Util.toHexString(copyRange);
    }
}
