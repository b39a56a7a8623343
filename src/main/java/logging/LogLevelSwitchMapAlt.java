/*
 * Table mapping LDLogLevel ordinals to case numbers 1 to 4 for DEBUG, INFO, WARN and ERROR, used
 * to switch on a log level. Any other level maps to 0.
 */
package logging;

import com.launchdarkly.logging.LDLogLevel;

public abstract class LogLevelSwitchMapAlt {
	public static final int[] $SwitchMap$com$launchdarkly$logging$LDLogLevel = new int[LDLogLevel.values().length];

	static {
		// A missing enum constant is caught and skipped, so the remaining entries are still
		// filled.
		try {
			$SwitchMap$com$launchdarkly$logging$LDLogLevel[LDLogLevel.DEBUG.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$launchdarkly$logging$LDLogLevel[LDLogLevel.INFO.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$launchdarkly$logging$LDLogLevel[LDLogLevel.WARN.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$launchdarkly$logging$LDLogLevel[LDLogLevel.ERROR.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
	}
}
