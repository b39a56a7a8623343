/*
 * Reacts to any LaunchDarkly flag change by starting a Completable, built with DispatchAdapter and
 * the service, on the Rx io scheduler.
 */
package app.functional;

import com.launchdarkly.sdk.android.LDAllFlagsListener;
import com.elleria.remoteconfig.RemoteConfigService;

import app.callbacks.DispatchAdapter;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public final class RemoteConfigChangeListener implements LDAllFlagsListener {
	public final RemoteConfigService service;

	public RemoteConfigChangeListener(RemoteConfigService remoteConfigService) {
		this.service = remoteConfigService;
	}

	@Override
	public final void onChange(List list) {
		RemoteConfigService service2 = this.service;
		service2.getDisposables().add(Completable.create(new DispatchAdapter(service2, 28)).subscribeOn(Schedulers.io()).subscribe());
	}
}
