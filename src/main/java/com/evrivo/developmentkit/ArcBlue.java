/*
 * Ties the SDK's shared scanning and connection state to its persisted settings, key material and
 * card storage. The constructor fills the URL parts, the preference file name and the SdkState key
 * names, loads cached flags, writes an access token once, and creates the process-wide
 * StateManager and Connector only if none exist. activate() must then run: it creates a keystore
 * key, runs key-generation threads and blocks on latch until onGenThreadCompleted releases it,
 * re-encrypts stored key material once, adds a default card and starts scanning. getCardStore
 * returns null until keys exist. Most other methods read or write the private preference file,
 * forward to StateManager or post Handler tasks.
 */
package com.evrivo.developmentkit;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.widget.Toast;

import androidx.fragment.app.s_2;

import com.google.common.util.concurrent.f3_2;

import engine.ByteIndex;
import engine.CardStore;
import engine.CardTransfer;
import engine.Connector;
import engine.DeviceRecord;
import engine.DeviceThresholds;
import engine.DownloadWorker;
import engine.IndexOffset;
import engine.KeyGenListener;
import engine.KeyGenTask;
import engine.KeyGenWorker;
import engine.KeyNames;
import app.ble2.KeystoreCipher;
import engine.ScanCallback;
import engine.ScanTask;
import engine.SdkState;
import engine.SecurityListener;
import engine.Tags;
import engine.TransferEvents;
import engine.VcardDownloader;
import engine.VcardRequestTask;

import helpers.IndexCalc;

import tasks.PostedTask;

import text.Strings;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import javax.crypto.KeyGenerator;

/**
 * The Class ArcBlue. Entry point of the SDK.
 */
public final class ArcBlue implements KeyGenListener, SecurityListener
{
   public static final byte BUTTON_1_ADR = 0;

   public static final byte BUTTON_2_ADR = 1;

   /** The Constant INIT_AUTHEN. */
   public static final int INIT_AUTHEN = 5;

   /** The Constant MODE_AUTO. */
   public static final int MODE_AUTO = 4;

   /** The Constant MODE_CARD. */
   public static final int MODE_CARD = 2;

   /** The Constant MODE_HAND. */
   public static final int MODE_HAND = 3;

   /** The Constant MODE_REMOTE. */
   public static final int MODE_REMOTE = 1;

   /** The Constant MODE_TAPTAP. */
   public static final int MODE_TAPTAP = 5;

   /** The revoke scheduled. */
   public static volatile boolean revokeScheduled;

   /** The instance. */
   public static volatile ArcBlue instance;

   /** The default enabled. */
   public static boolean defaultEnabled = true;

   /** The session active. */
   public static boolean sessionActive;

   /** The card store. */
   public CardStore cardStore;

   /**
    * Created lazily by forceRunRevoke on the looper of the thread that first calls it. Later calls
    * reuse it to cancel the pending revokeTask before posting it again, so at most one revokeTask
    * is queued on it.
    */
   public Handler revokeHandler;

   /**
    * Running sum of every result code passed to onGenThreadCompleted. It is updated inside
    * synchronized (this) because the generation threads report concurrently, and the latch is
    * released only when the sum equals exactly 110.
    */
   public volatile int genThreadsDone = 0;

   /**
    * The four URL parts and authKey are assembled once in the constructor from Util.charTable.
    * getVCardUUID joins them in this order: urlBase, username, urlSegmentOne, first name,
    * urlSegmentThree, site code, urlSegmentTwo, last name, authKey, key.
    */
   public final String urlBase;

   public final String urlSegmentOne;

   public final String urlSegmentTwo;

   public final String urlSegmentThree;

   public final String authKey;

   /**
    * new Handler() with no argument binds to the looper of the thread running the constructor, so
    * the constructor must run on a thread that has a Looper. Android throws otherwise.
    * onTamperAndIntrusionDetected posts tamperCheckTask on this handler.
    */
   public final Handler handler;

   /**
    * Runnable posted one millisecond after onTamperAndIntrusionDetected runs.
    */
   public final f3_2 tamperCheckTask;

   /**
    * Runnable that forceRunRevoke queues 90 seconds after the first call that passes its
    * revokeScheduled check.
    */
   public final f3_2 revokeTask;

   /** The application context. */
   public final Context appContext;

   /** The latch. */
   public volatile CountDownLatch latch;

   /** The state manager. */
   public final StateManager stateManager;

   /**
    * Forwards to the shared StateManager with false as the third argument. Any result other than 5
    * or 85 clears the connector's authenticating flag and marks the manager idle and not
    * connecting, so a refused attempt does not leave those flags set for the next call.
    */
   public void authenticate(List<Vcard> cards, int buttonAddress)
   {
      StateManager manager = this.stateManager;
      int result = manager.authenticate(buttonAddress, cards, false);
      if (result != 5 && result != 85)
      {
         manager.connector.authenticating = false;
         manager.connecting = false;
         manager.idle = true;
      }
   }

   /**
    * Single-card form: wraps the card in a one-element list and applies the same reset of the
    * connector and manager flags whenever the result is neither 5 nor 85.
    */
   public void authenticate(Vcard card, int buttonAddress)
   {
      ArrayList<Vcard> cards = new ArrayList<>();
      cards.add(card);
      StateManager manager = this.stateManager;
      int result = manager.authenticate(buttonAddress, cards, false);
      if (result != 5 && result != 85)
      {
         manager.connector.authenticating = false;
         manager.connecting = false;
         manager.idle = true;
      }
   }

