/*
 * Sends the two requests of the security-code exchange. Each request URL is built as baseUrl +
 * apiRoot + a path segment + the raw JSON payload, and then OnlineRequestTask runs it with the
 * step number as a string. apiRoot, verification and context are static and shared, so they must
 * be set before the first send. The static initializer builds the three constant strings at class
 * load by picking characters from Util.charTable() by computed index.
 */
package com.evrivo.developmentkit;

import android.content.Context;

import app.mathutil.ComposeHelpers;

import app.ble2.OnlineRequestTask;

public class OnlineWorkerForScode {
	public static String apiRoot;
	public static String pendingPayload;
	public static int requestCount;
	public static OnlineVerificationForScode verification;
	public static Context context;	
	public static String jsonResult;

	public static final String registerSegment;
	public static final String submitSegment;
	public static final String baseUrl;

	// Each string is assembled from computed indices into a character table
	static {
		// The first string is 39 characters long. Each index comes from Util.constantOffset or
		// ComposeHelpers arithmetic, and a value that repeats is stored in a local and reused.
		int base = Util.constantOffset(100);
		int[] indices = new int[100];
		char[] chars = Util.charTable();
		int offset31 = Util.constantOffset(31);
		int offset18 = Util.constantOffset(18);
		int idxA = offset31 * 18 + 4;
		indices[0] = idxA;
		int idxB = indices[1] = ComposeHelpers.scaledOffset(99, 6, 2);
		indices[2] = ComposeHelpers.scaledOffset(14, 10, 1);
		int idxC = indices[3] = ComposeHelpers.scaledOffset(94, 8, 2);
		indices[4] = idxA;
		int idxD = ComposeHelpers.scaledOffset(42, 4, 2);
		indices[5] = idxD;
		int offset30 = Util.constantOffset(30);
		indices[6] = offset30 - 1;
		indices[7] = ComposeHelpers.scaledOffset(60, 2, 2);
		indices[8] = ComposeHelpers.scaledOffset(45, 5, 1);
		indices[9] = Util.constantOffset(36) - 2;
		indices[10] = idxB;
		indices[11] = ComposeHelpers.mixedOffset(109, 11, 1);
		int idxE = base * 7;
		int idxF = indices[12] = idxE + 1;
		indices[13] = idxA;
		indices[14] = Util.constantOffset(52) + 2;
		int idxG = ComposeHelpers.scaledOffset(140, 7, 2);
		indices[15] = idxG;
		int idxH = indices[16] = ComposeHelpers.scaledOffset(24, 11, 1);
		indices[17] = idxD;
		indices[18] = idxF;
		int idxI = indices[19] = offset18 * 9;
		indices[20] = idxD;
		indices[21] = idxG;
		indices[22] = idxE;
		int idxJ = Util.constantOffset(48) * 12;
		indices[23] = idxJ - 2;
		indices[24] = ComposeHelpers.mixedOffset(109, 11, 1);
		indices[25] = idxC;
		indices[26] = idxH;
		int idxK = idxJ + 2;
		indices[27] = idxK;
		indices[28] = ComposeHelpers.scaledOffset(60, 2, 2);
		indices[29] = idxG;
		indices[30] = idxK;
		indices[31] = Util.constantOffset(102) * 11;
		indices[32] = idxA;
		indices[33] = offset30 * 14 + 1;
		indices[34] = idxI;
		indices[35] = idxG;
		indices[36] = idxK;
		indices[37] = Util.constantOffset(102) * 11;
		indices[38] = ComposeHelpers.scaledOffset(54, 18, 2);
		StringBuilder builder = new StringBuilder(100);
		// The loop reads exactly the first 39 indices. Any index beyond the table length would
		// throw during class initialization.
		for (int n = 0; n < 39; n++) {
			builder.append(chars[indices[n]]);
		}
		registerSegment = builder.toString();

		// The second string is built the same way, with a fresh index array, and is 44 characters
		// long.
		int base2 = Util.constantOffset(100);
		int[] indices2 = new int[100];
		char[] chars2 = Util.charTable();
		int idx2A = ComposeHelpers.scaledOffset(31, 18, 4);
		indices2[0] = idx2A;
		indices2[1] = ComposeHelpers.scaledOffset(99, 6, 2);
		indices2[2] = ComposeHelpers.scaledOffset(14, 10, 1);
		int idx2B = ComposeHelpers.scaledOffset(94, 8, 2);
		indices2[3] = idx2B;
		indices2[4] = idx2A;
		int offset42 = Util.constantOffset(42);
		int idx2C = offset42 * 4 + 2;
		indices2[5] = idx2C;
		int offset30b = Util.constantOffset(30);
		indices2[6] = offset30b - 1;
		indices2[7] = ComposeHelpers.scaledOffset(60, 2, 2);
		indices2[8] = ComposeHelpers.scaledOffset(45, 5, 1);
		int idx2D = indices2[9] = Util.constantOffset(36) - 2;
		indices2[10] = ComposeHelpers.scaledOffset(99, 6, 2);
		int idx2E = ComposeHelpers.mixedOffset(109, 11, 1);
		indices2[11] = idx2E;
		int idx2F = base2 * 7;
		int idx2G = idx2F + 1;
		indices2[12] = idx2G;
		indices2[13] = idx2A;
		indices2[14] = ComposeHelpers.scaledOffset(45, 5, 1);
		int idx2H = ComposeHelpers.scaledOffset(140, 7, 2);
		indices2[15] = idx2H;
		indices2[16] = idx2E;
		indices2[17] = idx2B;
		int idx2I = indices2[18] = ComposeHelpers.mixedOffset(26, 8, 1);
		int idx2J = Util.constantOffset(48) * 12;
		int idx2K = idx2J + 2;
		indices2[19] = idx2K;
		indices2[20] = idx2C;
		indices2[21] = idx2G;
		indices2[22] = Util.constantOffset(18) * 9;
		indices2[23] = idx2C;
		indices2[24] = idx2H;
		indices2[25] = idx2F;
		indices2[26] = idx2J - 2;
		indices2[27] = idx2E;
		indices2[28] = idx2B;
		indices2[29] = ComposeHelpers.scaledOffset(24, 11, 1);
		indices2[30] = idx2K;
		indices2[31] = idx2D;
		indices2[32] = offset42 * 10;
		indices2[33] = idx2G;
		indices2[34] = idx2H;
		indices2[35] = idx2A;
		indices2[36] = offset30b * 14 + 1;
		indices2[37] = ComposeHelpers.mixedOffset(87, 12, 1);
		indices2[38] = idx2H;
		indices2[39] = idx2E;
		indices2[40] = idx2B;
		indices2[41] = idx2I;
		indices2[42] = idx2K;
		indices2[43] = ComposeHelpers.scaledOffset(54, 18, 2);
		StringBuilder builder2 = new StringBuilder(100);
		for (int n = 0; n < 44; n++) {
			builder2.append(chars2[indices2[n]]);
		}
		submitSegment = builder2.toString();

		// The third string is 8 characters long. Chained assignments give positions 1 and 2, and
		// positions 6 and 7, the same index.
		int[] indices3 = new int[100];
		char[] chars3 = Util.charTable();
		indices3[0] = ComposeHelpers.scaledOffset(60, 8, 1);
		indices3[2] = indices3[1] = ComposeHelpers.scaledOffset(24, 11, 1);
		indices3[3] = ComposeHelpers.scaledOffset(14, 10, 1);
		indices3[4] = Util.constantOffset(102) * 11;
		indices3[5] = ComposeHelpers.scaledOffset(20, 17, 3);
		indices3[7] = indices3[6] = ComposeHelpers.scaledOffset(31, 18, 4);
		StringBuilder builder3 = new StringBuilder(100);
		for (int n = 0; n < 8; n++) {
			builder3.append(chars3[indices3[n]]);
		}
		baseUrl = builder3.toString();
		requestCount = 0;
	}
	
	public static void sendRegistration(String payload) {
		pendingPayload = payload;
		// apiRoot is concatenated as it stands. If it was never set, Java inserts the text "null".
		String str = baseUrl + apiRoot + registerSegment + pendingPayload;        
        // "1" marks the registration step and "2" the submission step. OnlineRequestTask gets the
        // shared verification object to handle the reply.
        new OnlineRequestTask(verification).execute(str,"1");		
	}
		
	public static void sendSubmission(String jsonString) {	
		// pendingPayload always holds the most recent payload, so it is overwritten by each send.
		pendingPayload = jsonString;
		String str = baseUrl + apiRoot + submitSegment + pendingPayload;
		new OnlineRequestTask(verification).execute(str,"2");
	}
}
