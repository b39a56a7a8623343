/*
 * Runs a two-round, encrypted exchange with a server to submit a security code. sendStep(1) sends
 * a fresh Diffie-Hellman public key, and the first server reply (state 1) supplies the server key
 * that sets up a shared AES key. sendStep(2) then sends the security code encrypted with that key,
 * and the second reply (state 3) gives the final status, which is posted as a vcard event. Both
 * directions carry AES-CBC ciphertext in Base64, a hex IV and a SHA-256 hash of the plaintext for
 * an integrity check.
 */
package com.evrivo.developmentkit;

import android.content.Context;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import app.ble2.CardProtocol;
import app.ble2.CryptoUtil;
import app.ble2.DiffieHellmanHelper;
import app.ble2.ReaderPrefs;

import org.json.JSONException;
import org.json.JSONObject;

public class OnlineVerificationForScode {

	public int state;
	/**
	 * Must already be an array of at least 16 bytes before the first server reply, because the
	 * derived key is copied into it rather than assigned.
	 */
	public byte[] key;
	public String securityCode;
	public String uuid;
	public Context context;
	public DiffieHellmanHelper keyPair;
	
	public final void sendStep(int stepNumber, String data) {
		JSONObject jsonObject = null;
		String returnValue = uuid;
		switch (stepNumber) {
		case 1:
			// A new key pair is made for each registration, and computeSharedSecret later uses it
			// when the server replies.
			keyPair = new DiffieHellmanHelper();
			byte[] clientPublicKeyBytes = keyPair.generateLocalPublicKey();
			String csn = Util.toHexString(clientPublicKeyBytes);			
			
			Context ctx = this.context;
			jsonObject = new JSONObject();
			try {
				jsonObject.put("UUID", returnValue);
				jsonObject.put("PublicKey", csn);		
				jsonObject.put("RandomValue", ReaderPrefs.getUserKeyValue(ctx));
			} catch (JSONException e) {
			}	
			OnlineWorkerForScode.sendRegistration(jsonObject.toString());
			break;
		case 2:
			JSONObject jsonObject0 = null;
			try {
				jsonObject0 = new JSONObject();
				jsonObject0.put("SecurityCode", data);
			} catch (JSONException e) {
			}			
			String jsonString = jsonObject0.toString();
			byte[] data0 = jsonString.getBytes();
			// The hash is taken over the plaintext JSON, not the ciphertext, so the receiver
			// checks it after decrypting.
			byte[] baHashedData = CryptoUtil.sha256(data0);
			String hashedDataHex = Util.toHexString(baHashedData);
			String ivHex = Util.randomHexString(16);
	        byte[] baData = jsonString.getBytes();
	        byte[] baEncryptedData = CryptoUtil.encryptAesCbc(key, "/ISO10126Padding", baData, Util.hexToBytes(ivHex));
	        // Flag 0 is Base64.DEFAULT, which can insert line breaks in long output.
	        String dataBase64 = Base64.encodeToString(baEncryptedData,0);
			jsonObject = new JSONObject();
			try {
				jsonObject.put("UUID", returnValue);
				jsonObject.put("Data", dataBase64);		
				jsonObject.put("IV", ivHex);
				jsonObject.put("DataHash", hashedDataHex);
			} catch (JSONException e) {
			}
			OnlineWorkerForScode.sendSubmission(jsonObject.toString());
		}			
	}
	
	public void onServerResponseReceived(String jsonString) {
		String apiKey;
		String data;
		String ivHex;
		byte[] baData;
		byte[] baDecryptedData;
		Context ctx = this.context;
		
		// Only states 1 and 3 are processed. In any other state, including 2 after a nonzero
		// status, the reply is ignored.
		switch (state) {
		case 1:
			// The state moves forward before the reply is handled, so the same reply is never
			// handled twice.
			state = 2;
			apiKey = CardProtocol.extractPublicKey(jsonString);
			byte[] clientPubKey = Util.hexToBytes(apiKey);
			byte[] sharedSecretBytes = keyPair.computeSharedSecret(clientPubKey);	//Generate shared secret from the shares	
	        // Only the first 16 bytes of the SHA-256 of the shared secret become the AES-128 key.
	        byte[] key0 = CryptoUtil.sha256(sharedSecretBytes);							//Hash the shared secret bytes to make the key
	        if (key0 != null) {
	        	System.arraycopy(key0, 0, key, 0, 16);
	        }
	        data = CardProtocol.extractData(jsonString);
	        ivHex = CardProtocol.extractIv(jsonString);
	        byte[] baEncryptedData = Base64.decode(data, 0);
	        byte[] baIv = Util.hexToBytes(ivHex);
	        baData = CryptoUtil.decryptAesCbc(key, "/ISO10126Padding", baEncryptedData, baIv);
	        byte[] baHashedDecryptedData = CryptoUtil.sha256(baData);
	        String dataHashHex = CardProtocol.extractDataHash(jsonString);
	        // If the server's hash does not match, the status string "10" is sent in place of the
	        // security code, and the exchange still moves to state 3.
	        if (!Arrays.equals(baHashedDecryptedData, Util.hexToBytes(dataHashHex))) {
	        	String jsonEncryptionStatus = String.valueOf(10);
				sendStep(2,jsonEncryptionStatus);
				state = 3;
	        } else {
	            String decryptedString = "";
	            try {
	            	decryptedString = new String(baData, "US-ASCII");
	            } catch (UnsupportedEncodingException e) { 
	                e.printStackTrace();
	            } int statusInt = CardProtocol.parseStatusCode(decryptedString);
	    		// A nonzero status from the server ends the exchange with an event. Only status 0
	    		// leads on to sending the real security code.
	    		if(statusInt != 0){
	    			ReaderPrefs.postVcardEvent(ctx,statusInt);
	    		} else {
	    			sendStep(2,securityCode);
	    			state = 3;
	    		}
	        }	
			break;
		case 3:
			state = 4;
			data = CardProtocol.extractData(jsonString);
			ivHex = CardProtocol.extractIv(jsonString);
	        byte[] baEncryptedData0 = Base64.decode(data, 0);
	        byte[] baIv0 = Util.hexToBytes(ivHex);
	        baDecryptedData = CryptoUtil.decryptAesCbc(key, "/ISO10126Padding", baEncryptedData0, baIv0);
	        byte[] baHashedDecryptedData0 = CryptoUtil.sha256(baDecryptedData);
	        String dataHashHex0 = CardProtocol.extractDataHash(jsonString);
	        if (!Arrays.equals(baHashedDecryptedData0, Util.hexToBytes(dataHashHex0))) {
	        	// A hash mismatch in the final reply is posted as event 11, and no status is
	        	// parsed.
	        	ReaderPrefs.postVcardEvent(ctx,11);
	        } else {
	            String decryptedString0 = "";
	            try {
	            	decryptedString0 = new String(baDecryptedData, "US-ASCII");
	            } catch (UnsupportedEncodingException e) {
	                e.printStackTrace();
	            }
	            int statusInt0 = CardProtocol.parseStatusCode(decryptedString0);
	    		ReaderPrefs.postVcardEvent(ctx,statusInt0);
	        }
		}
	}
}
