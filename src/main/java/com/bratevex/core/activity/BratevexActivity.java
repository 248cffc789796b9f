/*
 * Base activity that the app's screens extend: Hilt injects its network clients, string source and
 * DAO, it tracks Retrofit calls so they can be cancelled when it is destroyed, and it runs runtime
 * permission requests whose outcomes are posted as PermissionEvent objects on the default
 * EventBus. Three static flags shared by every instance estimate whether the app as a whole has
 * gone to the background. onWindowFocusChanged and onBackPressed set them, onStop reads them, and
 * onStart acts on them by reporting the user as active and resetting daily prompt flags. Pending
 * permission records live in a map that is saved and restored with instance state, so results
 * delivered after recreation still find them.
 */
package com.bratevex.core.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.bratevex.analytics.Analytics;
import com.bratevex.app.BasicGroupViewModel;
import com.bratevex.core.R;
import com.bratevex.models.room.dao.settings.AbTestValueDao;
import com.bratevex.models.room.model.common.SimpleResponse;
import com.bratevex.models.room.model.groups.Group;
import com.bratevex.models.room.model.users.LoggedInUser;
import com.bratevex.models.room.model.users.PersonId;
import com.bratevex.network.AppStringsClient;
import com.bratevex.network.GroupsClient;
import com.bratevex.network.UsersClient;
import com.bratevex.network.utils.Callback;
import com.bratevex.repositories.Resource;
import com.bratevex.utils.Preferences;
import com.bratevex.utils.strings.AppStringer;
import com.google.android.gms.wallet.PaymentsClient;

import dagger.hilt.android.AndroidEntryPoint;
import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

@AndroidEntryPoint
@SuppressLint("Registered")
public abstract class BratevexActivity extends Hilt_BratevexActivity {

  /**
   * Supplies the OK and Cancel labels of the rationale dialog built in checkPermissions.
   */
  @Inject public AppStringer app;

  /**
   * Used by onStart to fetch the logged-in user and to report app activation.
   */
  @Inject UsersClient mUsersClient;
  @Inject PaymentsClient mPaymentsClient;
  @Inject
  public GroupsClient mGroupsClient;
  @Inject
  public AppStringsClient mAppStringsClient;
  @Inject public AbTestValueDao abTestDao;

  /**
   * Static, so every activity instance shares it; it starts true so the first onStart after the
   * process starts counts as a return from the background.
   */
  public static boolean sIsAppInBackground = true;
  /**
   * Last focus state reported by any activity window; onStop reads false as meaning no window of
   * the app is in front.
   */
  public static boolean sIsWindowFocused;
  /**
   * Set by a back press in any screen other than HomeActivity and consumed by the next focus loss
   * in onWindowFocusChanged.
   */
  public static boolean sIsBackPressed;

  static {
    // Runs once when the class loads, so AppCompat can inflate vector drawables from resources in
    // every subclass.
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
  }

  /**
   * Marks requests made by checkPermissions so onRequestPermissionsResult can tell their results
   * from other requests.
   */
  private static final int PERMISSION_REQUEST_CODE = 7;
  private static final String KEY_PERMISSIONS = "KEY_PERMISSIONS";

  /**
   * Permission records keyed by permission string; a later request for the same string replaces
   * the earlier record, and results and dialog dismissals are matched back to callers through this
   * map.
   */
  private final Map<String, Permission> mPermissionMap = new HashMap<>();

  public LiveData<Resource<Group>> fetchGroup(long groupId, boolean needsFullGroup) {
    // ViewModelProvider scoped to this activity returns the same BasicGroupViewModel on each call,
    // so fetchGroup and updateGroup work on one instance.
    return new ViewModelProvider(this).get(BasicGroupViewModel.class).getGroup(groupId, needsFullGroup, false);
  }

  public void updateGroup(Group group) {
    new ViewModelProvider(this).get(BasicGroupViewModel.class).updateGroup(group);
  }
  public BratevexActivity() {

  }

