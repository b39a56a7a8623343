/*
 * A reader's request arrives with its card list and a mode; each card's result arrives later with
 * rssi and a status code.
 */
package com.evrivo.developmentkit;

import java.util.List;

/**
 * Listener of the STid SDK's reader authentications: which cards a reader asked for, and how each
 * authentication ended (status 0 = success).
 */
public interface OnAuthenticationEvent {
    void onAuthenticationCompleted(String vCardName, int rssi, int statusCode);

    void onAuthenticationEventDetected(List<Vcard> vCardList, int mode);
}
