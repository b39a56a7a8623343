/*
 * Download and verification each get a start callback and an end callback carrying a status code;
 * the UUID reply also carries a host name and an optional revocation code.
 */
package com.evrivo.developmentkit;

import android.content.Context;

/**
 * Listener of the STid SDK's online card events: download, revocation, verification, the UUID
 * answer of the credential server, and a foreground service that failed to start.
 */
public interface OnVcardOnlineEvent {
    void onVcardDownloadStart();

    void onVcardDownloadEnd(int statusCode);

    void onVcardsRevoked();

    void onVcardVerificationStart();

    void onVCardVerificationEnded(int statusCode);

    void onUUIDReceived(int statusCode, String UUID, String hostName, boolean hasCode, String revocationCode);

    void OnServiceStartError(Context context);
}
