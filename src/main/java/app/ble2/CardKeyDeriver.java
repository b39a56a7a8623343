/*
 * Produces a 16-byte key. It returns cachedKey when that is set; otherwise it first checks the
 * device for root, and on a hit it posts status 56, stops the service and kills its own process.
 * It then starts three worker threads that each receive this instance, waits on a latch counting
 * four, and gathers sixteen bytes from the workers' buffers and from keyBlock into key. keyBlock
 * is not assigned in this method and is read only after the latch opens. Source buffers are passed
 * to Util.fillRandom after use, and wipeCachedKey does the same for the shared cache.
 */
package app.ble2;

import android.content.Context;
import android.os.Build;

import com.evrivo.developmentkit.TaptapService;
import com.evrivo.developmentkit.Util;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.CountDownLatch;

import javax.security.auth.x500.X500Principal;

/**
 * Derives a 16-byte key from the output of worker threads, after checking the device for root.
 */
public final class CardKeyDeriver {

    /**
     * Shared by all instances. deriveKey returns it unchanged whenever it is non-null, and
     * wipeCachedKey clears it. It is volatile so the null test sees writes made on other threads.
     */
    public static volatile byte[] cachedKey;

    public final Context context;
    /**
     * Replaced on every deriveKey run. Workers reach it through the back-reference they are given.
     */
    public CountDownLatch keyLatch;
    /**
     * 32-byte working buffer, of which only the first 16 bytes are returned. It is not cleared
     * between runs, so slots not written in a run keep earlier bytes.
     */
    public byte[] key = new byte[32];
    /**
     * Inputs to the index helpers in the gather step. They are read only after the latch opens, so
     * workers or other code must have set them by then.
     */
    public int rowA, rowB, colA, colB, colC;
    public KeyDerivationTask keyBlock;

    static {
        new X500Principal("CN=Android Debug,O=Android,C=US");
    }

    public CardKeyDeriver(Context ctx) {
        this.context = ctx;
    }

    /**
     * Synchronized so two wipes cannot interleave. The array is handed to Util.fillRandom before
     * the reference is dropped, so the array itself is changed rather than only released.
     */
    public static synchronized void wipeCachedKey() {
        if (cachedKey != null) {
            Util.fillRandom(cachedKey);
            cachedKey = null;
        }
    }

