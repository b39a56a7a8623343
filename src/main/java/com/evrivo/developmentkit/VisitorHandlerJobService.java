/*
 * Finishes each job inside onStartJob: job id 380 sets a boolean flag in shared preferences, and
 * any other job id passes the "confName" extra to the card database's activateCard, skipped when
 * no database instance is returned.
 */
package com.evrivo.developmentkit;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.SharedPreferences;

import app.ble2.PrefsStore;
import app.ble2.VcardDatabase;

public class VisitorHandlerJobService extends JobService
{
	@Override
    public boolean onStartJob(JobParameters jobParameters)
	{
		if(jobParameters.getJobId() == 380)
		{
			SharedPreferences sp = getSharedPreferences(PrefsStore.prefsFileName, 0);
			SharedPreferences.Editor spe = sp.edit();
			
			spe.putBoolean(PrefsStore.nameKey, true);
			
			spe.apply();
		}
		else
		{
			String confName = jobParameters.getExtras().getString("confName");
			
			VcardDatabase db = VcardDatabase.getInstance(this);

			if (db != null)
			{
				db.activateCard(confName);
			}
		}
		
		// Returning false reports that the work is already finished, so jobFinished is never
		// called for these jobs.
		return false; // we're done with the job
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters)
    {
    	return false; // no rescheduling
    }
}
