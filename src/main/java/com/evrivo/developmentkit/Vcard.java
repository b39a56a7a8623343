/*
 * Holds one virtual card, mostly as hex-string fields, and converts between its stored and usable
 * forms. A per-card key is derived from the device key joined with the card id. That key encrypts
 * payloads passed to setSlotValue and, unless bit 0 of the first options byte is set, the data
 * field; getData, decryptPid and decryptVisitor reverse this. The first two options bytes act as
 * flag sets for the canDisplay and is methods. createVcard builds a default CSN card from the
 * static defaults, a key assembled by two background tasks and an HMAC-tagged data field.
 */
package com.evrivo.developmentkit;

import android.content.ContentValues;
import android.content.Context;

import app.dispatch.MultiTypeHolder;

import app.mathutil.ComposeHelpers;

import java.util.concurrent.CountDownLatch;

import app.ble2.CardKeyDeriver;
import app.ble2.CardProtocol;
import app.ble2.CryptoUtil;
import app.ble2.PayloadTask;
import app.ble2.VcardDatabase;

public class Vcard
{
	/**
	 * Values kept in type: the boolean constructor picks TYPE_ONLINE or TYPE_DEFAULT, and
	 * createVcard always finishes with TYPE_CSN.
	 */
	public static final int TYPE_DEFAULT = 0;
	public static final int TYPE_CSN = 1;
	public static final int TYPE_CSN_PLUS = 2;
	public static final int TYPE_ONLINE = 3;

	/**
	 * Built once in the static block; defaultConfName is also parsed as hex to build confNameHash.
	 */
	public static final String defaultConfName;
	public static final String defaultName;
	public static final String defaultSiteCode;
	/**
	 * Uppercased text of the default conf name's bytes; verifyHash compares the first 14 bytes of
	 * a raw record against it.
	 */
	public static final String confNameHash;
	/**
	 * Put by createVcard in front of the 8 hex characters of the truncated HMAC.
	 */
	public static final String dataPrefix;

	public static final String defaultOptions;
	public static final String defaultPrefix;
	
