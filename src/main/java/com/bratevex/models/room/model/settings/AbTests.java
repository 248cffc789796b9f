package com.bratevex.models.room.model.settings;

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

public class AbTests {
	@SerializedName("DefaultHardcover")
	private boolean mDefaultHardcover;
	@SerializedName("ReverseSpeedAndOptions")
	private boolean mReverseSpeedAndOptions;
	@SerializedName("FastOnboarding")
	private boolean mFastOnboarding;
	@SerializedName("OnboardingStoke")
	private boolean mOnboardingStoke;
	@SerializedName("ShareTheLoveExplainer")
	private String mShareTheLoveExplainer;
	@SerializedName("OrderWizardLayout")
	private OrderWizardLayout mOrderWizardLayout;
	@SerializedName("ShowsHatOnPayment")
	private boolean mShowsHatOnPayment;
	@SerializedName("ShowsTotalOnPayment")
	private boolean mShowsTotalOnPayment;
	@SerializedName("PaymentInfoString")
	private String mPaymentInfoString;
    /**
     * The JSON key "CreateWithPrints" differs from the field and accessor names. The adapter uses
     * the key, so renaming the field does not change the wire format.
     */
    @SerializedName("CreateWithPrints")
    private boolean mNewCreateFlow;

	/**
	 * Creates a new instance of a AbTests
	 */
	public AbTests() {
		;
	}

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

	//------------
	// Setters
	//------------
	/**
	 * Sets the mDefaultHardcover property
	 * @param defaultHardcover The new value to set
	 */
	public final void setDefaultHardcover(boolean defaultHardcover) {
		mDefaultHardcover = defaultHardcover;
	}

	/**
	 * Sets the mReverseSpeedAndOptions property
	 * @param reverseSpeedAndOptions The new value to set
	 */
	public final void setReverseSpeedAndOptions(boolean reverseSpeedAndOptions) {
		mReverseSpeedAndOptions = reverseSpeedAndOptions;
	}

	/**
	 * Sets the mFastOnboarding property
	 * @param fastOnboarding The new value to set
	 */
	public final void setFastOnboarding(boolean fastOnboarding) {
		mFastOnboarding = fastOnboarding;
	}

	/**
	 * Sets the mOnboardingStoke property
	 * @param onboardingStoke The new value to set
	 */
	public final void setOnboardingStoke(boolean onboardingStoke) {
		mOnboardingStoke = onboardingStoke;
	}

	/**
	 * Sets the mShareTheLoveExplainer property
	 * @param shareTheLoveExplainer The new value to set
	 */
	public final void setShareTheLoveExplainer(String shareTheLoveExplainer) {
		mShareTheLoveExplainer = shareTheLoveExplainer;
	}

	/**
	 * Sets the mOrderWizardLayout property
	 * @param orderWizardLayout The new value to set
	 */
	public final void setOrderWizardLayout(OrderWizardLayout orderWizardLayout) {
		mOrderWizardLayout = orderWizardLayout;
	}

	/**
	 * Sets the mShowsHatOnPayment property
	 * @param showsHatOnPayment The new value to set
	 */
	public final void setShowsHatOnPayment(boolean showsHatOnPayment) {
		mShowsHatOnPayment = showsHatOnPayment;
	}

    /**
     * Sets the mShowsTotalOnPayment property
     * @param showsTotalOnPayment The new value to set
     */
    public final void setShowsTotalOnPayment(boolean showsTotalOnPayment) {
        mShowsTotalOnPayment = showsTotalOnPayment;
    }

	/**
	 * Sets the mPaymentInfoString property
	 * @param paymentInfoString The new value to set
	 */
	public final void setPaymentInfoString(String paymentInfoString) {
		mPaymentInfoString = paymentInfoString;
	}

	/**
	 * Sets the mNewCreateFlow property
	 * @param newCreateFlow The new value to set
	 */
	public final void setNewCreateFlow(boolean newCreateFlow) {
		mNewCreateFlow = newCreateFlow;
	}

	//------------
	// Getters
	//------------

	/**
	 * Returns the mDefaultHardcover property
	 * @return Returns the defaultHardcover value of this AbTests
	 */
	public boolean getDefaultHardcover() {
		return mDefaultHardcover;
	}

	/**
	 * Returns the mReverseSpeedAndOptions property
	 * @return Returns the reverseSpeedAndOptions value of this AbTests
	 */
	public boolean getReverseSpeedAndOptions() {
		return mReverseSpeedAndOptions;
	}

	/**
	 * Returns the mFastOnboarding property
	 * @return Returns the fastOnboarding value of this AbTests
	 */
	public boolean getFastOnboarding() {
		return mFastOnboarding;
	}

	/**
	 * Returns the mOnboardingStoke property
	 * @return Returns the onboardingStoke value of this AbTests
	 */
	public boolean getOnboardingStoke() {
		return mOnboardingStoke;
	}

	/**
	 * Returns the mShareTheLoveExplainer property
	 * @return Returns the shareTheLoveExplainer value of this AbTests
	 */
	public String getShareTheLoveExplainer() {
		return mShareTheLoveExplainer;
	}

	/**
	 * Returns the mOrderWizardLayout property
	 * @return Returns the orderWizardLayout value of this AbTests
	 */
	public OrderWizardLayout getOrderWizardLayout() {
		return mOrderWizardLayout;
	}

