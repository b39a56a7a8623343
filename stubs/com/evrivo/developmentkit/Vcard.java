/*
 * Stand-in for the STid mobile-credential SDK's card type (com.evrivo.developmentkit.Vcard).
 * The SDK copy in src/main/java builds its values from hidden character tables and stays out of
 * the build (README, "Left out of the build"); the app's STid glue (StidLazyClient, StidScanner,
 * StidCardDownloader) reads only a card's printable name and its pid bytes, which this holds.
 * The no-op STid client that runs here never hands out a card.
 */
package com.evrivo.developmentkit;

public class Vcard {
    private final String nameASCII;
    private final String dataBytesOnly;

    public Vcard(String nameASCII, String dataBytesOnly) {
        this.nameASCII = nameASCII;
        this.dataBytesOnly = dataBytesOnly;
    }

    public String getNameASCII() {
        return nameASCII;
    }

    public String getDataBytesOnly() {
        return dataBytesOnly;
    }
}