	// builds the default field values from the character table
	static {
		// Each default is made by picking characters from a freshly built table at computed
		// indices: 4 for the site code, 28 each for the name and conf name, 2 each for the options
		// and prefix, and 4 for the data prefix. Each loop bound equals the length of its string,
		// so only that many leading entries of the 100-slot array are read.
		int[] indices = new int[100];
		char[] result = Util.buildCharTable();
		indices[0] = ComposeHelpers.scaleWithOffset(51, 15, 3);
		indices[1] = ComposeHelpers.scaleWithOffset(35, 14, 3);
		indices[2] = Util.constantOffset(33) - 3;
		indices[3] = Util.constantOffset(36) - 2;

		StringBuilder sb = new StringBuilder(100);
		for (int i = 0; i < 4; i++)
		{
			sb.append(result[indices[i]]);
		}

		defaultSiteCode = sb.toString();

		int hundred = Util.constantOffset(100);
		indices = new int[100];
		result = Util.buildCharTable();
		int index51 = Util.constantOffset(51) * 15 + 3;
		int fifteen = Util.constantOffset(15);
		indices[0]  = index51;
		indices[1]  = ComposeHelpers.scaleWithOffset(135, 15, 1);
		indices[2]  = index51;
		int index17 = ComposeHelpers.scaleWithOffset(17, 15, 2);
		indices[3]  = index17;
		int index55 = Util.constantOffset(55) * 16;
		indices[4]  = index55;
		int index72 = ComposeHelpers.scaleWithOffset(72, 16, 3);
		indices[5]  = index72;
		indices[6]  = index55;
		indices[7]  = index17;
		int index70 = Util.constantOffset(70) * 15;
		indices[8]  = index70;
		int index15 = indices[9] = fifteen * 14 + 2;
		indices[10] = index17;
		int index100 = hundred * 7;
		indices[11] = index100 + 1;
		indices[12] = index55;
		indices[13] = ComposeHelpers.scaledIndex(26, 8, 1);
		indices[14] = index55;
		indices[15] = index70;
		indices[16] = index55;
		indices[17] = index72;
		indices[18] = index55;
		indices[19] = index100;
		indices[20] = index55;
		indices[21] = index51;
		indices[22] = index70;
		indices[23] = index15;
		indices[24] = index17;
		indices[25] = index72;
		indices[26] = index17;
		indices[27] = index17;

		StringBuilder nameBuilder = new StringBuilder(100);
		for (int i = 0; i < 28; i++)
		{
			nameBuilder.append(result[indices[i]]);
		}

		// The name and conf name are uppercased after assembly; the other defaults keep the
		// table's case.
		defaultName = nameBuilder.toString().toUpperCase();

		int confHundred = Util.constantOffset(100);
		indices = new int[100];
		result = Util.buildCharTable();
		int confIndex17 = Util.constantOffset(17) * 15 + 2;
		int confFifteen = Util.constantOffset(15);
		indices[0]  = confIndex17;
		indices[1]  = ComposeHelpers.scaleWithOffset(135, 15, 1);
		int confIndex55 = Util.constantOffset(55) * 16;
		indices[2]  = confIndex55;
		int confIndex26 = indices[3] = ComposeHelpers.scaledIndex(26, 8, 1);
		indices[4]  = confIndex55;
		indices[5]  = ComposeHelpers.scaleWithOffset(140, 7, 2);
		indices[6]  = confIndex55;
		indices[7]  = confIndex55;
		int confIndex70 = Util.constantOffset(70) * 15;
		indices[8]  = confIndex70;
		int confIndex15 = indices[9] = confFifteen * 14 + 2;
		indices[10] = confIndex17;
		int confIndex100 = confHundred * 7;
		indices[11] = confIndex100 + 1;
		indices[12] = confIndex55;
		indices[13] = confIndex26;
		indices[14] = confIndex55;
		indices[15] = confIndex70;
		indices[16] = confIndex55;
		int confIndex72 = indices[17] = ComposeHelpers.scaleWithOffset(72, 16, 3);
		indices[18] = confIndex55;
		indices[19] = confIndex100;
		indices[20] = confIndex55;
		indices[21] = ComposeHelpers.scaleWithOffset(51, 15, 3);
		indices[22] = confIndex70;
		indices[23] = confIndex15;
		indices[24] = confIndex17;
		indices[25] = confIndex72;
		indices[26] = confIndex17;
		indices[27] = confIndex17;

		StringBuilder confNameBuilder = new StringBuilder(100);
		for (int i = 0; i < 28; i++)
		{
			confNameBuilder.append(result[indices[i]]);
		}

		defaultConfName = confNameBuilder.toString().toUpperCase();

		// The 28 conf-name characters are read as 14 bytes, the same count verifyHash takes from a
		// raw record.
		confNameHash = CardProtocol.bytesToString(Util.hexToBytes(defaultConfName)).toUpperCase();

		indices = new int[100];
		result = Util.buildCharTable();
		indices[0]  = ComposeHelpers.scaleWithOffset(15, 14, 2);
		indices[1]  = ComposeHelpers.scaleWithOffset(35, 14, 3);

		StringBuilder optionsBuilder = new StringBuilder(100);
		for (int i = 0; i < 2; i++)
		{
			optionsBuilder.append(result[indices[i]]);
		}

		defaultOptions = optionsBuilder.toString();

		indices = new int[100];
		result = Util.buildCharTable();
		indices[0]  = ComposeHelpers.scaleWithOffset(72, 16, 2);
		indices[1]  = ComposeHelpers.scaleWithOffset(35, 14, 3);

		StringBuilder prefixBuilder = new StringBuilder(100);
		for (int i = 0; i < 2; i++)
		{
			prefixBuilder.append(result[indices[i]]);
		}

		defaultPrefix = prefixBuilder.toString();

		indices = new int[100];
		result = Util.buildCharTable();
		int index15x14 = ComposeHelpers.scaleWithOffset(15, 14, 2);
		indices[0] = index15x14;
		indices[1] = index15x14;
		indices[2] = index15x14;
		indices[3] = ComposeHelpers.scaleWithOffset(17, 15, 2);

		StringBuilder dataPrefixBuilder = new StringBuilder(100);
		for (int i = 0; i < 4; i++)
		{
			dataPrefixBuilder.append(result[indices[i]]);
		}

		dataPrefix = dataPrefixBuilder.toString();
	}

