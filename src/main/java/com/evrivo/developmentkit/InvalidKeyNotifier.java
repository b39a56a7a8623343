/*
 * Shows a short toast with the invalid-key message from the session's context, and, only while the
 * session is still active, also plays a 750 ms tone on the alarm stream at volume 50 and triggers
 * vibration feedback.
 */
package com.evrivo.developmentkit;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.widget.Toast;

import app.ble2.BleReaderSession;
import app.ble2.CardProtocol;

//invalid key error
public final class InvalidKeyNotifier implements Runnable
{
	public final BleReaderSession target;
	
	public InvalidKeyNotifier(BleReaderSession target)
	{
		this.target = target;
	}
	
	@Override
    public final void run()
	{
		Context context = target.context;
		Toast.makeText(context, context.getResources().getString(R.string.toast_invalid_key), Toast.LENGTH_SHORT).show();
		
		if (target.isSessionActive())
		{
			ToneGenerator toneGenerator = new ToneGenerator(AudioManager.STREAM_ALARM, 50);
			toneGenerator.startTone(93, 750);

			CardProtocol.vibrateFeedback(target.context);
		}
    }
}
