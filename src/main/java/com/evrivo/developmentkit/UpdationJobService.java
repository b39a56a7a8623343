/*
 * Runs a scheduled update pass over stored vCards: initializeUpdationProcess fills uuids with the
 * distinct serverColumn values and uuidPairs with [uuid, server] pairs from rows of type 1, 2 or
 * 3, and sets index to the last server. initiateUpdationRequest must follow, since it reads all
 * three; for the server at index it gathers the distinct matching uuids into pendingList, creates
 * a fresh DiffieHellmanHelper key pair and sends an AsyncTask request whose string joins dbPrefix,
 * the server value, queryTemplate and a JSON body. The JobCallback methods drive the rest:
 * onPartUpdationEnded steps index down and repeats until it drops below zero, then finishes the
 * job, while the revoke and completion callbacks post follow-up work through ReaderPrefs.
 */
package com.evrivo.developmentkit;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.database.Cursor;
import android.os.AsyncTask;

import androidx.appcompat.widget.p_2;

import app.mathutil.ComposeHelpers;

import app.tasks.DelayedTask;

import java.util.ArrayList;
import java.util.List;

import app.ble2.CardProtocol;
import app.ble2.DiffieHellmanHelper;
import app.ble2.JobCallback;
import app.ble2.ReaderPrefs;
import app.ble2.SecureRequestSender;
import app.ble2.VcardDatabase;

import net.sqlcipher.database.SQLiteDatabase;

