/*
 * Maps each LaunchDarkly log level's ordinal to a fixed case number (DEBUG 1, INFO 2, WARN 3,
 * ERROR 4) for use by switch statements over LDLogLevel. Levels not listed keep 0.
 */
package logging;

import com.launchdarkly.logging.LDLogLevel;

public abstract class LogLevelSwitchMap {
	public static final int[] $SwitchMap$com$launchdarkly$logging$LDLogLevel = new int[LDLogLevel.values().length];

	static {
		// Each entry catches NoSuchFieldError, so a library lacking that constant still lets the
		// class load, and that slot stays 0.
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