    public final byte[] deriveKey() {
        // Without a context no checks or workers can run, so a fresh 16-byte array is returned.
        if (context == null) {
            return new byte[16];
        }
        if (cachedKey != null) {
            return cachedKey;
        }

        // Root checks: test-keys build, known su paths, then "which su"
        String tags = Build.TAGS;
        // Any one of three signals sets hasSu: test-keys in the build tags, one of the listed
        // paths existing, or `which su` printing a line. Each later check runs only if the earlier
        // ones found nothing.
        boolean hasSu = tags != null && tags.contains("test-keys");
        if (!hasSu) {
            String[] suPaths = {
                "/system/app/Superuser.apk",
                "/sbin/su",
                "/system/bin/su",
                "/system/xbin/su",
                "/data/local/xbin/su",
                "/data/local/bin/su",
                "/system/sd/xbin/su",
                "/system/bin/failsafe/su",
                "/data/local/su"
            };
            for (String p : suPaths) {
                if (new File(p).exists()) { hasSu = true; break; }
            }
            if (!hasSu) {
                BufferedReader reader = null;
                Process process = null;
                try {
                    // Any failure here, including a missing which binary, is caught below and
                    // leaves hasSu false. Only one line of output is needed to count as found.
                    process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
                    reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                    // Both branches destroy the process and close the reader, so nothing is left
                    // open whichever way the check ends.
                    if (reader.readLine() == null) {
                        if (process != null) process.destroy();
                        if (reader != null) try { reader.close(); } catch (IOException ignored) {}
                    } else {
                        process.destroy();
                        try { reader.close(); } catch (IOException ignored) {}
                        hasSu = true;
                    }
                } catch (Throwable t) {
                    if (process != null) process.destroy();
                    if (reader != null) try { reader.close(); } catch (IOException ignored) {}
                }
            }
        }
        // killProcess ends the process, so the posting and the service stop must come before it,
        // and nothing after this block runs on a positive check.
        if (hasSu) {
            PrefsStore.postStatusEvent(context, 56);
            TaptapService.stopTaptapService();
            android.os.Process.killProcess(android.os.Process.myPid());
        }

        // Three worker threads are started; the latch waits for four count-downs
        keyLatch = new CountDownLatch(4);

        // The two KeyDeriver workers get identical fresh buffers and a zero counter and differ
        // only in the constructor argument. The KeyDerivationTask gets no output buffer.
        KeyDeriver firstBlock = new KeyDeriver(0);
        firstBlock.inputBuffer = new byte[16];
        firstBlock.wordBuffer = new byte[4];
        firstBlock.counter = 0L;
        firstBlock.outputBuffer = new byte[16];
        KeyDeriver secondBlock = new KeyDeriver(1);
        secondBlock.inputBuffer = new byte[16];
        secondBlock.wordBuffer = new byte[4];
        secondBlock.counter = 0L;
        secondBlock.outputBuffer = new byte[16];
        KeyDerivationTask thirdBlock = new KeyDerivationTask(0);
        thirdBlock.inputBuffer = new byte[16];
        thirdBlock.wordBuffer = new byte[4];
        thirdBlock.counter = 0L;

        // The context and back-reference are set before start, so each thread sees them.
        // thirdBlock receives the back-reference through result, not session.
        firstBlock.context = context;
        firstBlock.session = this;
        new Thread(firstBlock).start();

        secondBlock.context = context;
        secondBlock.session = this;
        new Thread(secondBlock).start();

        thirdBlock.context = context;
        thirdBlock.result = this;
        new Thread(thirdBlock).start();

        // An interrupt is only printed, and the gather below then runs whether or not all four
        // count-downs arrived.
        try {
            keyLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Gather bytes from the worker outputs into the key buffer
        key[KeyDeriver.scrambleByte(rowB)] = firstBlock.scratch[KeyDeriver.scrambleByte(colA)];
        key[KeyDeriver.combineBytes(rowA, rowB)] = firstBlock.scratch[KeyDeriver.seriesSum(colB) + 1];
        key[KeyDeriver.combineBytes(rowA, rowB) + KeyDeriver.combineBytes(colB, colC)] = firstBlock.scratch[KeyDeriver.seriesPoly(rowA) - 3];
        key[2 * KeyDeriver.seriesBase(rowB)] = firstBlock.scratch[KeyDeriver.seriesSum(rowA) + 5];
        key[2 * KeyDeriver.seriesBase(rowB) + KeyDeriver.seriesSum(rowA)] = secondBlock.scratch[KeyDeriver.scrambleByte(colA)];
        key[KeyDeriver.seriesSum(rowA)] = secondBlock.scratch[KeyDeriver.seriesSum(colC) + 1];
        key[KeyDeriver.combineBytes(rowA, rowB) + KeyDeriver.seriesSum(colB)] = secondBlock.scratch[KeyDeriver.seriesPoly(rowA) - 3];
        key[KeyDeriver.seriesBase(rowB) + 3] = secondBlock.scratch[KeyDeriver.seriesBase(colB)];
        key[KeyDeriver.combineBytes(rowA, rowB) + 6] = thirdBlock.sessionKey[KeyDeriver.scrambleByte(colA)];
        key[KeyDeriver.seriesPoly(colC) * 2] = thirdBlock.sessionKey[KeyDeriver.seriesSum(colC) + 1];
        key[KeyDeriver.seriesSum(colC) + KeyDeriver.seriesSum(colB)] = thirdBlock.sessionKey[KeyDeriver.combineBytes(rowA, colB)];
        key[KeyDeriver.seriesBase(rowB)] = thirdBlock.sessionKey[KeyDeriver.seriesSum(rowA) + 5];
        key[KeyDeriver.seriesPoly(colB)] = keyBlock.sessionKey[KeyDeriver.scrambleByte(colA)];
        key[KeyDeriver.seriesBase(rowB) + 6 - KeyDeriver.seriesSum(rowA)] = keyBlock.sessionKey[KeyDeriver.seriesSum(colB) + KeyDeriver.seriesSum(colC)];
        key[KeyDeriver.seriesPoly(colB) + 7 + KeyDeriver.seriesSum(colB)] = keyBlock.sessionKey[KeyDeriver.seriesSum(rowA) + 3];
        key[KeyDeriver.seriesBase(rowB) / 2] = keyBlock.sessionKey[KeyDeriver.seriesPoly(colB) - 1];

        // The sources are overwritten once their bytes are copied, leaving the gathered values
        // only in key.
        Util.fillRandom(firstBlock.scratch);
        Util.fillRandom(secondBlock.scratch);
        Util.fillRandom(thirdBlock.sessionKey);
        Util.fillRandom(keyBlock.sessionKey);

        // Returns a new array holding the first 16 bytes. cachedKey is not updated here.
        return Util.copyRange(key, 0, 16);
    }
}