	/**
	 * Returns the mShowsHatOnPayment property
	 * @return Returns the showsHatOnPayment value of this AbTests
	 */
	public boolean getShowsHatOnPayment() {
		return mShowsHatOnPayment;
	}

    /**
     * Returns the mShowsTotalOnPayment property
     * @return Returns the showsTotalOnPayment value of this AbTests
     */
    public boolean getShowsTotalOnPayment() {
        return mShowsTotalOnPayment;
    }

	/**
	 * Returns the mPaymentInfoString property
	 * @return Returns the paymentInfoString value of this AbTests
	 */
	public String getPaymentInfoString() {
		return mPaymentInfoString;
	}

	/**
	 * Returns the mNewCreateFlow property
	 * @return Returns the newCreateFlow value of this AbTests
	 */
	public boolean getNewCreateFlow() {
		return mNewCreateFlow;
	}


	public final static class GsonTypeAdapter extends TypeAdapter<AbTests> {

		private final TypeAdapter<Boolean> mBooleanAdapter;
		private final TypeAdapter<String> mStringAdapter;
		private final TypeAdapter<OrderWizardLayout> mOrderWizardLayoutAdapter;
		public GsonTypeAdapter(Gson gson) {
			mBooleanAdapter = gson.getAdapter(Boolean.class);
			mStringAdapter = gson.getAdapter(String.class);
			mOrderWizardLayoutAdapter = gson.getAdapter(OrderWizardLayout.class);
		}

		@Override
		public AbTests read(JsonReader in) throws IOException {
			// A JSON null, or any value that is not an object, yields null rather than an AbTests.
			if(in.peek() == JsonToken.NULL) {
				in.skipValue();
				return null;
			} else if (in.peek() != JsonToken.BEGIN_OBJECT) {
				in.skipValue();
				return null;
			}

			AbTests jsonAbTests = new AbTests();

			in.beginObject();
			while (in.hasNext()) {
				String name = in.nextName();
				// Null values are skipped, so the booleanValue() calls below never unbox null. A
				// missing or null flag stays false, and a missing string or layout stays null.
				if (in.peek() == JsonToken.NULL) {
					in.skipValue();
					continue;
				}
				switch (name) {
					case "DefaultHardcover":
						jsonAbTests.setDefaultHardcover(mBooleanAdapter.read(in).booleanValue());
						break;
					case "ReverseSpeedAndOptions":
						jsonAbTests.setReverseSpeedAndOptions(mBooleanAdapter.read(in).booleanValue());
						break;
					case "FastOnboarding":
						jsonAbTests.setFastOnboarding(mBooleanAdapter.read(in).booleanValue());
						break;
					case "OnboardingStoke":
						jsonAbTests.setOnboardingStoke(mBooleanAdapter.read(in).booleanValue());
						break;
					case "ShareTheLoveExplainer":
						jsonAbTests.setShareTheLoveExplainer(mStringAdapter.read(in));
						break;
					case "OrderWizardLayout":
						jsonAbTests.setOrderWizardLayout(mOrderWizardLayoutAdapter.read(in));
						break;
					case "ShowsHatOnPayment":
						jsonAbTests.setShowsHatOnPayment(mBooleanAdapter.read(in).booleanValue());
						break;
					case "ShowsTotalOnPayment":
						jsonAbTests.setShowsTotalOnPayment(mBooleanAdapter.read(in).booleanValue());
						break;
					case "PaymentInfoString":
						jsonAbTests.setPaymentInfoString(mStringAdapter.read(in));
						break;
                    // Stored in the new-create-flow property even though the key says
                    // CreateWithPrints.
                    case "CreateWithPrints":
                        jsonAbTests.setNewCreateFlow(mBooleanAdapter.read(in).booleanValue());
                        break;
					// Unknown keys are skipped, so flags added on the server side do not break
					// parsing.
					default:
						in.skipValue();
						break;
				}
			}
			in.endObject();
			return jsonAbTests;
		}

		@Override
		public void write(JsonWriter out, AbTests obj) throws IOException {
			// Boolean flags are always written, false included. The two strings and the layout are
			// omitted when null, which matches how the reader treats missing keys.
			out.beginObject();
			out.name("DefaultHardcover");
			mBooleanAdapter.write(out, obj.getDefaultHardcover());
			out.name("ReverseSpeedAndOptions");
			mBooleanAdapter.write(out, obj.getReverseSpeedAndOptions());
			out.name("FastOnboarding");
			mBooleanAdapter.write(out, obj.getFastOnboarding());
			out.name("OnboardingStoke");
			mBooleanAdapter.write(out, obj.getOnboardingStoke());
			if (obj.getShareTheLoveExplainer() != null) {
				out.name("ShareTheLoveExplainer");
				mStringAdapter.write(out, obj.getShareTheLoveExplainer());
			}
			if (obj.getOrderWizardLayout() != null) {
				out.name("OrderWizardLayout");
				mOrderWizardLayoutAdapter.write(out, obj.getOrderWizardLayout());
			}
			out.name("ShowsHatOnPayment");
			mBooleanAdapter.write(out, obj.getShowsHatOnPayment());
			out.name("ShowsTotalOnPayment");
			mBooleanAdapter.write(out, obj.getShowsTotalOnPayment());
			if (obj.getPaymentInfoString() != null) {
				out.name("PaymentInfoString");
				mStringAdapter.write(out, obj.getPaymentInfoString());
			}
            out.name("CreateWithPrints");
            mBooleanAdapter.write(out, obj.getNewCreateFlow());
			out.endObject();
		}
	}

}