   /**
    * Order matters here. The strings and key names are filled first, because every preference read
    * below uses SdkState.prefsFileName and the SdkState key fields. The flags are then loaded, and
    * only after that are the StateManager and Connector created.
    */
   public ArcBlue(final Context ct)
   {
      // Each string built from an index array follows the same pattern. Positions are computed
      // with IndexCalc and Util.indexBase, then the first N entries are looked up in
      // Util.charTable and appended. N in each loop must equal the number of slots filled, because
      // an unfilled slot holds 0 and would append the table's first character.
      int[] indices = new int[100];
      char[] chars = Util.charTable();
      indices[0] = IndexCalc.index(60, 8, 1);
      // The chained assignment puts the same position in slots 1 and 2, so the same character
      // appears twice in a row.
      indices[2] = indices[1] = IndexCalc.index(24, 11, 1);
      indices[3] = IndexCalc.index(14, 10, 1);
      indices[4] = Util.indexBase(102) * 11;
      indices[5] = IndexCalc.index(20, 17, 3);
      indices[7] = indices[6] = IndexCalc.index(31, 18, 4);
      StringBuilder builder = new StringBuilder(100);
      for (int i = 0; i < 8; ++i)
         builder.append(chars[indices[i]]);
      this.urlBase = builder.toString();

      // scale is computed before the array is reset and is reused for slots 17 and 18. firstValue,
      // secondValue and thirdValue below cache positions that repeat within the same string.
      int scale = Util.indexBase(100);
      indices = new int[100];
      chars = Util.charTable();
      int firstValue = IndexCalc.index(31, 18, 4);
      indices[0] = firstValue;
      int secondValue = indices[1] = IndexCalc.index(99, 6, 2);
      indices[2] = IndexCalc.index(14, 10, 1);
      indices[3] = IndexCalc.index(94, 8, 2);
      indices[4] = firstValue;
      indices[5] = Util.indexBase(52) + 2;
      int thirdValue = IndexCalc.index(140, 7, 2);
      indices[6] = thirdValue;
      indices[7] = IndexCalc.index(24, 11, 1);
      indices[9] = indices[8] = Util.indexBase(13) * 5;
      indices[10] = Util.indexBase(134) * 2;
      int base = Util.indexBase(30);
      indices[11] = base - 1;
      indices[12] = IndexCalc.index(45, 5, 1);
      indices[13] = IndexCalc.index(135, 15, 1);
      indices[14] = firstValue;
      indices[15] = base * 14 + 1;
      indices[16] = secondValue;
      indices[18] = indices[17] = scale * 7;
      indices[19] = thirdValue;
      indices[20] = Util.indexBase(102) * 11;
      indices[21] = Util.indexBase(102) * 11;
      indices[22] = IndexCalc.index(26, 4, 3);
      indices[23] = Util.indexBase(42) * 10;
      indices[24] = Util.indexBase(18) * 9;
      indices[25] = thirdValue;
      indices[26] = IndexCalc.altIndex(72, 10, 1);
      indices[27] = IndexCalc.index(54, 18, 2);
      builder = new StringBuilder(100);
      for (int i = 0; i < 28; ++i)
         builder.append(chars[indices[i]]);
      this.urlSegmentOne = builder.toString();

      indices = new int[100];
      chars = Util.charTable();
      indices[0] = Util.indexBase(102) * 11;
      indices[1] = IndexCalc.index(94, 8, 2);
      base = Util.indexBase(24);
      indices[2] = base * 11 + 1;
      firstValue = indices[3] = IndexCalc.index(140, 7, 2);
      indices[4] = IndexCalc.index(50, 3, 1);
      indices[5] = IndexCalc.index(99, 6, 2);
      indices[6] = base * 10 - 2;
      indices[7] = firstValue;
      indices[8] = IndexCalc.index(54, 18, 2);
      builder = new StringBuilder(100);
      for (int i = 0; i < 9; ++i)
         builder.append(chars[indices[i]]);
      this.urlSegmentTwo = builder.toString();

      indices = new int[100];
      chars = Util.charTable();
      indices[0] = Util.indexBase(100) * 7;
      indices[1] = Util.indexBase(42) * 10;
      indices[2] = IndexCalc.altIndex(72, 10, 1);
      indices[3] = IndexCalc.altIndex(26, 8, 1);
      indices[4] = IndexCalc.index(50, 3, 1);
      indices[5] = IndexCalc.index(99, 6, 2);
      indices[6] = IndexCalc.altIndex(24, 10, 2);
      indices[7] = IndexCalc.index(140, 7, 2);
      indices[8] = IndexCalc.index(54, 18, 2);
      builder = new StringBuilder(100);
      for (int i = 0; i < 9; ++i)
         builder.append(chars[indices[i]]);
      this.urlSegmentThree = builder.toString();

      indices = new int[100];
      chars = Util.charTable();
      indices[0] = IndexCalc.index(140, 7, 2);
      indices[1] = IndexCalc.altIndex(24, 10, 2);
      indices[2] = IndexCalc.index(99, 6, 2);
      base = Util.indexBase(94);
      indices[3] = base * 8 + 2;
      indices[4] = base * 9 + 1;
      indices[5] = IndexCalc.index(54, 18, 2);
      builder = new StringBuilder(100);
      for (int i = 0; i < 6; ++i)
         builder.append(chars[indices[i]]);
      this.authKey = builder.toString();

      this.handler = new Handler();
      this.tamperCheckTask = new f3_2(4);
      this.revokeTask = new f3_2(5);
      // The application context is kept instead of ct. Every later preference read, file write and
      // toast in this class goes through appContext, so the instance does not hold on to a
      // shorter-lived caller context.
      Context applicationContext = ct.getApplicationContext();
      this.appContext = applicationContext;
      latch = new CountDownLatch(1);

      // The preference file name is computed once per process and cached in KeyNames.prefsName.
      // Later ArcBlue instances reuse the cached value rather than rebuilding it.
      String prefsName = KeyNames.prefsName;
      if (prefsName == null)
      {
         int start = ByteIndex.offset(ByteIndex.seed()) + 25;
         char[] nameChars = KeyNames.CHARS;
         // Name characters come from KeyNames.CHARS at positions given by ByteIndex, IndexOffset
         // and IndexCalc. The calls to ByteIndex.seed() are interleaved with the lookups in a
         // fixed sequence, including calls whose result is dropped. Keep that sequence unchanged
         // when editing so that each lookup receives the same seed value.
         StringBuilder nameBuilder = IndexCalc.builder(IndexCalc.builder(IndexCalc.builder(IndexCalc.builder("" + nameChars[start])
               .append(nameChars[IndexOffset.get(ByteIndex.seed())]).toString())
               .append(nameChars[IndexCalc.at(7)]).toString()).append(nameChars[IndexCalc.at(8)]).toString());
         byte nameSeed = ByteIndex.seed();
         ByteIndex.seed();
         prefsName = IndexCalc.builder(nameBuilder.append(nameChars[ByteIndex.shift(nameSeed) + 14]).toString())
               .append(nameChars[IndexOffset.get(ByteIndex.seed()) + 17]).toString();
         KeyNames.prefsName = prefsName;
      }
      // Every SharedPreferences access in this class opens this file in MODE_PRIVATE, so all
      // SdkState keys built below live in the same file.
      SdkState.prefsFileName = prefsName;

      // Each SdkState key name below is built with the same lookup-and-append pattern. Each one is
      // then stored in a static SdkState field so that other classes read and write the preference
      // entries under identical names.
      char[] keyChars = KeyNames.CHARS;
      StringBuilder keyBuilder = IndexCalc.builder(IndexCalc.builder(IndexCalc.builder(IndexCalc.builder(IndexCalc.builder(
            "" + keyChars[ByteIndex.offset(ByteIndex.seed()) + 25])
            .append(keyChars[IndexOffset.get(ByteIndex.seed())]).toString()).append(keyChars[IndexCalc.at(7)]).toString())
            .append(keyChars[IndexCalc.at(8)]).toString()).append(keyChars[IndexOffset.get(ByteIndex.seed()) + 17]).toString());
      byte seedValue = ByteIndex.seed();
      ByteIndex.seed();
      SdkState.stateAKey = keyBuilder.append(keyChars[ByteIndex.shift(seedValue) + 33]).toString();

      keyBuilder = IndexCalc.builder(IndexCalc.builder(IndexCalc.builder("" + keyChars[ByteIndex.offset(ByteIndex.seed()) + 16])
            .append(keyChars[IndexCalc.at(7)]).toString()).append(keyChars[IndexOffset.get(ByteIndex.seed())]).toString());
      seedValue = ByteIndex.seed();
      ByteIndex.seed();
      keyBuilder = IndexCalc.builder(IndexCalc.builder(keyBuilder.append(keyChars[ByteIndex.shift(seedValue) + 33]).toString())
            .append(keyChars[IndexCalc.at(8)]).toString());
      byte pairFirst = ByteIndex.seed();
      byte pairSecond = ByteIndex.seed();
      ByteIndex.seed();
      SdkState.stateBKey = keyBuilder.append(keyChars[ByteIndex.combine(pairFirst, pairSecond) + 30]).toString();

      keyBuilder = IndexCalc.builder(IndexCalc.builder(IndexCalc.builder("" + keyChars[IndexCalc.at(21)])
            .append(keyChars[IndexCalc.at(47)]).toString()).append(keyChars[IndexOffset.get(ByteIndex.seed())]).toString());
      pairFirst = ByteIndex.seed();
      pairSecond = ByteIndex.seed();
      ByteIndex.seed();
      keyBuilder = IndexCalc.builder(keyBuilder.append(keyChars[ByteIndex.combine(pairFirst, pairSecond) + 43]).toString());
      seedValue = ByteIndex.seed();
      ByteIndex.seed();
      SdkState.enabledKey = IndexCalc.builder(keyBuilder.append(keyChars[ByteIndex.shift(seedValue) + 23]).toString())
            .append(keyChars[IndexCalc.at(9)]).toString();

      indices = new int[100];
      chars = Util.charTable();
      firstValue = indices[0] = IndexCalc.altIndex(48, 9, 1);
      indices[1] = IndexCalc.index(60, 8, 1);
      secondValue = Util.indexBase(18) * 9;
      indices[2] = secondValue;
      indices[3] = firstValue;
      indices[4] = IndexCalc.index(99, 6, 2);
      indices[5] = IndexCalc.index(100, 7, 1);
      indices[6] = Util.indexBase(102) * 11;
      indices[7] = secondValue;
      indices[8] = secondValue;
      builder = new StringBuilder(100);
      for (int i = 0; i < 9; ++i)
         builder.append(chars[indices[i]]);
      SdkState.nfcEnabledKey = builder.toString();

      keyChars = KeyNames.CHARS;
      float floatSeed = ByteIndex.seed();
      ByteIndex.seed();
      keyBuilder = IndexCalc.builder("" + keyChars[ByteIndex.fromFloat(floatSeed) + 39]);
      pairFirst = ByteIndex.seed();
      pairSecond = ByteIndex.seed();
      ByteIndex.seed();
      keyBuilder = IndexCalc.builder(IndexCalc.builder(keyBuilder.append(keyChars[ByteIndex.combine(pairFirst, pairSecond) + 54]).toString())
            .append(keyChars[IndexOffset.get(ByteIndex.seed())]).toString());
      seedValue = ByteIndex.seed();
      ByteIndex.seed();
      SdkState.sensitivityKey = IndexCalc.builder(IndexCalc.builder(keyBuilder.append(keyChars[ByteIndex.shift(seedValue) + 41]).toString())
            .append(keyChars[IndexCalc.at(10)]).toString()).append(keyChars[IndexCalc.at(1)]).toString();

      pairFirst = ByteIndex.seed();
      pairSecond = ByteIndex.seed();
      ByteIndex.seed();
      keyBuilder = IndexCalc.builder("" + keyChars[ByteIndex.combine(pairFirst, pairSecond) + 44]);
      floatSeed = ByteIndex.seed();
      ByteIndex.seed();
      keyBuilder = IndexCalc.builder(IndexCalc.builder(IndexCalc.builder(IndexCalc.builder(
            keyBuilder.append(keyChars[ByteIndex.fromFloat(floatSeed) + 44]).toString())
            .append(keyChars[IndexOffset.get(ByteIndex.seed())]).toString()).append(keyChars[IndexCalc.at(3)]).toString())
            .append(keyChars[IndexCalc.at(14)]).toString());
      seedValue = ByteIndex.seed();
      ByteIndex.seed();
      SdkState.activatedKey = keyBuilder.append(keyChars[ByteIndex.shift(seedValue) + 29]).toString();

      indices = new int[100];
      chars = Util.charTable();
      firstValue = IndexCalc.index(99, 6, 2);
      indices[0] = firstValue;
      secondValue = IndexCalc.index(60, 8, 1);
      indices[1] = secondValue;
      thirdValue = indices[2] = IndexCalc.altIndex(48, 9, 1);
      indices[3] = secondValue;
      indices[4] = secondValue;
      indices[5] = Util.indexBase(18) * 9;
      indices[6] = thirdValue;
      indices[7] = firstValue;
      indices[8] = firstValue;
      builder = new StringBuilder(100);
      for (int i = 0; i < 9; ++i)
         builder.append(chars[indices[i]]);
      SdkState.startupFlagKey = builder.toString();

      keyChars = KeyNames.CHARS;
      floatSeed = ByteIndex.seed();
      ByteIndex.seed();
      keyBuilder = IndexCalc.builder("" + keyChars[ByteIndex.fromFloat(floatSeed) + 12]);
      pairFirst = ByteIndex.seed();
      pairSecond = ByteIndex.seed();
      ByteIndex.seed();
      keyBuilder = IndexCalc.builder(IndexCalc.builder(keyBuilder.append(keyChars[ByteIndex.combine(pairFirst, pairSecond) + 54]).toString())
            .append(keyChars[IndexOffset.get(ByteIndex.seed())]).toString());
      seedValue = ByteIndex.seed();
      ByteIndex.seed();
      SdkState.keysGeneratedKey = IndexCalc.builder(IndexCalc.builder(keyBuilder.append(keyChars[ByteIndex.shift(seedValue) + 41]).toString())
            .append(keyChars[IndexCalc.at(10)]).toString()).append(keyChars[IndexCalc.at(1)]).toString();

      indices = new int[100];
      chars = Util.charTable();
      firstValue = indices[0] = IndexCalc.index(60, 8, 1);
      secondValue = indices[1] = IndexCalc.altIndex(48, 9, 1);
      indices[2] = firstValue;
      thirdValue = indices[3] = Util.indexBase(18) * 9;
      indices[4] = secondValue;
      indices[5] = IndexCalc.index(99, 6, 2);
      indices[6] = IndexCalc.index(100, 7, 1);
      indices[7] = Util.indexBase(102) * 11;
      indices[8] = thirdValue;
      builder = new StringBuilder(100);
      for (int i = 0; i < 9; ++i)
         builder.append(chars[indices[i]]);
      SdkState.keysMigratedKey = builder.toString();

      indices = new int[100];
      chars = Util.charTable();
      indices[0] = IndexCalc.index(100, 7, 1);
      firstValue = indices[1] = IndexCalc.altIndex(48, 9, 1);
      secondValue = indices[2] = IndexCalc.index(60, 8, 1);
      thirdValue = indices[3] = Util.indexBase(18) * 9;
      indices[4] = firstValue;
      indices[5] = IndexCalc.index(99, 6, 2);
      indices[6] = Util.indexBase(102) * 11;
      indices[7] = secondValue;
      indices[8] = thirdValue;
      builder = new StringBuilder(100);
      for (int i = 0; i < 9; ++i)
         builder.append(chars[indices[i]]);
      SdkState.tokenInitializedKey = builder.toString();

      indices = new int[100];
      chars = Util.charTable();
      firstValue = indices[0] = IndexCalc.index(60, 8, 1);
      secondValue = indices[1] = Util.indexBase(102) * 11;
      indices[2] = firstValue;
      indices[3] = IndexCalc.index(99, 6, 2);
      indices[4] = IndexCalc.altIndex(72, 10, 1);
      indices[5] = secondValue;
      indices[6] = IndexCalc.index(100, 7, 1);
      builder = new StringBuilder(100);
      for (int i = 0; i < 7; ++i)
         builder.append(chars[indices[i]]);
      SdkState.reservedKey = builder.toString();

      keyChars = KeyNames.CHARS;
      byte offsetValue = ByteIndex.offset(ByteIndex.seed());
      floatSeed = ByteIndex.seed();
      ByteIndex.seed();
      keyBuilder = IndexCalc.builder(IndexCalc.builder(IndexCalc.builder(IndexCalc.builder(IndexCalc.builder(
            "" + keyChars[ByteIndex.fromFloat(floatSeed) * 25 / 5 + offsetValue])
            .append(keyChars[IndexOffset.get(ByteIndex.seed())]).toString()).append(keyChars[IndexCalc.at(7)]).toString())
            .append(keyChars[IndexCalc.at(8)]).toString()).append(keyChars[IndexOffset.get(ByteIndex.seed()) + 17]).toString());
      seedValue = ByteIndex.seed();
      ByteIndex.seed();
      SdkState.stateCKey = keyBuilder.append(keyChars[ByteIndex.shift(seedValue) + 33]).toString();

      scale = Util.indexBase(100);
      indices = new int[100];
      chars = Util.charTable();
      firstValue = indices[0] = Util.indexBase(102) * 11;
      secondValue = indices[1] = scale * 7 + 1;
      indices[2] = IndexCalc.index(60, 8, 1);
      indices[3] = IndexCalc.index(99, 6, 2);
      indices[4] = firstValue;
      indices[5] = Util.indexBase(18) * 9;
      indices[6] = secondValue;
      indices[7] = IndexCalc.altIndex(48, 9, 1);
      builder = new StringBuilder(100);
      for (int i = 0; i < 8; ++i)
         builder.append(chars[indices[i]]);
      SdkState.accessTokenKey = builder.toString();

      keyChars = KeyNames.CHARS;
      keyBuilder = IndexCalc.builder(IndexCalc.builder(IndexCalc.builder("" + keyChars[IndexCalc.at(7)])
            .append(keyChars[IndexOffset.get(ByteIndex.seed())]).toString()).append(keyChars[IndexCalc.at(18)]).toString());
      seedValue = ByteIndex.seed();
      ByteIndex.seed();
      keyBuilder = IndexCalc.builder(keyBuilder.append(keyChars[ByteIndex.shift(seedValue) + 26]).toString());
      offsetValue = ByteIndex.offset(ByteIndex.seed());
      floatSeed = ByteIndex.seed();
      ByteIndex.seed();
      SdkState.tokenKey = IndexCalc.builder(keyBuilder.append(keyChars[ByteIndex.fromFloat(floatSeed) * 25 / 5 + offsetValue]).toString())
            .append(keyChars[IndexOffset.get(ByteIndex.seed()) + 51]).toString();

      seedValue = ByteIndex.seed();
      ByteIndex.seed();
      SdkState.defaultCardKey = IndexCalc.builder(IndexCalc.builder(IndexCalc.builder(IndexCalc.builder(IndexCalc.builder(
            "" + keyChars[ByteIndex.shift(seedValue) + 22]).append(keyChars[IndexCalc.at(17)]).toString())
            .append(keyChars[IndexOffset.get(ByteIndex.seed())]).toString()).append(keyChars[IndexCalc.at(1)]).toString())
            .append(keyChars[IndexOffset.get(ByteIndex.seed()) + 5]).toString()).append(keyChars[IndexOffset.get(ByteIndex.seed())]).toString();

      SdkState.patternKey = IndexCalc.builder(IndexCalc.builder(IndexCalc.builder(IndexCalc.builder(IndexCalc.builder(IndexCalc.builder(
            "" + keyChars[IndexCalc.at(1)]).append(keyChars[IndexCalc.at(17)]).toString())
            .append(keyChars[IndexOffset.get(ByteIndex.seed()) + 5]).toString()).append(keyChars[IndexCalc.at(17)]).toString())
            .append(keyChars[IndexCalc.at(1)]).toString()).append(keyChars[IndexCalc.at(17)]).toString())
            .append(keyChars[IndexOffset.get(ByteIndex.seed()) + 5]).toString();

      indices = new int[100];
      chars = Util.charTable();
      firstValue = indices[0] = Util.indexBase(102) * 11;
      secondValue = IndexCalc.index(60, 8, 1);
      indices[1] = secondValue;
      indices[2] = IndexCalc.altIndex(72, 10, 1);
      indices[3] = IndexCalc.index(100, 7, 1);
      indices[4] = firstValue;
      indices[5] = IndexCalc.index(99, 6, 2);
      indices[6] = secondValue;
      indices[7] = secondValue;
      indices[8] = IndexCalc.altIndex(48, 9, 1);
      builder = new StringBuilder(100);
      for (int i = 0; i < 9; ++i)
         builder.append(chars[indices[i]]);
      SdkState.customThresholdsKey = builder.toString();

      indices = new int[100];
      chars = Util.charTable();
      firstValue = indices[0] = Util.indexBase(102) * 11;
      secondValue = indices[1] = IndexCalc.index(60, 8, 1);
      indices[2] = IndexCalc.index(100, 7, 1);
      indices[3] = firstValue;
      thirdValue = indices[4] = IndexCalc.altIndex(72, 10, 1);
      indices[5] = IndexCalc.index(99, 6, 2);
      indices[6] = secondValue;
      indices[7] = thirdValue;
      builder = new StringBuilder(100);
      for (int i = 0; i < 8; ++i)
         builder.append(chars[indices[i]]);
      SdkState.thresholdsKey = builder.toString();

      indices = new int[100];
      chars = Util.charTable();
      firstValue = IndexCalc.index(99, 6, 2);
      indices[0] = firstValue;
      secondValue = indices[1] = IndexCalc.index(60, 8, 1);
      thirdValue = IndexCalc.altIndex(48, 9, 1);
      indices[2] = thirdValue;
      indices[3] = secondValue;
      indices[4] = Util.indexBase(18) * 9;
      indices[5] = thirdValue;
      indices[6] = firstValue;
      indices[7] = thirdValue;
      indices[8] = firstValue;
      indices[9] = thirdValue;
      builder = new StringBuilder(100);
      for (int i = 0; i < 10; ++i)
         builder.append(chars[indices[i]]);
      SdkState.lastRevokeKey = builder.toString();

      applicationContext
            .getSharedPreferences(SdkState.prefsFileName, Context.MODE_PRIVATE)
            .getBoolean(SdkState.startupFlagKey, false);
      // stateA and stateB fall back to 6 when the file has no entry yet, for example on a first
      // run.
      SdkState.stateA = applicationContext
            .getSharedPreferences(SdkState.prefsFileName, Context.MODE_PRIVATE)
            .getInt(SdkState.stateAKey, 0x6);
      SdkState.stateB = applicationContext
            .getSharedPreferences(SdkState.prefsFileName, Context.MODE_PRIVATE)
            .getInt(SdkState.stateBKey, 0x6);
      // Caches the taptap setting in a static field so it can be read without a Context.
      SdkState.taptapEnabled = SdkState.isTaptapEnabled(applicationContext);
      SdkState.isAutoScanEnabled(applicationContext);
      SdkState.areKeysGenerated(applicationContext);
      SdkState.getCachedTime(applicationContext);

      // The SdkState flags use -1 for "not loaded yet", 1 for true and 0 for false. The file is
      // read only while the flag is still -1, so a value already set earlier in the process is not
      // overwritten by a stale read.
      if (SdkState.defaultCardCreated == -1)
         SdkState.defaultCardCreated = applicationContext
               .getSharedPreferences(SdkState.prefsFileName, Context.MODE_PRIVATE)
               .getBoolean(SdkState.defaultCardKey, false) ? 1 : 0;

      if (SdkState.tokenInitialized == -1)
         SdkState.tokenInitialized = applicationContext
               .getSharedPreferences(SdkState.prefsFileName, Context.MODE_PRIVATE)
               .getBoolean(SdkState.tokenInitializedKey, false) ? 1 : 0;

      Context context = this.appContext;
      if (SdkState.tokenInitialized == -1)
         SdkState.tokenInitialized = context
               .getSharedPreferences(SdkState.prefsFileName, Context.MODE_PRIVATE)
               .getBoolean(SdkState.tokenInitializedKey, false) ? 1 : 0;

      // Runs once per install. The access token is an 8-character random prefix followed by the
      // encoded time code of the current time. The token is written before the initialized flag is
      // set, and both the preference and the in-memory flag are marked so later constructions skip
      // this block.
      if (SdkState.tokenInitialized != 1)
      {
         long time = System.currentTimeMillis();

         String at = IndexCalc.builder(Util.randomPrefix(8)).append(Util.encode(Util.timeCode(time))).toString();
         // When this instance has no context, the token is written through the static instance's
         // context instead. If that context is also null, no token is stored.
         if (context == null)
         {
            Context fallbackContext = ArcBlue.instance.appContext;
            if (fallbackContext != null)
            {
               SharedPreferences.Editor tokenEditor = fallbackContext
                     .getSharedPreferences(SdkState.prefsFileName, Context.MODE_PRIVATE)
                     .edit();
               tokenEditor.putString(SdkState.accessTokenKey, at);
               tokenEditor.apply();
            }
         }
         else
         {
            SharedPreferences.Editor tokenEditor = context
                  .getSharedPreferences(SdkState.prefsFileName, Context.MODE_PRIVATE)
                  .edit();
            tokenEditor.putString(SdkState.accessTokenKey, at);
            tokenEditor.apply();
         }

         SharedPreferences.Editor editor = context
               .getSharedPreferences(SdkState.prefsFileName, Context.MODE_PRIVATE)
               .edit();
         editor.putBoolean(SdkState.tokenInitializedKey, true);
         editor.apply();
         SdkState.tokenInitialized = 1;
      }

      // The StateManager is built only for the first ArcBlue in the process. Later instances take
      // the published StateManager.instance, so their own appContext and this reference are not
      // placed into it.
      Context managerContext = this.appContext;
      if (StateManager.instance == null)
      {
         StateManager manager = new StateManager();
         manager.lock = new Object();
         manager.cards = new ArrayList<>();
         manager.keySharingRunning = false;
         manager.idle = false;
         manager.connecting = false;
         manager.lastToastTime = 0L;
         manager.lastScanTime = 0L;
         manager.mode = 1;
         // The scan callback and both ScanTasks keep a reference to this manager. The task
         // numbered 2 is the watchdog rescheduled below, and the task numbered 1 is kept as
         // restartTask.
         manager.scanCallback = new ScanCallback(manager);
         manager.restartTask = new ScanTask(manager, 1);
         manager.watchdogTask = new ScanTask(manager, 2);
         manager.context = managerContext;
         manager.arcBlue = this;
         // getCardStore returns null while keys have not been generated. In that case the
         // Connector created next receives a null store.
         CardStore store = getCardStore();
         // The Connector is also a process-wide singleton. If it already exists, it keeps the
         // ArcBlue, manager and store it was created with.
         if (Connector.instance == null)
         {
            Connector.instance = new Connector(managerContext, this, manager, store);
         }
         manager.connector = Connector.instance;
         manager.initialize();
         // initialize() may already have supplied a handler. Otherwise one is bound to the main
         // looper so that the scan tasks run on the main thread.
         if (manager.handler == null)
         {
            manager.handler = new Handler(manager.context.getMainLooper());
         }
         // Forces mode 1. If key sharing is already running, the scan is stopped and started again
         // so the running scan uses the new mode.
         if (manager.mode != 1)
         {
            manager.mode = 1;
            if (manager.keySharingRunning)
            {
               manager.stopScan();
               manager.startScanning();
            }
         }
         // Removing any queued watchdog before posting keeps exactly one copy pending. A failure
         // to remove it is only logged, and the watchdog is posted anyway.
         try
         {
            manager.handler.removeCallbacks(manager.watchdogTask);
         }
         catch (Exception e)
         {
            e.printStackTrace();
         }
         // The watchdog first runs 30 000 ms (30 seconds) after construction. Scanning starts
         // immediately only when auto scan is enabled in the preferences.
         manager.handler.postDelayed(manager.watchdogTask, 30000L);
         if (SdkState.isAutoScanEnabled(this.appContext))
         {
            manager.startScanning();
         }
         // The manager is published only after it is fully set up, so other code never sees a
         // half-initialized StateManager.instance.
         StateManager.instance = manager;
      }
      stateManager = StateManager.instance;

      // The contains check keeps one entry per ArcBlue object, even if the same object reaches
      // this point twice.
      if (SdkState.arcBlueInstances == null)
         SdkState.arcBlueInstances = new ArrayList<>();

      if (!SdkState.arcBlueInstances.contains(this))
         SdkState.arcBlueInstances.add(this);
   }

