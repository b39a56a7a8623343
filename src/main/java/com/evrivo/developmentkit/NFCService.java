/*
 * Emulates a contactless card for a reader through Android host card emulation. Each incoming APDU
 * goes through processCommandApdu, which routes it on its first bytes. The expected order is an
 * application SELECT, a card-count request (0x6C), an authentication request (0xA0), the reader's
 * authentication reply, and then a data-frame request (0x6D). Fields such as vcards, currentIndex,
 * cardSelected, awaitingAuth and the SecureChannel session carry state from one APDU to the next.
 * onDeactivated turns the outcome of an exchange into sound, vibration and callbacks. onDestroy
 * overwrites the session's key buffers.
 */
package com.evrivo.developmentkit;

import android.media.ToneGenerator;
import android.nfc.cardemulation.HostApduService;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.widget.Toast;

import com.google.common.util.concurrent.f3_2;

import app.ble2.CallbackRunnable;
import app.ble2.CardProtocol;
import app.ble2.CryptoUtil;
import app.ble2.ElapsedTimeFormatter;
import app.ble2.ReaderPrefs;
import app.ble2.SecureChannel;
import app.ble2.VcardDatabase;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import javax.security.auth.x500.X500Principal;

public final class NFCService extends HostApduService {
  private static final X500Principal DEBUG_DN =
          new X500Principal("CN=Android Debug,O=Android,C=US");
  
  /**
   * Static, so every instance shares it. It records the last stage reached: 1 for SELECT, 2 for
   * card count, 3 for the authentication request and 4 for the authentication reply. onDeactivated
   * checks it for 4.
   */
  public static int apduStep = 0;
  public ArrayList<Vcard> vcards;
  public VcardDatabase cardStore;
  public boolean cardSelected = false;
  public SecureChannel session;
  public ArcBlue arcBlue;
  public boolean responseSent = false;
  public boolean pendingDeactivate = false;
  /**
   * Set when an authentication request's index byte equals the card count. A failed authentication
   * then marks pendingDeactivate, and every deactivation clears this flag.
   */
  public boolean visitorPresent = false;
  public boolean awaitingAuth = false;
  public int currentIndex = 0;
  public static long lastToastTime = 0L;
  public ElapsedTimeFormatter timer;
  public final Handler handler = new Handler();
  /**
   * Posted 5 s after each finished exchange, from both feedback branches of onDeactivated.
   */
  public final f3_2 resetRunnable = new f3_2(6);

  public final void playFeedback(int feedback) {
    // Code 0 marks a successful exchange: a 200 ms tone plus a 1 s vibration, but only if the
    // device has a vibrator. Code 174 is the unsigned value of the -82 byte returned when
    // authentication fails: a 750 ms tone, vibration and an invalid-key toast. Any other code does
    // nothing.
    if (feedback == 0) {
      (new ToneGenerator(4, 50)).startTone(93, 200);
      Vibrator vibrator = (Vibrator) this.getSystemService("vibrator");
      if (vibrator != null && vibrator.hasVibrator()) {
        vibrator.vibrate(1000L);
      }
    } else if (feedback == 174) {
      (new ToneGenerator(4, 50)).startTone(93, 750);
      CardProtocol.vibrateFeedback(this);
      Toast.makeText(this, this.getResources().getString(R.string.toast_invalid_key), Toast.LENGTH_SHORT).show();
    }
  }

