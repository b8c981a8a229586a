/*
 * Runs a runtime permission request for a caller and reports the outcome as the activity result.
 * The caller starts it for a result, using either the intent from newIntent or one that carries a
 * string array under ARG_PERMISSIONS. onCreate checks the extras and then either asks the system
 * or finishes at once. onRequestPermissionsResult turns the grant results into RESULT_OK or
 * RESULT_CANCELED and then finishes.
 */
package sk.calbelix.tamto.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

public class PermissionActivity extends AppCompatActivity {
    /**
     * The array key is checked first, so an intent that holds both keys requests only the array.
     */
    private static final String ARG_PERMISSIONS = "_permissions";
    private static final String ARG_PERMISSION = "_permission";

    /**
     * Builds an intent for a single permission; the caller must start it for a result to read the
     * outcome.
     */
    public static Intent newIntent(Context context, String permission) {
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.putExtra(ARG_PERMISSION, permission);

        return intent;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null && getIntent().getExtras() != null) {
            // Runtime requests need API 23 or later; on older devices both branches fall through
            // to the final else, which finishes without setResult, so the caller gets the default
            // canceled result.
            if (getIntent().getExtras().containsKey(ARG_PERMISSIONS) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String[] permissions = getIntent().getExtras().getStringArray(ARG_PERMISSIONS);
                if (permissions != null) {
                    if (permissions.length > 0) {
                        // The request code is 0, and the callback does not read it.
                        requestPermissions(permissions, 0);
                    } else {
                        Log.e("PermissionActivity", "Permission request is not valid - ARG_PERMISSIONS array is empty");
                        finish();
                    }
                } else {
                    Log.e("PermissionActivity", "Permission request is not valid - ARG_PERMISSIONS array is null");
                    finish();
                }
            } else if (getIntent().getExtras().containsKey(ARG_PERMISSION) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String permission = getIntent().getExtras().getString(ARG_PERMISSION);
                if (permission != null) {
                    requestPermissions(new String[]{permission}, 0);
                } else {
                    Log.e("PermissionActivity", "Permission request is not valid - ARG_PERMISSION is null");
                    finish();
                }
            } else {
                Log.e("PermissionActivity", "Permission does not contain ARG_PERMISSIONS or ARG_PERMISSION or device is not running Android 6.0+");
                finish();
            }
        } else {
            Log.e("PermissionActivity", "Permission does not contain ARG_PERMISSIONS or ARG_PERMISSION");
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // One denial cancels the whole request; so does an interrupted one, whose grantResults
        // array is empty.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                Log.e("PermissionActivity", "One or more permission were not granted, finishing");
                setResult(Activity.RESULT_CANCELED);
                finish();
                return;
            }
        }

        // This line is reached only when no result was denied; an empty array also passes the
        // loop, so this length check is what turns it into a cancel.
        setResult(grantResults.length > 0 ? RESULT_OK : Activity.RESULT_CANCELED);
        finish();
    }
}