  @Override
  @SuppressLint("SourceLockedOrientationActivity")
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Subclasses return false from shouldRequestOrientation to leave orientation free; otherwise
    // the screen is locked to portrait.
    if (shouldRequestOrientation()) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    if (savedInstanceState != null) {
      // Rebuilds the map from the list saved in onSaveInstanceState, so a permission result
      // delivered to the recreated activity can still be matched to its record.
      List<Permission> permissions = savedInstanceState.getParcelableArrayList(KEY_PERMISSIONS);
      if (permissions != null) {
        for (Permission p : permissions) {
          mPermissionMap.put(p.getPermission(), p);
        }
      }
    }
  }

  private int uploadStatusClickCount = 0;

  public void setupUploadStatusActivity(View button, long groupId) {
    Handler handler = new Handler();
    // Three taps within about a second open UploadStatusActivity. Each tap schedules a reset one
    // second later, so taps at 0, 0.6 and 0.9 seconds reach a count of 3. A third tap at 1.1
    // seconds instead finds the count already cleared by the first tap's timer.
    button.setOnClickListener(view -> {
      uploadStatusClickCount++;
      if (uploadStatusClickCount > 2) {
        uploadStatusClickCount = 0;
        startActivity(UploadStatusActivity.Companion.newIntent(this, groupId));
      }
      handler.postDelayed(() -> uploadStatusClickCount = 0, 1000);
    });
  }

  /**
   * Pairs a call with the name it was tracked under, so cancelCalls can pick calls by name.
   */
  private class CallInfo {

    private final String mCallerClassName;
    private final Call mCall;

    public CallInfo(String callerClassName, Call call) {
      mCallerClassName = callerClassName;
      mCall = call;
    }

    public String getCallerClassName() {
      return mCallerClassName;
    }

    public Call getCall() {
      return mCall;
    }
  }

  private final List<CallInfo> mRetrofitCalls = new ArrayList<>();

  /**
   * Deprecated.
   * @param call the call
   * @param callback the callback
   * @param <T> the type
   */
  @Deprecated
  public <T> void enqueueCall(Call<T> call, Callback<T> callback) {
    // Tracks the call under the runtime class name, which is the subclass's name rather than
    // BratevexActivity.
    enqueueCall(getClass().getName(), call, callback);
  }

  /**
   * Deprecated.
   * @param callerClassName the name the call is tracked under for cancelCalls
   * @param call the call
   * @param callback the callback
   * @param <T> the type
   */
  @Deprecated
  public <T> void enqueueCall(String callerClassName, Call<T> call, Callback<T> callback) {
    // Recorded before enqueueing, so cancelCalls can reach the call while it is in flight.
    mRetrofitCalls.add(new CallInfo(callerClassName, call));
    call.enqueue(callback);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // A null name cancels every tracked call once the activity is destroyed.
    cancelCalls(null);
  }

  /**
   * Cancels each tracked call whose name matches. A null argument matches all calls, and a call
   * tracked under a null name is cancelled by any argument, which is what happens to the calls
   * onStart enqueues. Entries stay in the list after cancelling.
   */
  public void cancelCalls(String callerClassName) {
    for (CallInfo call : mRetrofitCalls) {
      if (callerClassName == null ||
          call.getCallerClassName() == null ||
          call.getCallerClassName().equals(callerClassName)) {
        call.getCall().cancel();
      }
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    // Saves the records so onCreate can restore the map after the activity is recreated.
    outState.putParcelableArrayList(KEY_PERMISSIONS, new ArrayList(mPermissionMap.values()));
  }

  /**
   * Posts a granted event at once for each permission already held and asks for the rest in one
   * system request. If any missing permission has a rationale the system says to show, a dialog
   * with all such rationales comes first, and its OK button makes the request.
   */
  public void checkPermissions(Permission ... permissions) {
    List<String> notGranted = new ArrayList<>();
    String rationale = "";
    for (Permission permission : permissions) {
      if (ContextCompat.checkSelfPermission(this, permission.getPermission()) != PackageManager.PERMISSION_GRANTED) {
        notGranted.add(permission.getPermission());
        // Stored so the later result or a dialog dismissal can be mapped back to the caller's
        // identifier.
        mPermissionMap.put(permission.getPermission(), permission);
        if (permission.getRationale() != null &&
            ActivityCompat.shouldShowRequestPermissionRationale(this, permission.getPermission())) {
          // Rationales are joined by a blank line, so "A" then "B" gives "A\n\nB". A null
          // rationale, or one the system says not to show, adds nothing.
          rationale += (rationale.length() > 0 ? "\n\n" : "") + permission.getRationale();
        }
      } else {
        // User has already accepted this permission
        EventBus.getDefault().post(new PermissionEvent(permission.getIdentifier(),
            permission.getPermission(), true));
      }
    }

    if (notGranted.size() > 0) {
      if (rationale.length() <= 0) {
        // Logs a single request event when storage access is among the missing permissions; the
        // break stops it from logging more than once. This event is logged only on this direct
        // path, not when the dialog's OK button makes the request.
        for (String permission : notGranted) {
          if (permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            HashMap<String, String> properties = new HashMap<>();
            properties.put("which", "photos");
            Analytics.Companion.log(
                this, new Analytics.Event("app", "requested-permission", properties));
            break;
          }
        }
        ActivityCompat.requestPermissions(this,
            notGranted.toArray(new String[notGranted.size()]), PERMISSION_REQUEST_CODE);
      } else {
        // Display an explanation to the user *asynchronously* -- don't block
        // this thread waiting for the user's response! After the user
        // sees the explanation, try again to request the permission.
        new AlertDialog.Builder(this)
            .setMessage(rationale)
            .setOnCancelListener(new DialogInterface.OnCancelListener() {
              // Dismissing the dialog with back or an outside tap reports each missing permission
              // as denied, just like Cancel, so subscribers still get a result.
              @Override
              public void onCancel(DialogInterface dialog) {
                // back or an outside tap declines like the cancel button
                for (String permission : notGranted) {
                  Permission p = mPermissionMap.get(permission);
                  EventBus.getDefault().post(new PermissionEvent(p.getIdentifier(),
                      p.getPermission(), false));
                }
              }
            })
            .setPositiveButton(app.ok(), new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                ActivityCompat.requestPermissions(BratevexActivity.this,
                    notGranted.toArray(new String[notGranted.size()]), PERMISSION_REQUEST_CODE);
              }
            })
            .setNegativeButton(app.cancel(), new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                // obtain all permissions denied and post events saying "false"
                for (String permission : notGranted) {
                  Permission p = mPermissionMap.get(permission);
                  EventBus.getDefault().post(new PermissionEvent(p.getIdentifier(),
                      p.getPermission(), false));
                }
              }
            })
            .show();
      }
    }
  }

  /**
   * Called when the user has made a permission choice in regards to a request made by checkPermissions. This will
   * notify listeners of what permission was chosen and if the user permitted access.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    if (requestCode == PERMISSION_REQUEST_CODE) {
      // permissions and grantResults are parallel arrays: entry i of one belongs to entry i of the
      // other.
      for (int i = 0; i < permissions.length; i++) {
        // The record was put here by checkPermissions, or restored in onCreate after recreation.
        Permission permission = mPermissionMap.get(permissions[i]);

        if (permission.getPermission().equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
          Boolean allow = grantResults[i] == PackageManager.PERMISSION_GRANTED;
          HashMap<String, String> properties = new HashMap<>();
          properties.put("which", "photos");
          properties.put("selected", allow
              ? "allow" : "deny");
          Analytics.Companion.log(this,
              new Analytics.Event("app", "updated-permission", properties));
        }

        EventBus.getDefault().post(new PermissionEvent(permission.getIdentifier(),
            permission.getPermission(), grantResults[i] == PackageManager.PERMISSION_GRANTED));
      }
    } else {
      // Other permissions can be ignored in this event
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  @Override
  protected void onStart() {
    super.onStart();

    // Only the first onStart after the app returns to the foreground runs this; starts of other
    // screens inside the app skip it until onStop sets the flag again.
    if (sIsAppInBackground) {
      sIsAppInBackground = false;

      // -1 means no person id has been stored yet.
      if (Preferences.personLongId(this) == -1) {
        // No stored person id: fetch the logged-in user from the server
        enqueueCall(null, mUsersClient.getLoggedInUser(), new Callback<LoggedInUser>() {
          @Override
          public void onResponse(Call<LoggedInUser> call, Response<LoggedInUser> response) {
            // A missing body or a logged-out user leaves the preferences unchanged, and no
            // activation is sent.
            LoggedInUser loggedIn = response != null ? response.body() : null;
            if (loggedIn != null && loggedIn.getLoggedIn()) {
              // Once the id is stored, the next return to the foreground takes the else branch and
              // skips this fetch.
              Preferences.setPerson(BratevexActivity.this, loggedIn.getUser());
              Preferences.setPersonLongId(BratevexActivity.this, loggedIn.getUser().getLongId());

              // Activation is not reported while the admin password is in use; its response is
              // ignored.
              if (!Preferences.isUsingAdminPassword(BratevexActivity.this)) {
                enqueueCall(null, mUsersClient.appActivated(
                    new PersonId(loggedIn.getUser().getLongId())), new Callback<SimpleResponse>() {
                  @Override
                  public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                  }
                });
              }
            }
          }
        });
      } else if (!Preferences.isUsingAdminPassword(this)) {
        enqueueCall(null, mUsersClient.appActivated(
            new PersonId(Preferences.personLongId(this))), new Callback<SimpleResponse>() {
          @Override
          public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
          }
        });
      }

      // Cleared on each return to the foreground, so the reauth and guest password prompts can
      // show again.
      Preferences.setHasSeenReauthToday(this, false);
      Preferences.setHasSeenGuestPasswordModalToday(this, false);
    }
  }

  @Override
  protected void onStop() {
    super.onStop();

    // With no app window focused at this point, the user has left the app instead of moving to
    // another of its screens. onWindowFocusChanged stops a back press inside the app from counting
    // as leaving.
    if (!sIsWindowFocused) {
      // All activity windows have lost focus, and thus, the app is in the background
      sIsAppInBackground = true;
    }
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    sIsWindowFocused = hasFocus;

    // The focus loss after a back press in a non-home screen is overridden to focused, so the
    // following onStop does not mark the app as backgrounded; the back-press flag is used up here.
    if (sIsBackPressed && !hasFocus) {
      // User hit the back button and stayed within the app
      sIsBackPressed = false;
      sIsWindowFocused = true; // If the window is losing focus here, we need to keep it "focused"
    }

    super.onWindowFocusChanged(hasFocus);
  }

  @Override
  public void onBackPressed() {
    // A back press in HomeActivity leaves the flag unset, so leaving from there can count as going
    // to the background.
    if (!(this instanceof HomeActivity)) {
      sIsBackPressed = true;
    }

    super.onBackPressed();
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  /**
   * setSupportActionBar has to come first, because the title is set on the action bar it creates
   * from the toolbar.
   */
  public void setupToolbar(Toolbar toolbar, String title) {
    toolbar.setTitleTextAppearance(this, R.style.Breakfast_TextAppearance_Toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setTitle(title);
  }

  /**
   * Like the plain version, plus an up button drawn with the given drawable resource instead of
   * the default arrow.
   */
  public void setupToolbar(Toolbar toolbar, String title, int drawable) {
    toolbar.setTitleTextAppearance(this, R.style.Breakfast_TextAppearance_Toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setTitle(title);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    //Customize our action bar back icon
    getSupportActionBar().setDisplayShowCustomEnabled(true);
    getSupportActionBar().setHomeAsUpIndicator(drawable);
  }

  /**
   * Like the previous version, with a subtitle under the title.
   */
  public void setupToolbar(Toolbar toolbar, String title, String subtitle, int drawable) {
    toolbar.setTitleTextAppearance(this, R.style.Breakfast_TextAppearance_Toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setTitle(title);
    getSupportActionBar().setSubtitle(subtitle);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    //Customize our action bar back icon
    getSupportActionBar().setDisplayShowCustomEnabled(true);
    getSupportActionBar().setHomeAsUpIndicator(drawable);
  }

  /**
   * Defaults to true, which locks every subclass to portrait in onCreate unless it overrides this.
   */
  public boolean shouldRequestOrientation() {
    return true;
  }

  /**
   * Posted on the default EventBus for each permission outcome; the identifier is the one the
   * caller put in its Permission, so a subscriber can pick out its own requests. As an inner
   * class, each event holds a reference to the activity that posted it.
   */
  public class PermissionEvent {

    private final String mIdentifer;
    private final String mPermission;
    private final boolean mGranted;

    public PermissionEvent(String identifier, String permission, boolean granted) {
      mIdentifer = identifier;
      mPermission = permission;
      mGranted = granted;
    }

    public String getIdentifer() {
      return mIdentifer;
    }

    public boolean isGranted() {
      return mGranted;
    }
  }

  /**
   * One permission to request: the Android permission string, an optional rationale to show before
   * asking, and the caller's identifier, which PermissionEvent echoes back. It is Parcelable so
   * the permission map can be stored in the instance state bundle.
   */
  public static class Permission implements Parcelable {

    private final String mPermission;
    private final String mRationale;
    private final String mIdentifier;

    public Permission(String permission, String rationale, String identifier) {
      mPermission = permission;
      mRationale = rationale;
      mIdentifier = identifier;
    }

    /**
     * Reads the three strings in the same order writeToParcel writes them; changing one order
     * without the other would swap the fields.
     */
    public Permission(Parcel in) {
      mPermission = in.readString();
      mRationale = in.readString();
      mIdentifier = in.readString();
    }

    public String getPermission() {
      return mPermission;
    }

    public String getRationale() {
      return mRationale;
    }

    public String getIdentifier() {
      return mIdentifier;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(mPermission);
      parcel.writeString(mRationale);
      parcel.writeString(mIdentifier);
    }

    /**
     * Used by getParcelableArrayList in onCreate to rebuild the saved records.
     */
    public static final Creator<Permission> CREATOR = new Creator<Permission>() {
      @Override
      public Permission createFromParcel(Parcel in) {
        return new Permission(in);
      }

      @Override
      public Permission[] newArray(int size) {
        return new Permission[size];
      }
    };
  }
}