  // Stops the app when the build is signed with test keys or an su binary is found
  public final void killIfRooted() {
     String buildTags = Build.TAGS;
     // If the build tags contain "test-keys", all further checks are skipped and the process is
     // killed.
     if (buildTags == null || !buildTags.contains("test-keys")) {
       // Look for well-known su file paths
       String[] paths = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su"};
       boolean suFileFound = false;
       for (String path : paths) {
         if (new File(path).exists()) {
           suFileFound = true;
           break;
         }
       }
       // The shell probe runs only when none of the listed paths exists.
       if (!suFileFound) {
         Process suProcess = null;
         BufferedReader in = null;
         String line;
         // Probe 'su' binary availability via shell
         try {
           suProcess = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
           in = new BufferedReader(new InputStreamReader(suProcess.getInputStream()));
           line = in.readLine();
         } catch (Throwable th) {
           if (suProcess != null) {
             suProcess.destroy();
           }
           if (in != null) {
             try {
                 in.close();
             } catch (IOException e2) {
             }
           }
           // If the probe cannot start or read its output, the method returns without killing the
           // process.
           return;
         }
         suProcess.destroy();
         try {
             in.close();
         } catch (IOException e) {
         }
         // When "which" prints nothing, no su was found and the method returns. Any output line
         // falls through to the kill below.
         if (line == null) {
           return;
         }
       }
     }
     // A status event is posted and the companion service is stopped before the process kills
     // itself, because nothing runs after killProcess.
     ReaderPrefs.postStatusEvent(this, 56);
     TaptapService.stopTaptapService();
     android.os.Process.killProcess(android.os.Process.myPid());
  }
  
  @Override
  public void onCreate() {
    // All key and MAC buffers start as zeroed 16-byte arrays, so onDestroy always has arrays to
    // overwrite, even when no exchange took place.
    session = new SecureChannel();
    session.cipherKey = new byte[16];
    session.macBuffer = new byte[16];
    session.expectedMac = new byte[16];
    session.responseBuffer = new byte[16];
    session.iv = new byte[16];
    session.messageCount = 0;
    session.channelId = 0;
    session.encKey = new byte[16];
    session.macKey = new byte[16];
    session.nfcService = this;
    if (arcBlue == null) {
      arcBlue = ArcBlue.getInstance(this);
    }
	timer = new ElapsedTimeFormatter();
	timer.startTimeMillis = System.currentTimeMillis();
  }
  
  @Override
  public void onDeactivated(int reason) {
    // 0 is HostApduService.DEACTIVATION_LINK_LOSS, so feedback is given only when the reader's
    // field is lost, not on deselection.
    if (reason == 0) {
      // responseSent is set only after a data frame was returned. Success therefore means the
      // whole sequence finished.
      if (responseSent) {
        playFeedback(0);
        Vcard vcard = vcards.get(currentIndex);
        final Handler mainHandler = new Handler(this.getMainLooper());
        mainHandler.postDelayed(new f3_2(12), 1L);
        // While defaultEnabled is false, processCommandApdu fails its entry test and answers every
        // APDU with the 69 85 reply.
        ArcBlue.defaultEnabled = false;
        handler.postDelayed(resetRunnable, 5000L);
        responseSent = false;
        String state = vcards.get(currentIndex).getNameASCII();
        final Handler callbackHandler = new Handler(this.getMainLooper());
        // Posts the current card's ASCII name with -99 to the main looper.
        callbackHandler.postDelayed(new CallbackRunnable(state, -99), 1L);        
      } else if (pendingDeactivate) {
        // A failed authentication only causes error feedback if the last stage reached was the
        // authentication reply.
        if (apduStep == 4) {
          playFeedback(174);
          ArcBlue.defaultEnabled = false;
          handler.postDelayed(resetRunnable, 5000L);
          pendingDeactivate = false;
        }
      }
    }
    visitorPresent = false;        
  }

  @Override
  public void onDestroy() {
    // Each secret buffer is overwritten with random bytes, and the back-reference is cleared so
    // the session no longer holds this service.
    super.onDestroy();
    SecureChannel sess = this.session;
    Util.scrambleString(sess.deviceId);
    Util.fillRandom(sess.cipherKey);
    Util.fillRandom(sess.encKey);
    Util.fillRandom(sess.macKey);
    Util.fillRandom(sess.macBuffer);
    Util.fillRandom(sess.expectedMac);
    Util.fillRandom(sess.responseBuffer);
    sess.nfcService = null;
  }

