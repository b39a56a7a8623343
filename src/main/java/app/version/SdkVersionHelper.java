package app.version;

import androidx.annotation.DoNotInline;

import platform.sdk.SdkExtensionHelper;

public final class SdkVersionHelper {

    public static final SdkVersionHelper instance = new SdkVersionHelper();

    /**
     * Returns the SDK extension version of the Ad Services module.
     */
    @DoNotInline
    public final int getAdServicesVersion() {

            // Requires API 30 or later, because SdkExtensions does not exist before then.
            return SdkExtensionHelper.getAdServicesExtensionVersion();

    }

}
