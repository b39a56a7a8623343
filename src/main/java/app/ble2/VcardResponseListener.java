/*
 * Handles a string response for a list of visitor cards. It extracts a date-time with CardProtocol
 * and, when one is found, activates matching visitor cards in VcardDatabase and sets their state
 * to 1. Cards whose first visitor field compares later than that value are skipped. In both
 * outcomes the list and the stored result code then go to the owner's processVisitorCards with
 * true.
 */
package app.ble2;

import com.android.volley.Response;
import com.evrivo.developmentkit.BleScanner2;
import com.evrivo.developmentkit.Vcard;

import java.util.List;
import java.util.Objects;

public final class VcardResponseListener implements Response.Listener {
    public final BleScanner2 owner;
    public final List devices;
    public final int resultCode;

    public VcardResponseListener(final int resultCode, final BleScanner2 owner, final List devices) {
        this.owner = owner;
        this.devices = devices;
        this.resultCode = resultCode;
    }

    @Override
    public final void onResponse(final Object o) {
        final String s = (String) o;
        // A null response does nothing, and the owner is not called.
        if (s != null) {
            final String extractCurrentDateTime = CardProtocol.extractCurrentDateTime(s);
            final int resultCode = this.resultCode;
            final BleScanner2 owner = this.owner;
            final List list = this.devices;
            if (extractCurrentDateTime != null) {
                final VcardDatabase database = VcardDatabase.getInstance(owner.context);
                for (int n = 0; n < list.size(); n++) {
                    // Non-visitor cards keep their state.
                    if (((Vcard) list.get(n)).isVisitor()) {
                        final Vcard vcard = (Vcard) list.get(n);
                        final String visitorInfo = vcard.visitorInfo;
                        // Visitor cards with null or empty info skip the date check and are
                        // activated.
                        if (visitorInfo != null && !visitorInfo.equals("")) {
                            final String info = vcard.visitorInfo;
                            String firstField;
                            if (info != null) {
                                firstField = info.split(",")[0];
                            } else {
                                firstField = null;
                            }
                            // info is non-null here, so firstField is set. String.compareTo then
                            // orders the two values character by character.
                            Objects.requireNonNull(firstField);
                            // Cards whose first visitor field is later than the response are left inactive
                            if (extractCurrentDateTime.compareTo(firstField) < 0) {
                                continue;
                            }
                        }
                        // Without a database no card changes state, but the list is still passed
                        // on.
                        if (database != null) {
                            database.activateCard(((Vcard) list.get(n)).getConfName());
                            ((Vcard) list.get(n)).setState(1);
                        }
                    }
                }
                owner.processVisitorCards(resultCode, list, true);
            } else {
                // No date-time was found, so the list is passed on unchanged.
                owner.processVisitorCards(resultCode, list, true);
            }
        }
    }
}