	public int index;
	
	public int type; // CSN, CSN+ or online
	/**
	 * -1 until storeSlotValue stores slot 0, 1 or 2; after that it holds the slot written last.
	 */
	public int slot;
	
	public String vcardId;
	public String confName;
	public String name;
	public String data;
	public String options;
	public String siteCode;

	/**
	 * Lazy caches of the decoded name texts. setName and setConfName reset them, but assigning
	 * name or confName directly does not, so the old text would still be returned.
	 */
	public String confNameAscii;
	public String nameAscii;
	
	/**
	 * Hex strings; setSlotValue stores them encrypted under deriveKey(), while createVcard stores
	 * them unencrypted.
	 */
	public String pidPayload;
	public String visitorPayload;
	
	public String uuid;
	public String originatingServer;
	public int status;
	public int remotesPosition;
	public int transferable;
	
	/**
	 * Comma-separated. Field 0 is the start time read by getTimeToBegin and field 2 is returned by
	 * getVisitorTime; any non-empty value makes isVisitor true.
	 */
	public String visitorInfo;
	
	public int state;
	
	/**
	 * Leaves uuid, originatingServer and visitorInfo null and status, remotesPosition and state at
	 * 0, unlike the boolean constructor.
	 */
	public Vcard()
	{
		index = 1;
		vcardId = "";
		confName = "";
		name = "";
		data = "";
		options = "";
		siteCode = "";
		pidPayload = "";
		visitorPayload = "";
		slot = -1;
		type = TYPE_DEFAULT;
		transferable = 0;
		confNameAscii = null;
		nameAscii = null;
	}

	/**
	 * Sets every string field to empty, remotesPosition to 2 and state to 1; only type depends on
	 * isOnline.
	 */
	public Vcard(boolean isOnline)
	{
		index = 1;
		vcardId = "";
		confName = "";
		name = "";
		data = "";
		options = "";
		siteCode = "";
		uuid = "";
		originatingServer = "";
		pidPayload = "";
		visitorPayload = "";
		status = 0;
		remotesPosition = 2;
		transferable = 0;
		slot = -1;
		
		if(isOnline)
		{
			type = TYPE_ONLINE;
		}
		else
		{
			type = TYPE_DEFAULT;
		}
		
		visitorInfo = "";
		state = 1;
		
		confNameAscii = null;
		nameAscii = null;
	}
	
	/**
	 * Fields come through getters except data, which is copied raw so encrypted data stays
	 * encrypted; because the id is copied too, the derived key still matches it. Payloads are
	 * copied only when loadKeys is true and stay empty otherwise, and the ASCII caches start null.
	 */
	public Vcard(Vcard _vcard, boolean loadKeys)
	{
		this(); //calls the constructor with no params
		
		this.vcardId = _vcard.getId();
		this.confName = _vcard.getConfName();
		this.name = _vcard.getName();
		this.data = _vcard.data;
		this.options = _vcard.getOptions();
		this.siteCode = _vcard.getSiteCode();
		this.slot = _vcard.slot;
		this.index = _vcard.getIndex();
        this.type = _vcard.getType();
        this.uuid = _vcard.getUUID();
        this.originatingServer = _vcard.getOriginatingServer();
        this.status = _vcard.getStatus();
        this.remotesPosition = _vcard.getRemotesPosition();
        this.transferable = _vcard.getIsTransferable();
		this.visitorInfo = _vcard.visitorInfo; 

		this.state = _vcard.getState();
        
		if(loadKeys)
		{
			this.pidPayload = _vcard.pidPayload;
			this.visitorPayload = _vcard.visitorPayload;
		}
	}
	