public final class UpdationJobService extends JobService
        implements JobCallback {
    /**
     * Built once in the static block by looking up computed indexes in the Util.buildCharTable
     * array; it is placed before the server value in the request string.
     */
    public static final String dbPrefix;
    /**
     * Built in the static block from 54 table lookups; it sits between the server value and the
     * JSON body in the request string.
     */
    public static final String queryTemplate;
    /**
     * getCommKey returns this same array reference, so every caller shares and can modify one
     * 16-byte buffer.
     */
    public static final byte[] commKey = new byte[16];
    public final DelayedTask taskRunner;
    /**
     * Distinct uuids for the current server, rebuilt on every request and handed to
     * SecureRequestSender when a revoke is pending.
     */
    public final ArrayList pendingList;
    public UpdationJobService self;
    public ArcBlue arcBlue;
    public JobParameters jobParams;
    /**
     * Filled from serverColumn, not uuidColumn; null when the database could not be opened or has
     * no rows.
     */
    public ArrayList uuids;
    /**
     * Each element is a two-item list: position 0 is the uuid, position 1 is its originating
     * server.
     */
    public ArrayList uuidPairs;
    /**
     * Counts down from the last position of uuids, so servers are processed from last to first.
     */
    public int index;
    public boolean started;
    public boolean finished;
    /**
     * Only cleared in this class; when true, onRevokeCheckEnded sends the secure request instead
     * of posting the update task.
     */
    public boolean revokePending;
    public DiffieHellmanHelper session;
    public String currentUuid;

    public UpdationJobService() {
        taskRunner = new DelayedTask(this, 8);
        pendingList = new ArrayList();
        index = 0;
        started = false;
        finished = false;
        revokePending = false;
    }

    public static byte[] getCommKey() {
        return commKey;
    }

    /**
     * Each query opens its own database handle and closes it in a finally block, so the second
     * query reopens the store. When the first query finds nothing, uuidPairs is left unchanged.
     */
    public void initializeUpdationProcess() {
        VcardDatabase store = VcardDatabase.getInstance(self);
        SQLiteDatabase database = store.openDatabase();
        if (database != null) {
            String[] columns = new String[]{VcardDatabase.serverColumn};
            // distinct=true, so each server appears once; a null server is skipped, so uuids can
            // be an empty list when every row's server is null.
            Cursor cursor = database.query(true, VcardDatabase.tableName, columns, null, null, null, null, null, null);
            try {
                if (cursor.moveToFirst()) {
                    ArrayList list = new ArrayList();
                    do {
                        String updateUrl = cursor.getString(cursor.getColumnIndex(VcardDatabase.serverColumn));
                        if (updateUrl != null) list.add(updateUrl);
                    } while (cursor.moveToNext());
                    uuids = list;
                } else {
                    uuids = null;
                }
            } finally {
                cursor.close();
                store.closeDatabase(database);
            }
        } else {
            uuids = null;
        }

        if (uuids != null && uuids.size() > 0) {
            // For example, three servers give index 2, so the first request goes to the third
            // server.
            index = uuids.size() - 1;
            SQLiteDatabase database1 = store.openDatabase();

            String[] columns = new String[]{
                    VcardDatabase.optionsColumn,
                    VcardDatabase.uuidColumn,
                    VcardDatabase.serverColumn
            };

            // Builds "type =? OR type =? OR type =?", and the three values are bound as arguments
            // rather than written into the SQL.
            StringBuilder selection = new StringBuilder();
            selection.append(VcardDatabase.typeColumn).append(" =? OR ");
            selection.append(VcardDatabase.typeColumn).append(" =? OR ");
            selection.append(VcardDatabase.typeColumn).append(" =?");

            String[] selectionArgs = new String[]{"1", "2", "3"};
            Cursor cursor = database1.query(VcardDatabase.tableName, columns, selection.toString(), selectionArgs, null, null, null);
            ArrayList resultList = new ArrayList();
            ArrayList tempList = new ArrayList();

            try {
                if (cursor.moveToFirst()) {
                    // One Vcard is reused for every row; its fields are overwritten each time and
                    // only copied strings are kept.
                    Vcard vCard = new Vcard(true);
                    do {
                        vCard.setOptions(cursor.getString(cursor.getColumnIndex(VcardDatabase.optionsColumn)));
                        vCard.uuid = cursor.getString(cursor.getColumnIndex(VcardDatabase.uuidColumn));
                        vCard.setOriginatingServer(cursor.getString(cursor.getColumnIndex(VcardDatabase.serverColumn)));

                        // Rows lacking either a uuid or a server are dropped, so every pair has
                        // two non-null entries.
                        if (vCard.getUUID() != null && vCard.getOriginatingServer() != null) {
                            tempList.add(vCard.getUUID());
                            tempList.add(vCard.getOriginatingServer());
                            // A copy is stored because tempList is cleared right after and reused
                            // for the next row.
                            resultList.add(new ArrayList(tempList));
                            tempList.clear();
                        }
                    } while (cursor.moveToNext());
                }
            } catch (Exception ignored) {
            } finally {
                cursor.close();
                store.closeDatabase(database1);
            }

            // Any exception while reading rows is ignored, so the pairs read before the failure
            // are kept.
            uuidPairs = resultList;
        }
    }

    /**
     * For example, with pairs [a,s1], [b,s2], [a,s1], [c,s1] and uuids.get(index) equal to s1,
     * pendingList becomes [a, c] and the count sent is "2".
     */
    public void initiateUpdationRequest() {
        if (uuids == null) return;

        pendingList.clear();
        for (int i = 0; i < uuidPairs.size(); i++) {
            if (((String) uuids.get(index)).equals(((List) uuidPairs.get(i)).get(1))
                    && !pendingList.contains(((List) uuidPairs.get(i)).get(0))) {
                pendingList.add(((List) uuidPairs.get(i)).get(0));
            }
        }

        // Each request uses a new key pair; its public key is sent in hex inside the JSON body.
        session = new DiffieHellmanHelper();
        currentUuid = (String) uuids.get(index);

        String accessToken = ReaderPrefs.getAccessToken(self);
        String publicKeyJson = CardProtocol.buildPublicKeyJson(
                Util.toHexString(session.generateLocalPublicKey()),
                accessToken,
                String.valueOf(pendingList.size()));

        AsyncTask task = new p_2(this, 2);
        StringBuilder query = new StringBuilder();
        query.append(dbPrefix);
        query.append(currentUuid);
        query.append(queryTemplate);
        query.append(publicKeyJson);
        // The second argument "1" is passed to p_2 along with the assembled request string.
        task.execute(query.toString(), "1");
    }

    @Override
    public void onTransferableCheckEnded() {
        ReaderPrefs.postUpdateTask(self);
    }

    @Override
    public void onPartUpdationEnded() {
        // Pre-decrement: at index 0 this becomes -1, so the job finishes instead of sending
        // another request.
        if (--index >= 0) {
            initiateUpdationRequest();
        } else {
            ReaderPrefs.postDeferredUpdate(self);
            uuids = null;
            uuidPairs = null;
            // needsReschedule false tells the JobScheduler the work is done and should not be
            // retried.
            jobFinished(jobParams, false);
        }
    }

    @Override
    public void onRevokeCheckEnded() {
        if (!revokePending) {
            ReaderPrefs.postUpdateTask(self);
        } else {
            revokePending = false;
            new SecureRequestSender(arcBlue, self, currentUuid, pendingList).sendRequest();
        }
    }

    /**
     * Clears the ReaderPrefs reference only when arcBlue is set, then resets
     * ArcBlue.revokeScheduled before posting the finish task.
     */
    @Override
    public void onCompleteUpdationEnded() {
        if (arcBlue != null && ReaderPrefs.jobService != null) {
            ReaderPrefs.jobService = null;
        }
        ArcBlue.revokeScheduled = false;
        ReaderPrefs.postFinishTask(self);
    }

    /**
     * Returning true keeps the job active until jobFinished is called from onPartUpdationEnded;
     * taskRunner runs on AsyncTask's serial executor, off the main thread.
     */
    @Override
    public boolean onStartJob(JobParameters params) {
        self = this;
        jobParams = params;
        arcBlue = ArcBlue.getInstance(this);
        if (arcBlue != null) {
            ReaderPrefs.jobService = this;
        }
        AsyncTask.execute(taskRunner);
        return true;
    }

    /**
     * Returning true asks the scheduler to reschedule the job when it is stopped early.
     */
    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }

    static {
        // Each encoded entry is an index into charTable, computed through ComposeHelpers and
        // Util.constantOffset; the first 8 entries are joined into dbPrefix, and entries sharing
        // one computed value yield the same character.
        int[] encoded = new int[100];
        char[] charTable = Util.buildCharTable();
        encoded[0] = ComposeHelpers.scaleWithOffset(60, 8, 1);
        encoded[2] = encoded[1] = ComposeHelpers.scaleWithOffset(24, 11, 1);
        encoded[3] = ComposeHelpers.scaleWithOffset(14, 10, 1);
        encoded[4] = Util.constantOffset('f') * 11;
        encoded[5] = ComposeHelpers.scaleWithOffset(20, 17, 3);
        encoded[7] = encoded[6] = ComposeHelpers.scaleWithOffset(31, 18, 4);
        StringBuilder prefixBuilder = new StringBuilder(100);
        for (int i = 0; i < 8; i++) {
            prefixBuilder.append(charTable[encoded[i]]);
        }
        dbPrefix = prefixBuilder.toString();

        // Values computed once, such as idx31, idx140 and idx24, are reused at several positions,
        // so those positions repeat one character.
        int x100 = Util.constantOffset('d');
        int[] encoded2 = new int[100];
        char[] charTable2 = Util.buildCharTable();
        int x31 = Util.constantOffset(31);
        int x18 = Util.constantOffset(18);
        int idx31 = x31 * 18 + 4;
        encoded2[0] = idx31;
        int idx99 = ComposeHelpers.scaleWithOffset(99, 6, 2);
        encoded2[1] = idx99;
        encoded2[2] = ComposeHelpers.scaleWithOffset(14, 10, 1);
        int x94 = Util.constantOffset('^');
        int idx94 = x94 * 8 + 2;
        encoded2[3] = idx94;
        encoded2[4] = idx31;
        int x42 = Util.constantOffset('*');
        int idx42 = encoded2[5] = x42 * 4 + 2;
        int x30 = Util.constantOffset(30);
        int idx30 = encoded2[6] = x30 - 1;
        encoded2[7] = ComposeHelpers.scaleWithOffset(60, 2, 2);
        int x16 = Util.constantOffset(16);
        int idx16 = encoded2[8] = x16 * 4 + 1;
        int idx140 = ComposeHelpers.scaleWithOffset(140, 7, 2);
        encoded2[9] = idx140;
        encoded2[10] = ComposeHelpers.scaleMinus(87, 12, 1);
        int idx42Times10 = encoded2[11] = x42 * 10;
        int idx18 = x18 * 9;
        encoded2[12] = idx18;
        encoded2[13] = idx140;
        encoded2[14] = Util.constantOffset('$') - 2;
        encoded2[15] = idx99;
        encoded2[16] = ComposeHelpers.scaleMinus(109, 11, 1);
        int idx100 = x100 * 7;
        encoded2[17] = idx100 + 1;
        encoded2[18] = Util.constantOffset('f') * 11;
        encoded2[19] = idx31;
        encoded2[20] = idx16;
        encoded2[21] = idx140;
        encoded2[22] = ComposeHelpers.scaleMinus(87, 12, 1);
        encoded2[23] = idx42Times10;
        int x24 = Util.constantOffset(24);
        encoded2[24] = idx18;
        encoded2[25] = idx140;
        encoded2[26] = idx42;
        encoded2[27] = idx30;
        encoded2[28] = ComposeHelpers.scaleWithOffset(60, 2, 2);
        encoded2[29] = Util.constantOffset(52) + 1;
        encoded2[30] = idx94;
        encoded2[31] = ComposeHelpers.scaleMinus(109, 11, 1);
        encoded2[32] = Util.constantOffset('f') * 11;
        int idx24 = x24 * 11 + 1;
        encoded2[33] = idx24;
        encoded2[34] = idx31;
        encoded2[35] = x30 * 14 + 1;
        encoded2[36] = ComposeHelpers.scaleMinus(26, 8, 1);
        encoded2[37] = idx94;
        encoded2[38] = ComposeHelpers.scaleMinus(109, 11, 1);
        encoded2[39] = Util.constantOffset('f') * 11;
        encoded2[40] = idx24;
        encoded2[41] = Util.constantOffset('$') - 2;
        encoded2[42] = x94 * 9 + 1;
        encoded2[43] = idx94;
        encoded2[44] = idx140;
        encoded2[45] = ComposeHelpers.scaleMinus(72, 10, 1);
        encoded2[46] = idx24;
        encoded2[47] = x16 * 3 + 3;
        encoded2[48] = idx99;
        encoded2[49] = idx100;
        encoded2[50] = idx18;
        encoded2[51] = idx140;
        encoded2[52] = idx24;
        encoded2[53] = ComposeHelpers.scaleWithOffset(54, 18, 2);
        StringBuilder queryBuilder = new StringBuilder(100);
        // Only the first 54 of the 100 slots are filled and read.
        for (int i = 0; i < 54; i++) {
            queryBuilder.append(charTable2[encoded2[i]]);
        }
        queryTemplate = queryBuilder.toString();
    }
}
