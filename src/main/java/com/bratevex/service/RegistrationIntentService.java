/*
 * Fetches a GCM instance ID token when the token-sent flag is false, stores it, registers it with
 * Helpshift, marks it sent and adds it as a request header on Api.
 */
package com.bratevex.service;

import android.app.IntentService;
import android.content.Intent;

import com.bratevex.network.api.Api;
import com.bratevex.utils.Preferences;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;
import com.helpshift.Helpshift;

public class RegistrationIntentService extends IntentService
{

	public RegistrationIntentService()
	{
		super("RegistrationIntentService");
	}

	@Override
	protected void onHandleIntent(Intent intent)
	{
		// InstanceIdListenerService clears this flag when the token refreshes, which lets this
		// block run again.
		if (!Preferences.gcmTokenSent(this))
		{
			try
			{
				InstanceID instanceID = InstanceID.getInstance(this);
				String token = instanceID.getToken(getString(2131231663),
						GoogleCloudMessaging.INSTANCE_ID_SCOPE, null);

				Preferences.setGcmRegistrationId(this, token);
				Helpshift.registerDeviceToken(this, Preferences.gcmRegistrationId(this));
				// The flag is set only after the token is stored and registered; any exception
				// skips this line and leaves the flag false, so the next start retries.
				Preferences.setGcmTokenSent(this, true);
				Api.addHeader("X-JF-Moments-Android-Token", token);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}
}