	public static Vcard createVcard(Context context, boolean isGuest)
	{
		Vcard vcard = new Vcard();
		
		//setting the default name, confname, site code, and options
		vcard.setName(defaultName);
		vcard.setConfName(defaultConfName);
		vcard.setSiteCode(defaultSiteCode);
		// Options must be set before setData: setData returns without storing when options is
		// empty, and it reads bit 0 to choose plain or encrypted storage.
		vcard.setOptions(defaultOptions);

		//generate a fresh nonce
		String nonce = Util.toHexString(Util.randomBytes16());
		
		//generating fresh keyA
		MultiTypeHolder holder = new MultiTypeHolder(12);
		byte[] keyBytes;
		
		if(context == null)
		{
			keyBytes = new byte[16];
		}
		else
		{
			// The latch starts at 2 and await blocks until it has been counted down twice. Each
			// task reaches the holder through a static field, which is assigned before that task's
			// thread starts; these static fields are shared by every call.
			holder.first = new CountDownLatch(2);
			holder.second = new PayloadTask(0);
			holder.third = new PayloadTask(1);

			PayloadTask.firstHolder = holder;
			new Thread((PayloadTask) holder.second).start();
			PayloadTask.secondHolder = holder;
			new Thread((PayloadTask) holder.third).start();

			try {
				((CountDownLatch) holder.first).await();
			} catch (InterruptedException e) {
				// An interruption is only printed, and the results are then read in whatever state
				// the tasks reached.
				e.printStackTrace();
			}
			// The key is the first 8 bytes of each task's result placed end to end: 8 + 8 = 16
			// bytes, which become 32 hex characters.
			keyBytes = Util.copyRange(Util.concat(Util.copyRange(((PayloadTask) holder.second).result, 0, 8), Util.copyRange(((PayloadTask) holder.third).result, 0, 8)), 0, 16);
		}

		String freshKeyA = Util.toHexString(keyBytes);

		//generating a random data field
		byte[] dataBytes = new byte[32];
		// The following steps fill a 32-byte buffer from random bytes, and only bytes 0–15 are
		// used at the end. Math.abs of a byte is at most 128, so product lies in 0..16384, and 63²
		// = 3969 splits the branches: products below 105 take neither branch, 105..3969 take the
		// parity test, and larger ones take the power-ratio write.
		int base = Math.abs(CryptoUtil.randomByte());
		int product = Math.abs(Math.abs(CryptoUtil.randomByte()) * base);
		CryptoUtil.randomByte();
		byte seed = CryptoUtil.pickRandomByte();
		dataBytes[13] = 39;
		if (product >= 105)
		{
			if (product > Math.pow(63.0, 2.0))
			{
				dataBytes[6] = (byte) (int) ComposeHelpers.computePowerRatio(product * 2 + 1, 2.0, 1.0, dataBytes[6]);
				product++;
			}
			else
			{
				int parity = product % 2;
				int seedNext = seed + 1;
				if (parity == ComposeHelpers.multiplyModulo(seed * seed, seedNext, seedNext, 4))
				{
					dataBytes[1] = (byte) (int) ComposeHelpers.computePowerRatio(product * 2 + 1, 2.0, 1.0, dataBytes[1]);
				}
			}
		}
		dataBytes[10] = 46;
		int counter = product + 2;
		int offset = product + counter;
		dataBytes[0] = (byte) (seed / counter);
		// These index writes lie outside the try block below, so an exception from them is not
		// caught and ends createVcard.
		dataBytes[CryptoUtil.deriveByte(offset)] = (byte) (CryptoUtil.deriveOffsetByte(counter) + 143);
		dataBytes[5] = (byte) (dataBytes[CryptoUtil.deriveByte(offset)] + 94);
		dataBytes[7] = -10;

		// Runs exactly three times. counter starts at product + 2, so it is at least 2, and it
		// only ever grows; counter % 16 + 16 therefore always indexes 16..31.
		for (int round = 0; round < 3; round++)
		{
			if (counter < 105)
			{
				offset++;
			}
			else if (counter > Math.pow(63.0, 2.0))
			{
				dataBytes[6] = (byte) (int) ComposeHelpers.computePowerRatio(counter * 2 + 1, 2.0, 1.0, dataBytes[6]);
				counter++;
			}
			else
			{
				int parity = counter % 2;
				int seedNext = seed + 1;
				if (parity == ComposeHelpers.multiplyModulo(seed * seed, seedNext, seedNext, 4))
				{
					dataBytes[1] = (byte) (int) ComposeHelpers.computePowerRatio(counter * 2 + 1, 2.0, 1.0, dataBytes[1]);
				}
			}
			dataBytes[counter % 16 + 16] = (byte) ((byte) counter * seed + base);
		}

		dataBytes[11] = 98;
		float baseFloat = base;
		dataBytes[CryptoUtil.computeIndex(baseFloat, counter)] = 49;
		dataBytes[2] = (byte) (dataBytes[CryptoUtil.deriveByte(offset)] + 21);
		dataBytes[CryptoUtil.deriveOffsetByte(offset)] = -27;
		byte roundByte = CryptoUtil.deriveRoundByte(counter);
		dataBytes[CryptoUtil.deriveRoundByte(seed) + roundByte] = (byte) (dataBytes[CryptoUtil.deriveHalfByte(base, offset) - 1] + 45);

		// the bounds check runs only after the series was summed without an error
		boolean summed = false;
		int sum = 0;
		double pow = 0;
		try
		{
			// A zero from deriveByte(base) makes this division throw ArithmeticException, which
			// the catch below handles like a bad index; summed then stays false.
			if ((counter * offset - offset) / CryptoUtil.deriveByte(base) == 12)
			{
				while (counter > 0)
				{
					// For counter ≥ 2 the term 1/counter⁴ is below 1 and the int cast drops it, so
					// sum stays 0 until counter is 1. Starting from 3, sum goes 0, 0, 1, and the
					// last write sets dataBytes[0] to 1.
					sum = (int) (1.0 / Math.pow(counter, 4.0) + sum);
					counter--;
					dataBytes[counter % 32] = (byte) sum;
				}
				pow = Math.pow(3.140000104904175, 4.0);
				summed = true;
			}
		}
		catch (Exception e)
		{
			dataBytes[CryptoUtil.deriveHalfByte(counter, offset)] = -13;
			dataBytes[4] = -83;
			dataBytes[9] = dataBytes[CryptoUtil.deriveOffsetByte(counter)];
		}
		if (summed && ComposeHelpers.computeLinear(pow / 90.0, sum, 100.0, 100.0) < 1.0)
		{
			// After the loop counter is 0, so the new offset is (int)(-1.0 / 1²) = -1.
			offset = (int) (-1.0 / Math.pow(counter * 2 + 1, 2.0));
		}

		dataBytes[1] = (byte) (dataBytes[3] - 132);
		dataBytes[CryptoUtil.computeIndex(baseFloat, offset) * 2] = dataBytes[CryptoUtil.computeIndex(seed, offset)];
		dataBytes[15] = 52;

        // Only the first 16 of the 32 bytes are hex-encoded, giving 32 hex characters before the
        // device id is appended.
        StringBuilder sb = new StringBuilder(Util.toHexString(Util.copyRange(dataBytes,  0, 16)));

		//appending the device ID
		sb.append(CardProtocol.getDeviceId(context));

		String rawString;
		// Guest cards hash the encoded bytes and the device id alone, while other cards add a
		// random hex suffix from randomHexString(2).
		if(isGuest)
		{
			rawString = sb.toString();
		}
		else
		{
			rawString = ComposeHelpers.builderOf(sb.toString()).append(Util.randomHexString(2)).toString();
		}
		
		// The raw string is read as hex and tagged with an HMAC keyed by freshKeyA; the first 4
		// bytes of the tag give the 8 hex characters placed after dataPrefix.
		byte[] hashedString = Util.copyRange(CryptoUtil.hmac(freshKeyA, Util.hexToBytes(rawString)), 0, 4);
		String data = Util.toHexString(hashedString);
		
		vcard.setData(dataPrefix + data);

		// Both values are stored unencrypted: slot 0 puts the key into pidPayload and slot 1 puts
		// the nonce into visitorPayload, leaving slot at 1.
		vcard.storeSlotValue(0, freshKeyA, false);

		//storing the nonce that was generated
		vcard.storeSlotValue(1, nonce, false);
		
		vcard.setType(TYPE_CSN);
		
		return vcard;
	}
	
