package com.bratevex.photoeditor.base;

import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

/**
 * This activity has various dialog related functions
 */
public class BaseActivity extends AppCompatActivity {
    private ProgressDialog mProgressDialog;

    // Set flags to make this activity fullscreen
    public void makeFullScreen() {
        // Must run before setContentView. Android rejects requesting window features once content
        // exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


    /**
     * After asking for permission, this function gets called; for request code 52
     * it reports whether the first requested permission was granted
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // An empty grantResults array means the request was interrupted, so nothing is reported.
        if (requestCode == 52 && grantResults.length > 0) {
            // Only the first permission's outcome is passed on, even when several were requested.
            isPermissionGranted(grantResults[0] == PackageManager.PERMISSION_GRANTED, permissions[0]);
        }
    }

    /**
     * Does nothing here. Subclasses override it to react to the permission outcome.
     */
    public void isPermissionGranted(boolean isGranted, String permission) {
    }


    // Displays a progress for the given message
    protected void showLoading(String message) {
        // Creates a new dialog each call and replaces the stored reference. hideLoading can only
        // dismiss the newest one.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(message);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The back button cannot close it. Only hideLoading does.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    // Hides the progress if Available
    protected void hideLoading() {
        // Null when showLoading never ran. The field is not cleared after dismissing.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    // Displays a snackbar message for the given content
    protected void showSnackbar(String content) {
        View view = findViewById(android.R.id.content);
        if (view != null) {
            Snackbar.make(view, content, Snackbar.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, content, Toast.LENGTH_SHORT).show();
        }
    }
}