   /**
    * Does nothing until keys have been generated. It then writes the value from buildSharedValue
    * to the first preference key, the first file, the second file and the second preference key,
    * in that order. Each step is independent: a file that cannot be written is skipped silently
    * and the next location is still written.
    */
   public static void persistKeyMaterial(Context appContext)
   {
      if (SdkState.areKeysGenerated(appContext))
      {
         String prefsFileName = KeyNames.firstPrefsName();
         String keyName = KeyNames.firstPrefsKey();

         SharedPreferences.Editor editor = null;
         String newValue = null;

         editor = appContext
               .getSharedPreferences(prefsFileName, Context.MODE_PRIVATE)
               .edit();

         newValue = buildSharedValue();
         editor.putString(keyName, newValue);
         editor.apply();

         String fileNameB = KeyNames.firstFileName();
         File file = new File(appContext.getFilesDir(), fileNameB);
         FileOutputStream fos = null;

         try
         {
            file = new File(file.getPath());

            fos = new FileOutputStream(file);
            // buildSharedValue is called again for each location, and Util.toBytes turns the
            // string into the bytes written. fos stays null if opening fails, which the finally
            // block checks before closing.
            byte[] fileContents = Util.toBytes(buildSharedValue());
            fos.write(fileContents, 0, fileContents.length);
         }
         catch (FileNotFoundException e)
         {
         }
         catch (IOException e)
         {
         }
         finally
         {
            if (fos != null)
            {
               try
               {
                  fos.close();
               }
               catch (IOException e)
               {
               }
            }
         }

         String fileNameC = KeyNames.secondFileName();
         file = new File(appContext.getFilesDir(), fileNameC);
         fos = null;

         try
         {
            fos = new FileOutputStream(new File(file.getPath()));
            byte[] fileContents = Util.toBytes(buildSharedValue());
            fos.write(fileContents, 0, fileContents.length);
         }
         catch (FileNotFoundException e)
         {
         }
         catch (IOException e)
         {
         }
         finally
         {
            if (fos != null)
            {
               try
               {
                  fos.close();
               }
               catch (IOException e)
               {
               }
            }
         }

         String prefsFileName_2 = KeyNames.secondPrefsName();
         String keyName_2 = KeyNames.secondPrefsKey();

         editor = appContext
               .getSharedPreferences(prefsFileName_2, Context.MODE_PRIVATE)
               .edit();

         newValue = buildSharedValue();

         editor.putString(keyName_2, newValue);
         editor.apply();
      }
   }