	/**
	 * Only the first 14 bytes take part; they are decoded to text, uppercased and compared with
	 * confNameHash.
	 */
	public static boolean verifyHash(byte[] _rawBytes)
	{
		byte[] hashBytes = Util.copyRange(_rawBytes, 0, 14);
		
		String confData = CardProtocol.bytesToString(Util.hexToBytes(Util.toHexString(hashBytes)));
		
		if(confData.toUpperCase().equals(confNameHash))
		{
		    return true;
		}
		else
		{
			return false;
		}
	}
	
	//content values filled with random hex strings
	public static ContentValues random()
	{
		// Fills 11 columns, each with a random hex string, including the status and type columns.
		ContentValues returnCV = new ContentValues();

		returnCV.put(VcardDatabase.confNameColumn, Util.randomHexString(14)); // random conf name
		returnCV.put(VcardDatabase.nameColumn, Util.randomHexString(14)); // random card name
		returnCV.put(VcardDatabase.dataColumn, Util.randomHexString(48));
		returnCV.put(VcardDatabase.optionsColumn, Util.randomHexString(1));
		returnCV.put(VcardDatabase.siteCodeColumn, Util.randomHexString(2));
		returnCV.put(VcardDatabase.statusColumn, Util.randomHexString(1));
		returnCV.put(VcardDatabase.uuidColumn, Util.randomHexString(16));
		returnCV.put(VcardDatabase.serverColumn, Util.randomHexString(16));
		returnCV.put(VcardDatabase.keyColumnA, Util.randomHexString(16));
		returnCV.put(VcardDatabase.keyColumnB, Util.randomHexString(16));
		returnCV.put(VcardDatabase.typeColumn, Util.randomHexString(1));
		
		return returnCV;
	}
	
