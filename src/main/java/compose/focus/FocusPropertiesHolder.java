/*
 * Stores canFocus in a static field, so every instance shares one value; reading it before any
 * setCanFocus call throws, because the field starts null.
 */
package compose.focus;

import androidx.compose.ui.focus.FocusProperties;

import app.mathutil.ComposeHelpers;

public final class FocusPropertiesHolder implements FocusProperties {
    public static Boolean canFocusValue;

    /**
     * Writable object containing properties specific to the focus system.
     */
    public static final FocusPropertiesHolder instance = new FocusPropertiesHolder();

    @Override
    public boolean getCanFocus() {
        // Null here means no write has happened yet.
        Boolean ret=canFocusValue;
      if (ret == null) {
          throw ComposeHelpers.throwNullCheck("canFocus is read before it is written") ;
      }
      return ret;
    }

    @Override
    public void setCanFocus(boolean b) {
      canFocusValue = b;
    }
}