   /**
    * Creates a 128-bit AES key for CBC with PKCS7 padding under KeystoreCipher.KEY_ALIAS in
    * KeystoreCipher.PROVIDER. It runs only when keys are not yet generated, or when isRegen is
    * true. Generating again under the same alias replaces the key stored there, which the
    * migration in activate relies on.
    */
   public static void generateKeystoreKey(Context appContext, boolean isRegen)
   {
      if (!SdkState.areKeysGenerated(appContext) || isRegen)
      {
         try
         {
            final KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KeystoreCipher.PROVIDER);

            final KeyGenParameterSpec.Builder keyGenParams = new KeyGenParameterSpec.Builder(KeystoreCipher.KEY_ALIAS,
                  KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
            keyGenParams
                  .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                  .setKeySize(128)
                  .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                  .setRandomizedEncryptionRequired(false);

            keyGenerator.init(keyGenParams.build());
            keyGenerator.generateKey();
         }
         catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException e)
         {
            e.printStackTrace();
         }
      }
   }

   /**
    * Builds a 96-character string from Util.charTable using the same index pattern as the
    * constructor. The result depends only on Util.indexBase and the table, not on any argument,
    * and persistKeyMaterial writes it to all four key locations.
    */
   public static String buildSharedValue()
   {
      int[] indices = new int[100];
      char[] chars = Util.charTable();
      // Each base is computed once and reused for every position derived from it. For example,
      // base72 * 16 + 3 fills slots 3, 4, 7 and more.
      int base35 = Util.indexBase(35);
      indices[0] = base35 * 14 + 3;
      int base115 = Util.indexBase(115);
      indices[1] = base115 * 16 + 1;
      int base72 = Util.indexBase(72);
      indices[2] = base72 * 16 + 2;
      indices[3] = base72 * 16 + 3;
      indices[4] = base72 * 16 + 3;
      int base15 = Util.indexBase(15);
      indices[5] = base15 * 14 + 2;
      int base117 = Util.indexBase(117);
      indices[6] = base117 - 4;
      indices[7] = base72 * 16 + 3;
      int base30 = Util.indexBase(30);
      indices[8] = base30 - 1;
      indices[9] = base35 * 14 + 3;
      indices[10] = base35 * 14 + 3;
      indices[11] = base115 * 16 + 1;
      int base36 = Util.indexBase(36);
      indices[12] = base36 - 2;
      indices[13] = base72 * 16 + 2;
      indices[14] = base117 - 4;
      int base135 = Util.indexBase(135);
      indices[15] = base135 * 15 + 1;
      indices[16] = base115 * 16 + 1;
      int base55 = Util.indexBase(55);
      int base17 = Util.indexBase(17);
      indices[17] = base55 * 16;
      int base113 = Util.indexBase(113);
      indices[18] = base113;
      indices[19] = base113;
      indices[20] = base35 * 14 + 3;
      int base70 = Util.indexBase(70);
      indices[21] = base70 * 15;
      indices[22] = base115 * 16 + 1;
      indices[23] = base30 - 1;
      indices[24] = base17 * 15 + 2;
      indices[25] = base115 * 16 + 1;
      indices[26] = base55 * 16;
      int base52 = Util.indexBase(52);
      indices[27] = base52 + 1;
      indices[28] = base72 * 16 + 3;
      indices[29] = base72 * 16 + 3;
      indices[30] = base52 + 1;
      indices[31] = base135 * 15 + 1;
      indices[32] = base117 - 4;
      int base33 = Util.indexBase(33);
      indices[33] = base33 - 3;
      indices[34] = base72 * 16 + 3;
      indices[35] = base17 * 15 + 2;
      indices[36] = base115 * 16 + 1;
      indices[37] = base70 * 15;
      indices[38] = base72 * 16 + 3;
      indices[39] = base135 * 15 + 1;
      indices[40] = base55 * 16;
      indices[41] = base72 * 16 + 3;
      indices[42] = base70 * 15;
      indices[43] = base55 * 16;
      indices[44] = base17 * 15 + 2;
      int base51 = Util.indexBase(51);
      indices[45] = base51 * 15 + 3;
      indices[46] = base70 * 15;
      indices[47] = base72 * 16 + 3;
      indices[48] = base35 * 14 + 3;
      indices[49] = base33 - 3;
      indices[50] = base30 - 1;
      indices[51] = base113;
      indices[52] = base52 + 1;
      indices[53] = base51 * 15 + 3;
      indices[54] = base70 * 15;
      indices[55] = base36 - 2;
      indices[56] = base70 * 15;
      indices[57] = base36 - 2;
      indices[58] = base51 * 15 + 3;
      indices[59] = base55 * 16;
      indices[60] = base135 * 15 + 1;
      indices[61] = base36 - 2;
      indices[62] = base117 - 4;
      indices[63] = base55 * 16;
      indices[64] = base51 * 15 + 3;
      indices[65] = base15 * 14 + 2;
      indices[66] = base72 * 16 + 3;
      indices[67] = base72 * 16 + 2;
      indices[68] = base52 + 1;
      indices[69] = base117 - 4;
      indices[70] = base115 * 16 + 1;
      indices[71] = base135 * 15 + 1;
      indices[72] = base51 * 15 + 3;
      indices[73] = base70 * 15;
      indices[74] = base72 * 16 + 3;
      indices[75] = base70 * 15;
      indices[76] = base55 * 16;
      indices[77] = base15 * 14 + 2;
      indices[78] = base115 * 16 + 1;
      indices[79] = base70 * 15;
      indices[80] = base33 - 3;
      indices[81] = base70 * 15;
      indices[82] = base35 * 14 + 3;
      indices[83] = base36 - 2;
      indices[84] = base35 * 14 + 3;
      indices[85] = base72 * 16 + 3;
      indices[86] = base70 * 15;
      indices[87] = base55 * 16;
      indices[88] = base135 * 15 + 1;
      indices[89] = base55 * 16;
      indices[90] = base30 - 1;
      indices[91] = base30 - 1;
      indices[92] = base36 - 2;
      indices[93] = base113;
      indices[94] = base52 + 1;
      indices[95] = base72 * 16 + 3;
      StringBuilder builder = new StringBuilder(100);
      for (int i = 0; i < 96; ++i)
         builder.append(chars[indices[i]]);

      return builder.toString();
   }

   /**
    * Gets the single instance of ArcBlue.
    *
    * @return single instance of ArcBlue
    */
   public static ArcBlue getInstance(final Context ct)
   {
      if (instance == null)
         instance = new ArcBlue(ct);

      if (!Util.isUpToDate(ct, 11))
      {
         Util.runRevoke(ct);
      }

      return instance;
   }

   /**
    * Blocks the calling thread while keys are generated, so it should not be called where a long
    * wait is not acceptable. Its steps must stay in order: keystore key, key generation, one-time
    * migration, default card, activated flag, then scanning.
    */
   public void activate()
   {
      generateKeystoreKey(appContext, false);

      // Two threads run in parallel and both report back through this object as listener.
      // KeyGenTask uses the context set on it, and KeyGenWorker(1) works on the second preference
      // file and key set through its static fields.
      if (!SdkState.areKeysGenerated(appContext))
      {
         String tag = Tags.TAG;
         KeyGenTask keyGenTask = new KeyGenTask();
         keyGenTask.context = appContext;
         KeyGenTask.listener = this;
         Thread th1 = new Thread(keyGenTask);
         th1.start();

         KeyGenWorker keyGenWorker = new KeyGenWorker(1);
         keyGenWorker.buffer = new byte[4];
         keyGenWorker.position = 0;
         keyGenWorker.seed = 0L;
         KeyGenWorker.prefsName = KeyNames.secondPrefsName();
         KeyGenWorker.prefsKey = KeyNames.secondPrefsKey();
         KeyGenWorker.prefsContext = appContext;
         KeyGenWorker.prefsListener = this;
         Thread th2 = new Thread(keyGenWorker);
         th2.start();

         try
         {
            // latch.await() has no timeout, so activate waits until onGenThreadCompleted sees a
            // total of exactly 110. The security check of a running TaptapService starts only
            // after that wait ends.
            latch.await();
            latch = null;

            TaptapService rs = TaptapService.getInstance();
            if (rs != null)
            {
               rs.securityCheckStart();
            }
         }
         catch (Exception e)
         {
            e.printStackTrace();
         }
      }

      // Lazy load of the tri-state migration flag. onGenThreadCompleted already sets it to 1 for
      // freshly generated keys, so only keys generated before this flag existed are migrated.
      if (SdkState.keysMigrated == -1)
         SdkState.keysMigrated = appContext
               .getSharedPreferences(SdkState.prefsFileName, Context.MODE_PRIVATE)
               .getBoolean(SdkState.keysMigratedKey, false) ? 1 : 0;

      // One-time migration. The keystore key is regenerated, which replaces the old key. The first
      // 32 bytes of each of the four stored values are then encrypted with KeystoreCipher and
      // written back in place. The flag is written last, so an interrupted migration runs again on
      // the next activate.
      if (SdkState.keysMigrated != 1 && SdkState.areKeysGenerated(appContext))
      {
         generateKeystoreKey(appContext, true);

         String prefsFileName = KeyNames.firstPrefsName();
         String keyName = KeyNames.firstPrefsKey();

         String a = appContext
               .getSharedPreferences(prefsFileName, Context.MODE_PRIVATE)
               .getString(keyName, null);

         String encValA = KeystoreCipher.encrypt(Util.copyRange(Util.toBytes(a), 0, 32));
         SharedPreferences.Editor editor = appContext.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).edit();
         editor.putString(keyName, encValA);
         editor.apply();

         String fileNameB = KeyNames.firstFileName();
         byte[] buffer = new byte[32];
         FileInputStream fis = null;

         try
         {
            fis = new FileInputStream(appContext.getFilesDir().getPath() + "/" + fileNameB);
            // Reads at most 32 bytes from the file. Any read or open failure is ignored, and the
            // buffer is still encrypted and written below.
            fis.read(buffer, 0, 32);
         }
         catch (IOException e)
         {
         }
         finally
         {
            if (fis != null)
            {
               try
               {
                  fis.close();
               }
               catch (IOException e)
               {
               }
            }
         }

         String convVal = KeystoreCipher.encrypt(buffer);
         File file = new File(appContext.getFilesDir(), fileNameB);
         FileOutputStream fos = null;

         try
         {
            fos = new FileOutputStream(new File(file.getPath()));
            byte[] fileContents = Util.toBytes(convVal);
            fos.write(fileContents, 0, fileContents.length);
         }
         catch (IOException e)
         {
         }
         finally
         {
            if (fos != null)
            {
               try
               {
                  fos.close();
               }
               catch (IOException e)
               {
               }
            }
         }

         String fileNameC = KeyNames.secondFileName();
         byte[] buffer_2 = new byte[16];
         fis = null;

         try
         {
            fis = new FileInputStream(appContext.getFilesDir().getPath() + "/" + fileNameC);
            buffer_2 = new byte[32];
            fis.read(buffer_2, 0, 32);
         }
         catch (IOException e)
         {
         }
         finally
         {
            if (fis != null)
            {
               try
               {
                  fis.close();
               }
               catch (IOException e)
               {
               }
            }
         }

         String encodedC = KeystoreCipher.encrypt(buffer_2);
         file = new File(appContext.getFilesDir(), fileNameC);
         fos = null;

         try
         {
            fos = new FileOutputStream(new File(file.getPath()));
            byte[] fileContents = Util.toBytes(encodedC);
            fos.write(fileContents, 0, fileContents.length);
         }
         catch (IOException e)
         {
         }
         finally
         {
            if (fos != null)
            {
               try
               {
                  fos.close();
               }
               catch (IOException e)
               {
               }
            }
         }

         String prefsFileName_2 = KeyNames.secondPrefsName();
         String keyName_2 = KeyNames.secondPrefsKey();

         String aD = appContext
               .getSharedPreferences(prefsFileName_2, Context.MODE_PRIVATE)
               .getString(keyName_2, null);

         String encValD = KeystoreCipher.encrypt(Util.copyRange(Util.toBytes(aD), 0, 32));
         SharedPreferences.Editor editor2 = appContext.getSharedPreferences(prefsFileName_2, Context.MODE_PRIVATE).edit();
         editor2.putString(keyName_2, encValD);
         editor2.apply();

         SharedPreferences.Editor editor4 = appContext.getSharedPreferences(SdkState.prefsFileName, Context.MODE_PRIVATE).edit();
         editor4.putBoolean(SdkState.keysMigratedKey, true);
         editor4.apply();
         SdkState.keysMigrated = 1;
      }

      // Adds a default card only if none has been recorded and the store has no usable cards. The
      // flag is saved only when insertCard returns 0 or more, so a failed insert is tried again on
      // the next activate. A null store, meaning keys are not yet generated, skips this step.
      CardStore cardStore = getCardStore();

      if (cardStore != null)
      {
         if (SdkState.defaultCardCreated == -1)
            SdkState.defaultCardCreated = appContext
                  .getSharedPreferences(SdkState.prefsFileName, Context.MODE_PRIVATE)
                  .getBoolean(SdkState.defaultCardKey, false) ? 1 : 0;

         if (SdkState.defaultCardCreated != 1)
         {
            List<Vcard> cards = cardStore.getUsableCards();

            if ((cards == null || cards.size() <= 0)
                  && cardStore.insertCard(Vcard.createVcard(appContext, false)) >= 0)
            {
               SharedPreferences.Editor editor = appContext.getSharedPreferences(SdkState.prefsFileName, Context.MODE_PRIVATE).edit();
               editor.putBoolean(SdkState.defaultCardKey, true);
               editor.apply();
               SdkState.defaultCardCreated = 1;
            }
         }
      }
      // The activated flag is written on every call to activate, even when a step above failed
      // without reporting it.
      SharedPreferences.Editor editor = appContext.getSharedPreferences(SdkState.prefsFileName, Context.MODE_PRIVATE).edit();
      editor.putBoolean(SdkState.activatedKey, true);
      editor.apply();
      SdkState.activated = 1;

      // Scanning starts only if key sharing is not already running, so a repeated activate does
      // not restart an active scan.
      if (!stateManager.keySharingRunning)
         stateManager.startScanning();
   }

   /**
    * Gets the card store.
    *
    * @return the card store, or null while the keys are not generated
    */
   public final CardStore getCardStore()
   {
      // Returns null until the keys-generated flag is set. After that, the instance from
      // CardStore.getInstance is cached for later calls.
      if (!SdkState.areKeysGenerated(appContext))
         return null;

      if (cardStore == null)
         cardStore = CardStore.getInstance(appContext);

      return cardStore;
   }

   /**
    * Returns StateManager.checkState's code when it is not 0. Otherwise the result starts at 10
    * and becomes 6 when no device is found, 1 when Bluetooth is not ready, 99 when the card is not
    * stored, 79 when the card needs a screen lock that the phone lacks, 50 on a site code
    * mismatch, or 5 when authentication starts. A cooling-down device keeps 10.
    */
   public int connectDeviceForRemote(final Vcard card, final byte secondARC)
   {
      StateManager manager = this.stateManager;
      int result = manager.checkState();
      if (result == 0)
      {
         result = 10;
         // All checks and updates to device, connecting and lastAddress happen under the manager
         // lock, so concurrent calls cannot interleave them. Every branch except the one that
         // returns 5 clears connecting.
         synchronized (manager.lock)
         {
            manager.connecting = true;
            DeviceRecord device = manager.findDevice(card, secondARC);
            manager.device = device;
            if (device == null)
            {
               manager.connecting = false;
               result = 6;
            }
            else if (device.coolingDown)
            {
               manager.connecting = false;
            }
            else if (!manager.isBluetoothReady())
            {
               manager.connecting = false;
               result = 1;
            }
            else if (!manager.device.bluetoothDevice.getAddress().equals(manager.lastAddress)
                  || manager.connector.forceReconnect)
            {
               Vcard storedCard = manager.arcBlue.getCardStore().findCardByConfName(card.getConfName());
               if (storedCard == null)
               {
                  manager.connecting = false;
                  result = 99;
               }
               else if (!Util.isDeviceSecure(manager.context) && storedCard.isScreenUnlockRequiredToAuth())
               {
                  manager.connecting = false;
                  result = 79;
               }
               else
               {
                  ArrayList<Vcard> cards = new ArrayList<>();
                  cards.add(storedCard);
                  // The stored card's site code must equal the text form of Util.encode applied to
                  // the device's site code.
                  if (storedCard.getSiteCode().equals("" + Util.encode(manager.device.siteCode)))
                  {
                     // lastAddress is recorded only on success. This makes the next call for the
                     // same device skip authentication unless forceReconnect is set.
                     manager.lastAddress = manager.device.bluetoothDevice.getAddress();
                     Connector.authRequested = true;
                     manager.connector.authenticating = true;
                     manager.idle = false;
                     SdkState.notifyAuthenticating(manager.context, 1, cards);
                     result = 5;
                  }
                  else
                  {
                     manager.connecting = false;
                     result = 50;
                  }
               }
            }
            else
            {
               manager.connecting = false;
            }
         }
      }

      // a toast is shown at most every 2 seconds
      if (System.currentTimeMillis() >= this.stateManager.lastToastTime + 2000L)
      {
         int messageId;
         // Codes 7, 12, 18, 81, 82 and 83 can only come from checkState, since this method never
         // assigns them. Results 1 and 5 reach default and return with no toast and with
         // lastToastTime unchanged. For example, result 10 twice within 1.5 seconds shows the
         // cooling-down toast only once.
         switch (result)
         {
            case 6:
            case 50:
            case 99:
               messageId = R.string.toast_remote_NoSiteCode;
               break;
            case 7:
               messageId = R.string.toast_remote_NoDevice;
               break;
            case 10:
               messageId = R.string.toast_remote_COOL;
               break;
            case 12:
               messageId = R.string.toast_remote_BLE;
               break;
            case 18:
               messageId = R.string.toast_remote_CONN;
               break;
            case 79:
               messageId = R.string.toast_phone_not_secured;
               break;
            case 81:
               messageId = R.string.toast_revoke_defunct;
               break;
            case 82:
               messageId = R.string.toast_card_inactive;
               break;
            case 83:
               messageId = R.string.toast_cards_inactive;
               break;
            default:
               return result;
         }
         Toast.makeText(appContext, appContext.getResources().getString(messageId), Toast.LENGTH_SHORT).show();
         this.stateManager.lastToastTime = System.currentTimeMillis();
      }
      return result;
   }

   /**
    * Checks if is session ready.
    *
    * @return true, if is session ready
    */
   public final boolean isSessionReady()
   {
      return stateManager.connector.sessionReady;
   }

   /**
    * Fills a fresh VcardDownloader and publishes it, together with the context, device id and
    * flag, in DownloadWorker's static fields. A second call before the first has run replaces
    * those fields. Two tasks are then posted after 1 ms: one on the main looper and one on the
    * calling thread's looper, which must exist.
    */
   public void downloadVcard(final String username, final String deviceId, final int flag)
   {
      VcardDownloader downloader = new VcardDownloader();
      downloader.result = null;
      downloader.error = null;
      downloader.finished = false;
      downloader.buffer = new byte[16];
      downloader.context = appContext;
      downloader.username = username;
      downloader.deviceId = deviceId;
      downloader.flag = flag;
      downloader.retries = 0;
      Object previous = DownloadWorker.current;
      DownloadWorker.current = downloader;
      DownloadWorker.context = appContext;
      DownloadWorker.deviceId = deviceId;
      DownloadWorker.flag = flag;
      Looper mainLooper = appContext.getMainLooper();
      new Handler(mainLooper).postDelayed(new f3_2(20), 1L);
      new Handler().postDelayed(new PostedTask(downloader, 9), 1L);
   }

   public final boolean isAuthenticating()
   {
      return stateManager.connector.authenticating;
   }

   /**
    * Normalises the stored timestamp by keeping its first 23 characters and appending +0000. For
    * example, the default 1970-01-01T00:00:00.0000000Z becomes 1970-01-01T00:00:00.000+0000. The
    * stored value therefore needs at least 23 characters.
    */
   public void forceRunRevoke()
   {
      String today = Util.currentTimestamp();

      long timeDiff;

      String last = appContext.getSharedPreferences(SdkState.prefsFileName, Context.MODE_PRIVATE)
            .getString(SdkState.lastRevokeKey, "1970-01-01T00:00:00.0000000Z");

      last = last.substring(0, 23) + "+0000";

      // revokeScheduled is set here and never cleared in this class, so this block runs once
      // unless other code resets the flag. The delayed revokeTask is queued for 90 s.
      // Util.runRevoke also runs at once when more than 300 000 ms have passed since the last
      // revoke. For example, a revoke four minutes ago gives 240 000 ms, so only the delayed task
      // runs.
      if (!revokeScheduled)
      {
         revokeScheduled = true;

         if (this.revokeHandler != null)
         {
            this.revokeHandler.removeCallbacks(revokeTask);
         }
         else
         {
            this.revokeHandler = new Handler();
         }

         this.revokeHandler.postDelayed(this.revokeTask, 90000L);
         timeDiff = Util.getTimeDifferenceInMillis(last, today);

         if (timeDiff > 5 * 60 * 1000)
         {
            Util.runRevoke(appContext);
         }
      }
   }

   /**
    * Gets the taptap sensitivity level.
    *
    * @return the taptap sensitivity level
    */
   public int getTaptapSensitivityLevel()
   {
      // Returns MODE_AUTO, which is 4, until setTaptapSensitivityLevel has stored a value.
      return appContext
            .getSharedPreferences(SdkState.prefsFileName, Context.MODE_PRIVATE)
            .getInt(SdkState.sensitivityKey, MODE_AUTO);
   }

   /**
    * Custom thresholds are read back from the comma-separated string that setThresholds wrote,
    * parsed in base 10 in the same ten-field order. The string must therefore hold ten fields.
    * Without custom values, the first BY_MODEL entry whose key is contained in the device model
    * code is used, and DeviceRecord.DEFAULT_THRESHOLDS is the fallback.
    */
   public Thresholds getThresholds()
   {
      if (SdkState.hasCustomThresholds(appContext))
      {
         String dataString = appContext
               .getSharedPreferences(SdkState.prefsFileName, Context.MODE_PRIVATE)
               .getString(SdkState.thresholdsKey, null);

         String[] data = dataString.split(",");

         Thresholds thresholds = new Thresholds();
         if (data.length == 0)
            thresholds = new Thresholds();
         else
         {
            thresholds.setARCS_10cm(Integer.valueOf(data[0], 0xA));
            thresholds.setARC1S_10cm(Integer.valueOf(data[1], 0xA));
            thresholds.setARCS_20cm(Integer.valueOf(data[2], 0xA));
            thresholds.setARC1S_20cm(Integer.valueOf(data[3], 0xA));
            thresholds.setARCS_30cm(Integer.valueOf(data[4], 0xA));
            thresholds.setARC1S_30cm(Integer.valueOf(data[5], 0xA));
            thresholds.setARCS_50cm(Integer.valueOf(data[6], 0xA));
            thresholds.setARC1S_50cm(Integer.valueOf(data[7], 0xA));
            thresholds.setARCS_100cm(Integer.valueOf(data[8], 0xA));
            thresholds.setARC1S_100cm(Integer.valueOf(data[9], 0xA));
         }
         return thresholds;
      }
      else
      {
         Thresholds thresholds = new Thresholds();

         for (Object item : DeviceThresholds.BY_MODEL.entrySet())
         {
            Map.Entry deviceSetting = (Map.Entry) item;
            if (TransferEvents.getDeviceModelCode().contains((CharSequence) deviceSetting.getKey()))
            {
               return Util.toThresholds((int[][]) DeviceThresholds.BY_MODEL.get(deviceSetting.getKey()));
            }
         }

         return Util.toThresholds(DeviceRecord.DEFAULT_THRESHOLDS);
      }
   }

   /**
    * Gets the transferable card list.
    *
    * @return the transferable card list
    */
   public synchronized List<Vcard> getTransferableCardList()
   {
      // Synchronized, so concurrent callers build their lists one at a time. Only cards from the
      // store's copy whose isTransferable() is true are kept. getCardStore returns null before
      // keys exist.
      final ArrayList<Vcard> commutativeCardList = new ArrayList<>();
      final List<Vcard> cardList = getCardStore().getCardsCopy(true);

      if (cardList != null)
      {
         for (Vcard card : cardList)
         {
            if (card.isTransferable())
               commutativeCardList.add(card);
         }
      }

      return commutativeCardList;
   }

   /**
    * Each text field is URL-encoded as UTF-8. Java guarantees UTF-8 support, so the empty catch
    * blocks are not expected to run. The request is sent only when username and all four encoded
    * values are non-null. Otherwise a notification with code 31 reports the invalid parameters.
    */
   public void getVCardUUID(final String username, final String firstName,
         final String lastName, final String siteCode, final String keyEnc)
   {
      String fNameEncoded = null, lNameEncoded = null, sCodeEncoded = null, keyEncoded = null;

      try
      {
         fNameEncoded = URLEncoder.encode(firstName, "UTF-8");
      }
      catch (UnsupportedEncodingException e)
      {
      }
      try
      {
         lNameEncoded = URLEncoder.encode(lastName, "UTF-8");
      }
      catch (UnsupportedEncodingException e1)
      {
      }
      try
      {
         sCodeEncoded = URLEncoder.encode(siteCode, "UTF-8");
      }
      catch (UnsupportedEncodingException e2)
      {
      }
      try
      {
         keyEncoded = URLEncoder.encode(keyEnc, "UTF-8");
      }
      catch (UnsupportedEncodingException e3)
      {
      }

      if (username != null && fNameEncoded != null && lNameEncoded != null
            && sCodeEncoded != null && keyEncoded != null)
      {
         String unique = urlBase + username
               + urlSegmentOne + fNameEncoded
               + "&" + urlSegmentThree + sCodeEncoded
               + "&" + urlSegmentTwo + lNameEncoded
               + "&" + authKey
               + keyEncoded;

         VcardRequestTask getAuth = new VcardRequestTask();
         getAuth.context = appContext;
         getAuth.execute(unique);
         return;
      }

      SdkState.postNotification(appContext, null, null, 31, false,
            "Please enter valid parameters");
   }

   /**
    * Prepares an OAuth client-credentials request with scope global. The Authorization header uses
    * HTTP Basic encoding: email and password joined by a colon, taken as UTF-8 bytes and
    * Base64-encoded without line wraps. The server, auth URL, site code and client token id are
    * stored on the communicator before the request is sent.
    */
   public void getVCardUUIDoAuth(final String oauth2server, final String oAuthEmail,
         final String oAuthPassword, final String siteCode, final String authUrl,
         final String clientTokenId)
   {
      String URI = s_2.j("https://", oauth2server, "/token");
      OAuthCommunicator myOAuth = new OAuthCommunicator();
      myOAuth.context = appContext;
      myOAuth.server = oauth2server;
      myOAuth.authUrl = authUrl;
      myOAuth.siteCode = siteCode;
      myOAuth.clientTokenId = clientTokenId;

      String type = "client_credentials";

      int readTimeOut = 0;
      int myMethod = 1;

      HashMap<String, String> reqParams = new HashMap<>();
      reqParams.put("scope", "global");
      reqParams.put("grant_type", type);

      HashMap<String, String> reqHeaders = new HashMap<>();
      reqHeaders.put(
            "Authorization",
            "Basic "
                  + Base64.encodeToString(
                        Strings.concat(oAuthEmail, ":", oAuthPassword).getBytes(
                              StandardCharsets.UTF_8), Base64.NO_WRAP));

      myOAuth.sendRequest(URI, myMethod, reqParams, reqHeaders, readTimeOut);
   }

   public Vcard getVcard(final String cardName)
   {
      return getCardStore().findCardByConfName(cardName);
   }

   public List<Vcard> getVcardList()
   {
      return getCardStore().copyCards();
   }

   /**
    * Collects the distinct originating servers first, and serverIndex starts at the last one. For
    * example, two cards from one server and one from another give two servers and serverIndex 1.
    * An empty card list, or a list with no qualifying card, ends with transfer event 17 and no
    * transfer.
    */
   public void initiateCardsTransfer(final List<Vcard> cards)
   {
      CardTransfer transfer = new CardTransfer();
      transfer.buffer = new byte[16];
      boolean includesDefault = false;
      transfer.step = 0;
      transfer.retries = 0;
      transfer.serverIndex = 0;
      transfer.status = 99;
      transfer.includesDefault = true;
      transfer.handler = new Handler();
      transfer.timeoutTask = new PostedTask(transfer, 12);
      transfer.context = this.appContext;
      transfer.arcBlue = this;
      transfer.cardStore = getCardStore();

      HashSet<String> servers = new HashSet<>();
      for (Vcard card : cards)
      {
         servers.add(card.getOriginatingServer());
      }
      int size = (transfer.servers = new ArrayList<>(servers)).size();
      Context context = transfer.context;

      if (size > 0)
      {
         transfer.serverIndex = transfer.servers.size() - 1;
         ArrayList transfers = new ArrayList<>();
         ArrayList<String> entry = new ArrayList<>();
         Vcard template = new Vcard(true);
         // One template Vcard is reused for every card. A card qualifies when its UUID is
         // non-null, it is transferable, it is neither CSN nor CSNplus, and its type is not 0.
         // Each qualifying card adds a copy of the [UUID, server] pair, and entry is cleared so
         // the next pair starts empty.
         for (Vcard card : cards)
         {
            template.setIsTransferable(card.getIsTransferable());
            template.uuid = card.getUUID();
            template.setOriginatingServer(card.getOriginatingServer());
            if (template.getUUID() != null && template.isTransferable() && !card.isCSN() && !card.isCSNplus()
                  && card.getType() != 0)
            {
               entry.add(template.getUUID());
               entry.add(template.getOriginatingServer());
               transfers.add(new ArrayList<>(entry));
               entry.clear();
            }
         }
         transfer.transfers = transfers;
         if (transfers.size() >= 1)
         {
            // includesDefault is true when any card passed in, qualifying or not, has the default
            // conf name. It overrides the initial true set on the transfer above.
            for (Vcard card : cards)
            {
               if (card.getConfName().equals(Vcard.defaultConfName))
               {
                  includesDefault = true;
                  break;
               }
            }
            transfer.includesDefault = includesDefault;
            transfer.start();
            new Handler(context.getMainLooper()).postDelayed(new f3_2(23), 1L);
            return;
         }
         TransferEvents.notifyTransfer(context, 17);
      }
      else
      {
         TransferEvents.notifyTransfer(context, 17);
      }
   }

   /**
    * Checks if is nfc enabled.
    *
    * @return true, if is nfc enabled
    */
   public boolean isNfcEnabled()
   {
      // NFC counts as enabled until turnNfcFeatureOff stores false.
      return appContext
            .getSharedPreferences(SdkState.prefsFileName, Context.MODE_PRIVATE)
            .getBoolean(SdkState.nfcEnabledKey, true);
   }

   /**
    * Checks if taptap is enabled.
    *
    * @return true, if taptap is enabled
    */
   public boolean isTaptapEnabled()
   {
      return SdkState.isTaptapEnabled(appContext);
   }

   /**
    * Called by each generation worker, possibly from different threads. The sum is read inside the
    * lock so that only one call can see the final total. The test is for equality, so a sum that
    * skips past 110 never releases the latch.
    */
   @Override
   public void onGenThreadCompleted(int result)
   {
      int total;
      synchronized (this)
      {
         genThreadsDone += result;
         total = genThreadsDone;
      }

      // A result of 11 starts a further worker, KeyGenWorker(0), with a fixed seed. It works on
      // the second file name set through its static fields and reports back through this same
      // method, adding to the total.
      if (result == 11)
      {
         KeyGenWorker fileWorker = new KeyGenWorker(0);
         fileWorker.buffer = new byte[4];
         fileWorker.position = 0;
         fileWorker.seed = 47235978L;
         KeyGenWorker.fileName = KeyNames.secondFileName();
         KeyGenWorker.fileContext = appContext;
         KeyGenWorker.fileListener = this;
         Thread th = new Thread(fileWorker);
         th.start();
      }

      // When the total reaches 110, both keysGenerated and keysMigrated are set, so activate skips
      // the migration for freshly generated keys. The latch is counted down last, after the flags
      // are saved.
      if (total == 110)
      {
         SharedPreferences.Editor editor = appContext
               .getSharedPreferences(SdkState.prefsFileName, Context.MODE_PRIVATE)
               .edit();
         editor.putBoolean(SdkState.keysGeneratedKey, true);
         editor.apply();
         SdkState.keysGenerated = 1;

         SharedPreferences.Editor writeBack = appContext
               .getSharedPreferences(SdkState.prefsFileName, Context.MODE_PRIVATE)
               .edit();
         writeBack.putBoolean(SdkState.keysMigratedKey, true);
         writeBack.apply();
         SdkState.keysMigrated = 1;

         latch.countDown();
      }
   }

   /**
    * Degree 51 first replaces the stored key material through persistKeyMaterial. For every
    * degree, the taptap service is stopped and tamperCheckTask is posted after 1 ms on the
    * constructor's handler.
    */
   @Override
   public void onTamperAndIntrusionDetected(int degree)
   {
      if (degree == 51)
      {
         persistKeyMaterial(appContext);
      }

      TaptapService.stopTaptapService();
      handler.postDelayed(tamperCheckTask, 1L);
   }

   /**
    * Listeners are registered by class name in opListeners, so removal clears both the name and
    * this instance. After that, another listener of the same class can register again.
    */
   public void removeOnAuthenticationEventListener(final OnAuthenticationEvent listener)
   {
      final ArrayList<OnAuthenticationEvent> listeners = SdkState.statusListeners;

      if (listeners == null || listeners.size() < 0x1)
         return;
      else
      {
         SdkState.opListeners.remove(listener.getClass().getCanonicalName());
         SdkState.statusListeners.remove(listener);
      }
   }

   public void removeOnVcardDownloadedListener(final OnVcardOnlineEvent listener)
   {
      final ArrayList<OnVcardOnlineEvent> listeners = SdkState.vcardListeners;

      if (listeners == null || listeners.size() < 0x1)
         return;
      else
      {
         SdkState.vcardListeners.remove(listener);
      }
   }

   public void removeOnVcardTransferActionListener(final OnVcardTransferAction listener)
   {
      final ArrayList<OnVcardTransferAction> listeners = TransferEvents.pendingList;

      if (listeners == null)
         return;
      else
         listeners.remove(listener);
   }

   /**
    * At most one listener per class is kept. A second instance of a class already present is
    * ignored, because the check uses the canonical class name, not the object.
    */
   public void setOnAuthenticationEventListener(final OnAuthenticationEvent listener)
   {
      if (SdkState.statusListeners == null)
         SdkState.statusListeners = new ArrayList<>();

      if (SdkState.opListeners == null)
         SdkState.opListeners = new ArrayList<>();

      if (!SdkState.opListeners.contains(listener.getClass().getCanonicalName()))
      {
         SdkState.opListeners.add(listener.getClass().getCanonicalName());
         SdkState.statusListeners.add(listener);
      }
   }

   /**
    * Sets the on vcard downloaded listener.
    *
    * @param listener the new on vcard downloaded listener
    */
   public void setOnVcardDownloadedListener(final OnVcardOnlineEvent listener)
   {
      if (SdkState.vcardListeners == null)
         SdkState.vcardListeners = new ArrayList<>();

      // Unlike authentication listeners, vcard listeners are compared by object, so two instances
      // of the same class can both be registered.
      if (!SdkState.vcardListeners.contains(listener))
         SdkState.vcardListeners.add(listener);
   }

   public void setOnVcardTransferActionListener(final OnVcardTransferAction listener)
   {
      if (TransferEvents.pendingList == null)
         TransferEvents.pendingList = new ArrayList<>();

      if (!TransferEvents.pendingList.contains(listener))
         TransferEvents.pendingList.add(listener);
   }

   /**
    * Clamps the level into 0 to 9, so 12 is stored as 9 and -3 as 0. The clamped value is saved
    * first and is then passed to the taptap service only if an instance exists and it is marked
    * running.
    */
   public void setTaptapSensitivityLevel(final int level)
   {
      int sensitivity = level;
      if (sensitivity < 0)
         sensitivity = 0;
      if (sensitivity > 9)
         sensitivity = 9;

      appContext.getSharedPreferences(SdkState.prefsFileName, Context.MODE_PRIVATE)
            .edit().putInt(SdkState.sensitivityKey, sensitivity)
            .apply();

      TaptapService service = TaptapService.getInstance();

      if (service != null && TaptapService.serviceRunning)
         service.onTaptapSensitivity(sensitivity);
   }

   /**
    * Stores the ten values as one comma-separated string in the order getThresholds parses them,
    * then sets the custom flag in the file and in memory. A null argument changes nothing and
    * returns false.
    */
   public boolean setThresholds(final Thresholds data)
   {
      if (data != null)
      {
         final String settingValues =
               data.getARCS_10cm() + "," + data.getARC1S_10cm() +
                     "," + data.getARCS_20cm() + "," + data.getARC1S_20cm() +
                     "," + data.getARCS_30cm() + "," + data.getARC1S_30cm() +
                     "," + data.getARCS_50cm() + "," + data.getARC1S_50cm() +
                     "," + data.getARCS_100cm() + "," + data.getARC1S_100cm();

         appContext
               .getSharedPreferences(SdkState.prefsFileName, Context.MODE_PRIVATE)
               .edit()
               .putString(SdkState.thresholdsKey, settingValues)
               .apply();

         appContext
               .getSharedPreferences(SdkState.prefsFileName, Context.MODE_PRIVATE)
               .edit()
               .putBoolean(SdkState.customThresholdsKey, true)
               .apply();
         SdkState.customThresholds = 1;
         return true;
      }
      else
      {
         return false;
      }
   }

   /**
    * Start foreground service.
    */
   public void startForegroundService(final Context ct)
   {
      // From Android P onward, a background-restricted app, or one where no ActivityManager is
      // available, does not start the service directly. Instead, a task is posted on the main
      // looper after 1 ms.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
      {
         final ActivityManager am = (ActivityManager) ct
               .getSystemService(Context.ACTIVITY_SERVICE);

         // without an activity manager the start is deferred as for a restricted app
         if (am != null && !am.isBackgroundRestricted())
         {
            ct.startForegroundService(new Intent(ct, TaptapService.class));
         }
         else
         {
            Handler ha = new Handler(ct.getMainLooper());
            ha.postDelayed(new PostedTask(ct, 14), 1L);
         }
      }
      else
      {
         ct.startForegroundService(new Intent(ct, TaptapService.class));
      }
   }

   /**
    * Start scan.
    */
   public void startScan()
   {
      stateManager.startScanning();
   }

   /**
    * Fills a fresh OnlineVerificationForScode and publishes it, with the context and API key, in
    * OnlineWorkerForScode's static fields, where a later call replaces them. Two tasks are then
    * posted after 1 ms: one on the main looper and one on the calling thread's looper.
    */
   public void startVerification(final String uidcode, final String apiKey, final String scode)
   {
      OnlineVerificationForScode verification = new OnlineVerificationForScode();
      verification.buffer = new byte[16];
      verification.context = appContext;
      verification.uid = uidcode;
      verification.code = scode;
      verification.attempts = 0;
      Object previous = OnlineWorkerForScode.current;
      OnlineWorkerForScode.current = verification;
      OnlineWorkerForScode.context = appContext;
      OnlineWorkerForScode.apiKey = apiKey;
      Looper mainLooper = appContext.getMainLooper();
      new Handler(mainLooper).postDelayed(new f3_2(22), 1L);
      new Handler().postDelayed(new PostedTask(verification, 7), 1L);
   }

   public void stopForegroundService()
   {
      TaptapService.stopTaptapService();
   }

   /**
    * Stop scan.
    */
   public void stopScan()
   {
      stateManager.stopScan();
   }

   public void turnNfcFeatureOff()
   {
      appContext.getSharedPreferences(SdkState.prefsFileName, Context.MODE_PRIVATE)
            .edit().putBoolean(SdkState.nfcEnabledKey, false).apply();
   }

   public void turnNfcFeatureOn()
   {
      appContext.getSharedPreferences(SdkState.prefsFileName, Context.MODE_PRIVATE)
            .edit().putBoolean(SdkState.nfcEnabledKey, true).apply();
   }

   /**
    * Taptap on and off go through SdkState.setTaptapEnabled rather than writing the preference
    * here, unlike the NFC switches above.
    */
   public void turnTaptapOff()
   {
      SdkState.setTaptapEnabled(appContext, false);
   }

   public void turnTaptapOn()
   {
      SdkState.setTaptapEnabled(appContext, true);
   }
}