  @Override
  public byte[] processCommandApdu(byte[] commandApdu, Bundle extras) {
    boolean screenLockPassed = Util.isScreenLockSet(this);
    
    // Cards are served only if all of these hold: a screen lock is set, ArcBlue is neither
    // monitoring nor session-ready, default emulation is enabled, the taptap state is ready, the
    // PIN preference is true (or absent), and a taptap or ArcBlue session is connected. Otherwise
    // the code falls to the rejection reply at the end.
    if (screenLockPassed && !arcBlue.isMonitoring() && !arcBlue.isSessionReady() && ArcBlue.defaultEnabled && arcBlue.stateManager.taptapState.ready && getSharedPreferences(ReaderPrefs.prefsFileName, 0).getBoolean(ReaderPrefs.pinKey, true) && (TaptapService.connected || ArcBlue.sessionActive)) {
      try {
        // Step 1: SELECT of the application AID
        if (commandApdu.length >= 2 && commandApdu[0] == 0 && commandApdu[1] == (byte) 0xA4) {
          apduStep = 1;
          String selectApduHex = Util.toHexString(Util.copyRange(commandApdu, 0, 5));
          // The header must be CLA 00, INS A4, P1 04, P2 00 and Lc 0x10. The AID compared next is
          // then the 16 bytes that follow it.
          if (selectApduHex.equalsIgnoreCase("00A4040010")) {
            String aidHex = Util.toHexString(Util.copyRange(commandApdu, 5, 16));
            if (aidHex.equalsIgnoreCase("F051BC535469644D6F62696C652D4944")) {
	            // 7 bytes of user key followed by status word 90 00
	            byte[] response = new byte[9];
	            // At least 7 bytes of the stored hex user key are required. A shorter key throws,
	            // the catch below handles it, and the method returns null.
	            System.arraycopy(Util.hexToBytes(ReaderPrefs.getUserKeyValue(this)), 0, response, 0, 7);
	            response[7] = -112;
	            response[8] = 0;
	            return response;
	        }
          }
        }
        // Step 2: Authentication response verification
        if (this.awaitingAuth) {
            apduStep = 4;
            this.awaitingAuth = false;
            if (this.session.verifyResponse(commandApdu)) {
              SecureChannel sess = this.session;
              byte[] keyMaterial = new byte[32];
              byte[] macBuffer = sess.macBuffer;
              // The two derived keys use the same two 16-byte halves in opposite order. encKey is
              // the CMAC of macBuffer followed by expectedMac, and macKey is the CMAC of
              // expectedMac followed by macBuffer, both under cipherKey.
              System.arraycopy(macBuffer, 0, keyMaterial, 0, 16);
              System.arraycopy(sess.expectedMac, 0, keyMaterial, 16, 16);
              sess.encKey = CardProtocol.aesCmac(sess.cipherKey, keyMaterial);
              System.arraycopy(macBuffer, 0, keyMaterial, 16, 16);
              System.arraycopy(sess.expectedMac, 0, keyMaterial, 0, 16);
              sess.macKey = CardProtocol.aesCmac(sess.cipherKey, keyMaterial);
              sess = this.session;
              keyMaterial = new byte[32];
              byte[] response = new byte[33]; // 1 byte for flag, 32 for encrypted data
              sess.responseBuffer = Util.randomBytes16();
              System.arraycopy(sess.responseBuffer, 0, keyMaterial, 0, 16);
              System.arraycopy(sess.macBuffer, 0, keyMaterial, 16, 16);
              // The plaintext is a new random 16 bytes followed by macBuffer. At 32 bytes it is
              // exactly two AES blocks, so no padding is needed.
              byte[] encrypted = CryptoUtil.encryptAesCbc(sess.cipherKey, "/NoPadding", keyMaterial, sess.iv);
              response[0] = 0;
              System.arraycopy(encrypted, 0, response, 1, 32);
              return response;
            }
            if (this.visitorPresent) {
	            this.pendingDeactivate = true;
            }
            // This byte has the same unsigned value, 174, that playFeedback uses for the failure
            // feedback.
            return new byte[]{-82};
        }
        byte command = commandApdu[0];
        if (command == -96) {
	          // Authentication request: select the card and send an encrypted challenge
	          apduStep = 3;
              // The request must be exactly 4 bytes: command, two site bytes and a card index
              // byte.
              if (commandApdu.length != 4) {
                return new byte[]{126};
              }
              if (commandApdu[3] == vcards.size()) {
                  visitorPresent = true;
	          }
              awaitingAuth = true;
              String siteFacility = Util.toHexString(Util.copyRange(commandApdu, 1, 2)).toUpperCase();
              String defaultSiteCode = Vcard.defaultSiteCode;

              if (siteFacility.equals(defaultSiteCode)) {
                  cardSelected = true;
                  vcards = cardStore.getCardsBySite(defaultSiteCode);
                  // Bytes 1 and 2 are read as a big-endian unsigned value. For example, 0x12 0x34
                  // gives 0x1234 = 4660. The same two bytes form the site code compared above.
                  int vcardIndex = (((commandApdu[1] & 0xFF) << 8 | (commandApdu[2] & 0xFF)));
                  currentIndex = 0;
                  SecureChannel sess = this.session;
                  // For the default site, the first stored card always supplies the device id,
                  // whatever the index byte says.
                  sess.deviceId = vcards.get(0).decryptPid();
    		      sess.channelId = vcardIndex;
              } else {
                  cardSelected = false;
                  if (vcards.size() < 1) {
              		 return new byte[]{12};
                  }
                  int vcardIndex = (((commandApdu[1] & 0xFF) << 8 | (commandApdu[2] & 0xFF)));
                  // The index byte is 1-based. A byte of 3 selects vcards[2]. Bytes of 0x80 and
                  // above are negative in Java, so they fail the range check.
                  int requestedIndex = (commandApdu[3]) - 1;
                  if (requestedIndex < 0 || requestedIndex >= vcards.size()) {
                      awaitingAuth = false;
                      return new byte[]{126};
                  }
                  currentIndex = requestedIndex;
                  SecureChannel sess = this.session;
                  sess.deviceId = vcards.get(currentIndex).decryptPid();
		          sess.channelId = vcardIndex;
              }
              // Runs before any key is derived. If this method ends the process, the reader
              // receives no challenge.
              killIfRooted();
              SecureChannel sess = this.session;
              sess.messageCount = 0;
              byte[] userKeyBytes = Util.hexToBytes(ReaderPrefs.getUserKeyValue(sess.nfcService));
              byte[] data = new byte[userKeyBytes.length + 1];
              data[0] = 1;                 
              System.arraycopy(userKeyBytes, 0, data, 1, 7);
              // The per-card cipher key is the AES-CMAC, keyed by the device id's bytes, of a 0x01
              // byte followed by the first 7 bytes of the user key.
              sess.cipherKey = CardProtocol.aesCmac(Util.hexToBytes(sess.deviceId), data);
              SecureChannel secureChannel = this.session;
              byte[] response = new byte[17];
              // The random expectedMac is kept in the session for the reply check. What goes out
              // is its block transform under cipherKey, after a 0xFF marker byte.
              secureChannel.expectedMac = Util.randomBytes16();
              byte[] challengeBytes = CryptoUtil.decryptBlock(secureChannel.cipherKey, secureChannel.expectedMac);
              response[0] = -1;
              System.arraycopy(challengeBytes, 0, response, 1, 16);
              return response;
        }
        if (command == 108) {
            // Card count request for a site code
            apduStep = 2;
            if (commandApdu.length != 4) {
                return new byte[]{126};
            }
            // An index byte of 1 asks for the count only while the device is unlocked. A locked
            // device gets the single byte 108 back.
            if (commandApdu[3] == 1 && Util.isDeviceLocked(this)) {
                return new byte[]{108};
            }
            cardStore = arcBlue.getCardStore();
	        vcards = cardStore.getCardsBySite(Util.toHexString(Util.copyRange(commandApdu, 1, 2)));
	        // The scan stops at the first visitor card, and one of the two removal passes then
	        // runs. The break keeps the outer iterator from being used after the list has changed.
	        for (Iterator iterator = vcards.iterator(); iterator.hasNext();) {
                Vcard vcard = (Vcard) iterator.next();
                if (vcard.isVisitor()) {
                    if (!getSharedPreferences(ReaderPrefs.prefsFileName, 0).getBoolean(ReaderPrefs.nameKey, false)) {
                        // Visitor cards in state 0 are dropped, and other visitor cards are kept,
                        // only when the name preference is off and either job 380 is pending or
                        // the saved timestamp is at most 3,600,000 ms (one hour) old. The
                        // timestamp is cut to its first 23 characters and "+0000" is added before
                        // comparing.
                        if (Util.isJobPending(this, 380) || Util.getTimeDifferenceInMillis(getSharedPreferences(ReaderPrefs.prefsFileName, 0).getString(ReaderPrefs.timestampKey, "1970-01-01T00:00:00.0000000Z").substring(0, 23) + "+0000", Util.currentUtcTimestamp()) <= 3600000L) {
                            // Only visitor cards in state 0 are dropped
                            for (Iterator<Vcard> removeIterator = vcards.iterator(); removeIterator.hasNext();) {
                                Vcard vcard2 = removeIterator.next();
                                if (vcard2.isVisitor() && vcard2.getState() == 0) {
                                    removeIterator.remove();
                                }
                            }
                            break;
                        }
                    }
                    // All visitor cards are dropped
                    for (Iterator<Vcard> removeIterator = vcards.iterator(); removeIterator.hasNext();) {
                        Vcard vcard2 = removeIterator.next();
                        if (vcard2.isVisitor()) {
                            removeIterator.remove();
                        }
                    }
                    break;
                }
            }
            // The reply is a zero byte followed by the count. The (byte) cast keeps only the low 8
            // bits of the size.
            return new byte[]{0, (byte) vcards.size()};
        }
        if (command == 109) {
            // Data frame request for the selected card
            if (commandApdu.length != 5) {
              return new byte[]{126};
            }
            // For the default site, the frame is built from the first CSN or CSN-plus card in the
            // whole store, or from an empty string if there is none. If that build gives the
            // single byte 126, the currently selected card is tried next.
            if (cardSelected) {
                SecureChannel sess = this.session;
                ArrayList<Vcard> allCards = cardStore.copyCards();
                String name = "";
                if (allCards != null && allCards.size() > 0) {
                	for (Vcard vcardi : allCards) {
                		if (vcardi.isCSN() || vcardi.isCSNplus()) {
                			name = vcardi.getDataBytesOnly();
                			break;
                		}
                	}
                }
	        	byte[] response = sess.buildFrame(name, commandApdu);
	        	if (!Arrays.equals(response, new byte[]{126})) {
	      	        responseSent = true;
	      	        return response;
	      	    }
            }
            byte[] response = session.buildFrame((vcards.get(currentIndex)).getDataBytesOnly(), commandApdu);
            // If both builds give 126, no response is sent and the method reaches the null return.
            if (!Arrays.equals(response, new byte[]{126})) {
       	        responseSent = true;
       	        return response;
            }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      // Commands that match no branch, and any exception, return null, so no response APDU is sent
      // for them.
      return null;
    }
    // The static lastToastTime limits the "phone not secured" toast to one every 2000 ms across
    // all instances.
    if (!screenLockPassed && System.currentTimeMillis() >= lastToastTime + 2000L) {
	    lastToastTime = System.currentTimeMillis();
        Toast.makeText(this, this.getResources().getString(R.string.toast_phone_not_secured), Toast.LENGTH_SHORT).show();
    }
    // Zero-filled response ending with status word 69 85
    byte[] response = new byte[9];
    response[7] = 105;
    response[8] = -123;
    return response;
  }
}
