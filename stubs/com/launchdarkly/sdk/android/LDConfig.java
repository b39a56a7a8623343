// Stand-in for the LaunchDarkly Android client SDK's LDConfig (not served): holds the mobile key.
package com.launchdarkly.sdk.android;

public final class LDConfig {
    final String mobileKey;

    private LDConfig(String mobileKey) {
        this.mobileKey = mobileKey;
    }

    public static final class Builder {
        public enum AutoEnvAttributes { Enabled }

        private String mobileKey;

        public Builder() {
        }

        /**
         * The argument is ignored.
         */
        public Builder(AutoEnvAttributes autoEnvAttributes) {
        }

        public Builder mobileKey(String mobileKey) {
            this.mobileKey = mobileKey;
            return this;
        }

        public LDConfig build() {
            return new LDConfig(mobileKey);
        }
    }
}
