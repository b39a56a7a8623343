/*
 * Rotates bytes and shorts within their own width, so bits pushed out at one end come back in at
 * the other.
 */
package util;

import kotlin.ExperimentalStdlibApi;
import kotlin.SinceKotlin;
import kotlin.WasExperimental;

public abstract class RotationsKt extends numbers.NumberExtensions {
	@SinceKotlin(version = "1.6")
	@WasExperimental(markerClass = {ExperimentalStdlibApi.class})
	public static final byte rotateLeft(byte b, int i) {
		// i & 7 reduces the distance mod 8, negatives included, so -1 becomes 7. Masking with 255
		// drops sign extension. For example, 0x81 rotated left by 1 gives 0x102 | 0x01, which
		// casts to 0x03.
		int i2 = i & 7;
		return (byte) (((b & 255) << i2) | ((b & 255) >>> (8 - i2)));
	}

	@SinceKotlin(version = "1.6")
	@WasExperimental(markerClass = {ExperimentalStdlibApi.class})
	public static final byte rotateRight(byte b, int i) {
		int i2 = i & 7;
		return (byte) (((b & 255) << (8 - i2)) | ((b & 255) >>> i2));
	}

	@SinceKotlin(version = "1.6")
	@WasExperimental(markerClass = {ExperimentalStdlibApi.class})
	public static final short rotateLeft(short s, int i) {
		// Same scheme at 16 bits. When the distance is 0, the opposite shift is by 16, which
		// yields 0 here, so the value comes back unchanged.
		int i2 = i & 15;
		return (short) (((s & 65535) >>> (16 - i2)) | ((s & 65535) << i2));
	}

	@SinceKotlin(version = "1.6")
	@WasExperimental(markerClass = {ExperimentalStdlibApi.class})
	public static final short rotateRight(short s, int i) {
		int i2 = i & 15;
		return (short) (((s & 65535) >>> i2) | ((s & 65535) << (16 - i2)));
	}
}