	/**
	 * Null values are ignored; anything else goes through storeSlotValue with encryption on, so
	 * fieldValue is read as hex.
	 */
	public final void setSlotValue(int slotToSet, String fieldValue)
	{
		if(fieldValue == null)
		{
			return;
		}
		
		storeSlotValue(slotToSet, fieldValue, true);
	}
	
	/**
	 * With isEncrypted the hex value is decoded, encrypted under deriveKey() and re-encoded as
	 * hex. Slot numbers outside 0..2 return before slot is updated, so their value is dropped and
	 * slot keeps its old value, but encryption has already run for them.
	 */
	public final void storeSlotValue(int slotToSet, String fieldValue, boolean isEncrypted)
	{
		// Encrypt the payload
		if (isEncrypted)
		{
			fieldValue = Util.toHexString(CryptoUtil.runCipherInput(CryptoUtil.createEncryptCipher(Util.hexToBytes(deriveKey())), Util.hexToBytes(fieldValue)));
		}

		// slot 2 stores the value in both payloads
		switch(slotToSet)
		{
			case 0:
				pidPayload = fieldValue;
				break;
			
			case 1:
				visitorPayload = fieldValue;
				break;
			
			case 2:
				pidPayload = fieldValue;
				visitorPayload = fieldValue;
				break;

			default:
				return;
		}

		// save vcard slot to be used to generate keys
		this.slot = slotToSet;
	}
	
	/**
	 * Each display flag tests one bit of the first options byte; when options can't be parsed that
	 * byte is 0 and every display flag is false.
	 */
	public boolean canDisplayButtonLeft1()
	{
		return Util.isBitSet(getOptionsByte0(), 3);
	}
	
	public boolean canDisplayButtonLeft2()
	{
		return Util.isBitSet(getOptionsByte0(), 5);
	}
	
	public boolean canDisplayButtonRight1()
	{
		return Util.isBitSet(getOptionsByte0(), 4);
	}
	
	public boolean canDisplayButtonRight2()
	{
		return Util.isBitSet(getOptionsByte0(), 6);
	}
	
	public boolean canDisplayConfName()
	{
		return Util.isBitSet(getOptionsByte0(), 2);
	}
	
	public boolean canDisplaySiteCode()
	{
		return Util.isBitSet(getOptionsByte0(), 1);
	}
	
	public boolean canDisplayVcardData()
	{
		return Util.isBitSet(getOptionsByte0(), 0);
	}

	/**
	 * Null or empty payloads come back unchanged; anything else is decrypted with the key derived
	 * for the current id.
	 */
	public final String decryptPid()
	{
		if(pidPayload == null || pidPayload.length() == 0)
		{
			return pidPayload;
		}
		else
		{
			return CryptoUtil.decryptString(deriveKey(), pidPayload);
		}
	}
	
