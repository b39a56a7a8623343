/*
 * Callback for the enable-Bluetooth screen that opens SplashActivity and finishes the current
 * screen. With classId 0 it first stores the preference to skip asking about enabling Bluetooth.
 * Any other value goes straight on.
 */
package bluetooth;

import android.content.Intent;

import com.elleria.app.splash.SplashActivity;
import com.elleria.app.ui.bluetooth.EnableBluetoothActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BluetoothEnabledHandler implements Function1 {
	// Selects whether the "skip asking" preference is stored before leaving
	public final int classId;
	public final EnableBluetoothActivity activity;

	public BluetoothEnabledHandler(EnableBluetoothActivity enableBluetoothActivity, int i) {
		this.classId = i;
		this.activity = enableBluetoothActivity;
	}

	@Override
	public final Object invoke(Object obj) {
		EnableBluetoothActivity activity = this.activity;
		int i = this.classId;
		Unit it2 = (Unit) obj;
		int i2 = EnableBluetoothActivity.DEFAULT_VALUE;
		switch (i) {
			case 0:
				activity.getPrefs().setSkipAskEnableBluetooth(true);
				// finish() follows startActivity, so this screen is closed once the splash screen
				// has been launched.
				activity.startActivity(new Intent(activity, SplashActivity.class));
				activity.finish();
				break;
			default:
				activity.startActivity(new Intent(activity, SplashActivity.class));
				activity.finish();
				break;
		}
		return Unit.INSTANCE;
	}
}
