/*
 * When the instance ID token is refreshed, clears the token-sent flag and starts
 * RegistrationIntentService, which then fetches and registers a new token.
 */
package com.bratevex.service;

import android.content.Intent;

import com.bratevex.utils.Preferences;
import com.google.android.gms.iid.InstanceIDListenerService;

public class InstanceIdListenerService extends InstanceIDListenerService
{
	@Override
	public void onTokenRefresh()
	{
		Preferences.setGcmTokenSent(this, false);
		Intent intent = new Intent(this, RegistrationIntentService.class);
		startService(intent);
	}
}