	/**
	 * Follows the same rules as decryptPid, for the visitor payload.
	 */
	public final String decryptVisitor()
	{
		if(visitorPayload == null || visitorPayload.length() == 0)
		{
			return visitorPayload;
		}
		else
		{
			return CryptoUtil.decryptString(deriveKey(), visitorPayload);
		}
	}
	
	//derives the vcard key from the device key and the vcard id, then wipes the device key copy
	public final String deriveKey()
	{
		// Each call builds a new deriver. The result is cloned before the deriver's key field is
		// overwritten with random bytes and set to null, so the wipe can't alter keyCopy even if
		// deriveKey returned that same array.
		CardKeyDeriver keyDeriver = new CardKeyDeriver(ArcBlue.instance.appContext);
		byte[] keyCopy = keyDeriver.deriveKey().clone();
		Util.fillRandom(keyDeriver.key);
		keyDeriver.key = null;
		
		// The device key's hex and the card id are joined as text, and the derived result is cut
		// to 16 bytes and returned as 32 hex characters.
		return Util.toHexString(Util.copyRange(CryptoUtil.deriveKey(Util.toHexString(keyCopy) + getId(), false), 0, 16));
	}
	
	public String getConfName() { return confName; }

    /**
     * Decoded once from the hex conf name and then cached; a null or empty conf name returns ""
     * without caching anything.
     */
    public String getConfNameASCII()
    {
    	if(confNameAscii != null)
    	{
    		return confNameAscii;
    	}
    	
        return (confName != null && confName.length() > 0) ? (confNameAscii = CardProtocol.bytesToString(Util.hexToBytes(confName))) : "";
    }

	/**
	 * Mirrors setData: with options bit 0 set, data is held as plain text, otherwise it is
	 * decrypted here. Changing options after setData therefore changes how the stored data is
	 * read.
	 */
	public String getData()
	{
		if(data == null || data.length() == 0)
		{
			return data;
		}
		else
		{
			return canDisplayVcardData() ? data : CryptoUtil.decryptString(deriveKey(), data);
		}
	}
	
	/**
	 * Expects a 4-hex-digit byte count followed by the bytes: "0003A1B2C3FF" gives count 3, end 4
	 * + 3·2 = 10, and returns "A1B2C3". A non-hex count leaves 0 and returns "", a count past the
	 * end returns "0000", and null data or data of 4 characters or fewer returns "".
	 */
	public String getDataBytesOnly()
	{
        String data = getData();

        if (data != null && data.length() > 4)
        {
            try
            {
                // the first 4 hex chars hold the byte count
                String countStr = data.substring(0, 4);

                int count = 0;

                try
                {
                    count = Integer.parseInt(countStr, 16);
                }
                catch (Exception e)
                {

                }

                int end = (count * 2) + 4;

                data = data.substring(4, end);
            }
            catch (Exception e)
            {
                data = "0000";
                e.printStackTrace();
            }
        }
        else
        {
            data = "";
        }

        return data;
	}

	public String getId() { return vcardId; }
	public int getIndex() { return index; }
	public int getIsTransferable() { return transferable; }
	public String getName() { return name; }

    /**
     * Uses the same caching as getConfNameASCII and is reset by setName.
     */
    public String getNameASCII()
    {
        if(nameAscii != null)
        {
            return nameAscii;
        }
    	
    	return (name != null && name.length() > 0) ? (nameAscii = CardProtocol.bytesToString(Util.hexToBytes(name))) : "";
    }
	
	public String getOptions() { return options; }
	public String getOriginatingServer() { return originatingServer; }
	public int getRemotesPosition() { return remotesPosition; }
	public String getSiteCode() { return siteCode; }
	public int getState() { return state; }
	public int getStatus() { return status; }
	
	//gets the time left until the visitor's start time, or -1 if no visitor info is set
	public long getTimeToBegin(String currSusTime)
	{
		if(visitorInfo == null || visitorInfo.equals(""))
		{
			return -1;
		}
		
		//strip off the time zone and replace it with UTC
		if(currSusTime.length() > 23)
		{
			// Anything after the first 23 characters is replaced by "+0000", so a longer time
			// string is marked as UTC without its clock value being shifted.
			currSusTime = currSusTime.substring(0, 23);
			currSusTime += "+0000";
		}
		
		// Field 0 of visitorInfo is completed with ".000+0000" before the difference between the
		// two times is taken.
		return Util.getTimeDifferenceInMillis(currSusTime, visitorInfo.split(",")[0] + ".000+0000");
	}
	
