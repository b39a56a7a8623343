/*
 * This Volley error callback answers any failed request by calling the scanner's
 * processVisitorCards again with the stored mode and card list, passing true as the third
 * argument.
 */
package app.ble2;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evrivo.developmentkit.BleScanner2;

import java.util.List;

public final class ErrorRetryListener implements Response.ErrorListener {
    public final BleScanner2 scanner;
    public final List cards;
    public final int mode;


    public ErrorRetryListener(int mode, BleScanner2 scanner , List cards)
    {
        this.scanner = scanner;
         this.mode = mode;
        this.cards = cards;

    }
    @Override
    public final void onErrorResponse(VolleyError it) {
                this.scanner.processVisitorCards(this.mode, this.cards, true);
    }

}
