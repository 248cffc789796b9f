package com.bratevex.model.settings;

import android.content.Context;
import com.bratevex.models.enums.OrderWizardLayout;
import com.bratevex.utils.Preferences;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import com.bratevex.models.room.model.settings.AbTests;

/**
 * The legacy copy of the A/B flags into the flat version's Preferences. It stands apart from AbTests
 * because that Preferences is not part of the program; it stays out of the build with the legacy
 * version.
 */
final class AbTestsPreferences {
	/**
	 * Copies every flag into Preferences. When Preferences.manualAB is on, nothing is written, so
	 * values set by hand are kept and this object's values are dropped.
	 */
	public void updatePreferences(Context context) {
        if(!Preferences.manualAB(context)) {
            Preferences.setDefaultHardcover(context, mDefaultHardcover);
            Preferences.setReverseSpeedAndOptions(context, mReverseSpeedAndOptions);
            Preferences.setFastOnboarding(context, mFastOnboarding);
            Preferences.setOnboardingStoke(context, mOnboardingStoke);
            // Strings are passed on as they are, which is null when the key was absent.
            Preferences.setShareTheLoveExplainer(context, mShareTheLoveExplainer);
            // A missing or null layout falls back to OrderWizardLayout.LAYOUT, so the stored
            // layout is never null.
            Preferences.setOrderWizardLayout(context, mOrderWizardLayout != null ? mOrderWizardLayout : OrderWizardLayout.LAYOUT);
            Preferences.setShowsHatOnPayment(context, mShowsHatOnPayment);
            Preferences.setShowsTotalOnPayment(context, mShowsTotalOnPayment);
            Preferences.setPaymentInfoString(context, mPaymentInfoString);
            Preferences.setNewCreateFlow(context, mNewCreateFlow);
        }
    }
}