	public int getType() { return type; }
	public String getUUID() { return uuid; }
	/**
	 * Returns the third comma field, so visitorInfo needs at least three fields; an empty string
	 * splits into a single element, and index 2 then throws.
	 */
	public String getVisitorTime() { return visitorInfo != null ? visitorInfo.split(",")[2] : null; }

	/**
	 * Parses the first two hex characters; null, short or non-hex options all yield 0. Values
	 * above 7F wrap to negative bytes, for example "A5" gives -91.
	 */
	public final byte getOptionsByte0()
	{
		//only the first 2 bytes of the options field matter
		byte byte0 = 0;
		
		try
		{
			byte0 = (byte) Integer.parseInt(options.substring(0, 2), 16);
		}
		catch(Exception e)
		{
			
		}
		
		return byte0;
	}
	
	/**
	 * Needs at least 4 characters. Unlike getOptionsByte0 there is no catch, so non-hex characters
	 * at positions 2–3 throw NumberFormatException and null options throw NullPointerException.
	 */
	public final byte getOptionsByte1()
	{
		byte byte1 = 0;
		
		if (options.length() > 3) {
			byte1 = (byte) Integer.parseInt(options.substring(2, 4), 16);
		}
		
		return byte1;
	}
	
	public boolean isCSN()
	{
		return this.type == TYPE_CSN;
	}
	
	public boolean isCSNplus()
	{
		return this.type == TYPE_CSN_PLUS;
	}
	
	//checks if pid is in bcd encoding or not
	public boolean isPidBCDEncoded()
	{
		// Bit 7 clear means BCD, so unparseable options, read as byte 0, count as BCD.
		return !Util.isBitSet(getOptionsByte0(), 7);
	}
	
	public boolean isProtocol3i()
	{
		return Util.isBitSet(getOptionsByte1(), 0);
	}
	
	public boolean isScreenUnlockRequiredToAuth()
	{
		return Util.isBitSet(getOptionsByte1(), 1);
	}
	
	public boolean isTransferable()
	{
		// Only exactly 1 counts as transferable; any other value gives false.
		return transferable == 1;
	}
	
	public boolean isVcardNotDeletable()
	{
		return Util.isBitSet(getOptionsByte1(), 2); 
	}
	
	//is a visitor if visitor info is present
	public boolean isVisitor()
	{
		if(visitorInfo != null && !visitorInfo.isEmpty())
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	public void setConfName(String _confName)
	{
		// Clearing the cache makes getConfNameASCII decode the new value on its next call.
		confNameAscii = null;
		confName = _confName;
	}
	
	/**
	 * Ignored while options is null or empty, so options has to be set first; encrypted data is
	 * stored as hex ciphertext under the current id's key.
	 */
	public void setData(String _data)
	{
		if(options == null || options.length() == 0)
		{
			return;
		}
		
		this.data = canDisplayVcardData() ? _data : Util.toHexString(CryptoUtil.runCipherInput(CryptoUtil.createEncryptCipher(Util.hexToBytes(deriveKey())), Util.hexToBytes(_data)));
	}
	
	/**
	 * deriveKey depends on the id, so after a change, payloads and data encrypted earlier need the
	 * old id's key to be read back.
	 */
	public void setId(String _id) { this.vcardId = _id; }
	public void setIndex(int _index) { this.index = _index; }
	public void setIsTransferable(int _bool) { this.transferable = _bool; }
	
	public void setName(String _name)
	{
		nameAscii = null;
		name = _name;
	}
	
	public void setOptions(String _options) { this.options = _options; }
	public void setOriginatingServer(String _server) { this.originatingServer = _server; }
	public void setRemotesPosition(int _remotesPosition) { this.remotesPosition = _remotesPosition; }
	public void setSiteCode(String _siteCode) { this.siteCode = _siteCode; }
	public void setState(int _state) { this.state = _state; }
	public void setStatus(int _status) { this.status = _status; }
	public void setType(int _type) { this.type = _type; }
}
