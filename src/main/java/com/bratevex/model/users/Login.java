/*
 * Carries the sign-in credentials that are sent as JSON, and clears the local session on logout.
 * The nested Gson adapter maps the three fields to the keys Username, Password and tempUserToken
 * in both directions and skips any other key. The static logout method touches app-wide state
 * only: it resets preferences but keeps a fixed set of settings, then clears the Api state, web
 * cookies and local database tables.
 */
package com.bratevex.model.users;

import android.content.Context;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.bratevex.network.api.Api;
import com.bratevex.models.legacy.database.BratevexDatabase;
import com.bratevex.models.enums.Environment;
import com.bratevex.utils.Preferences;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class Login {

    @SerializedName("Username")
    private String mUsername;
    @SerializedName("Password")
    private String mPassword;
    @SerializedName("tempUserToken")
    private String mTempUserToken;

    public Login() {
    }

    /**
     * Goes through the final setters, so a subclass cannot change what the constructor stores.
     */
    public Login(String username, String password, String tempUserToken) {
        setUsername(username);
        setPassword(password);
        setTempUserToken(tempUserToken);
    }

    public final void setUsername(String value) {
        mUsername = value;
    }

    public final void setPassword(String value) {
        mPassword = value;
    }

    public final void setTempUserToken(String value) {
        mTempUserToken = value;
    }

    public String getUsername() {
        return mUsername;
    }

    public String getPassword() {
        return mPassword;
    }

    public String getTempUserToken() {
        return mTempUserToken;
    }

    /**
     * Each setting kept across logout must be read before Preferences.clear runs, since clear
     * would erase it; a setting missing from both lists is lost. To keep a new one, add a read
     * before the clear and the matching set call after it.
     */
    public static void logout(Context context) {
        // Save preference settings in a temporary holding place
        Environment environment = Preferences.environment(context);
        boolean manualAB = Preferences.manualAB(context);
        boolean defaultHardcover = Preferences.defaultHardcover(context);
        boolean reverseSpeedAndOptions = Preferences.reverseSpeedAndOptions(context);
        boolean fastOnboarding = Preferences.fastOnboarding(context);
        boolean onboardingStoke = Preferences.onboardingStoke(context);
        boolean newCreateFlow = Preferences.newCreateFlow(context);
        boolean allStarsEnabled = Preferences.allStarsEnabled(context);
        int instagramClient = Preferences.instagramClient(context);

        // Clear preferences and then restore the temp backup
        Preferences.clear(context);
        Preferences.setEnvironment(context, environment);
        Preferences.setManualAB(context, manualAB);
        Preferences.setDefaultHardcover(context, defaultHardcover);
        Preferences.setReverseSpeedAndOptions(context, reverseSpeedAndOptions);
        Preferences.setFastOnboarding(context, fastOnboarding);
        Preferences.setOnboardingStoke(context, onboardingStoke);
        Preferences.setNewCreateFlow(context, newCreateFlow);
        Preferences.setAllStarsEnabled(context, allStarsEnabled);
        Preferences.setInstagramClient(context, instagramClient);

        Api.clear();
        Api.clearAuth();

        // On older platform versions CookieManager needs a CookieSyncManager instance to exist
        // first, so it is created before getInstance.
        CookieSyncManager.createInstance(context);
        CookieManager cookieMonster = CookieManager.getInstance();
        // From Lollipop on, removeAllCookies runs asynchronously and the null argument means no
        // callback is told when it finishes; earlier versions use the synchronous removeAllCookie.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieMonster.removeAllCookies(null);
        } else {
            cookieMonster.removeAllCookie();
        }

        // A fresh BratevexDatabase is built on the given context only to call dropTables.
        BratevexDatabase database = new BratevexDatabase(context);
        database.dropTables();
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Login> {

        private final TypeAdapter<String> mStringAdapter;

        public GsonTypeAdapter(Gson gson) {
            // The String adapter is fetched once here and reused for all three fields.
            mStringAdapter = gson.getAdapter(String.class);
        }

        @Override
        public Login read(JsonReader reader) throws IOException {
            // A JSON null is consumed and mapped to a null Login rather than an empty one.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }

            // Only an object token yields a Login; for any other token target stays null and is
            // returned as is.
            Login target = null;
            if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                target = new Login();
                reader.beginObject();
                while (reader.hasNext()) {
                    String fieldName = reader.nextName();
                    // A null value is skipped, so the field keeps its default of null. Example:
                    // {"Username":"a","Password":null,"x":1} gives username a and password null,
                    // and x is skipped by the default branch.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        continue;
                    }
                    switch (fieldName) {
                        case "Username": {
                            target.setUsername(mStringAdapter.read(reader));
                            break;
                        }
                        case "Password": {
                            target.setPassword(mStringAdapter.read(reader));
                            break;
                        }
                        case "tempUserToken": {
                            target.setTempUserToken(mStringAdapter.read(reader));
                            break;
                        }
                        default: {
                            reader.skipValue();
                        }
                    }
                }
                reader.endObject();
            }
            return target;
        }

        @Override
        public void write(JsonWriter writer, Login object) throws IOException {
            writer.beginObject();

            // Null fields are left out, so a Login with only a username writes just the Username
            // key; reading that back restores the others as null.
            if (object.getUsername() != null) {
                writer.name("Username");
                mStringAdapter.write(writer, object.getUsername());
            }
            if (object.getPassword() != null) {
                writer.name("Password");
                mStringAdapter.write(writer, object.getPassword());
            }
            if (object.getTempUserToken() != null) {
                writer.name("tempUserToken");
                mStringAdapter.write(writer, object.getTempUserToken());
            }

            writer.endObject();
        }
    }
}
