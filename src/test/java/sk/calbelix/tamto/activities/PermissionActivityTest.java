/*
 * Checks PermissionActivity's result under Robolectric. It asks for the permission named in the
 * intent built by newIntent and finishes with RESULT_OK only when every grant code is granted, and
 * with RESULT_CANCELED otherwise. When the intent lacks the extras, it finishes at once.
 */
package sk.calbelix.tamto.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {

    /**
     * setup runs create, start and resume, so the permission request is already made before the
     * test hands back a result.
     */
    private PermissionActivity start(Intent intent) {
        return Robolectric.buildActivity(PermissionActivity.class, intent).setup().get();
    }

    @Test
    public void resultIsOkOnlyWhenEveryPermissionIsGranted() {
        Intent intent = PermissionActivity.newIntent(RuntimeEnvironment.getApplication(),
                Manifest.permission.ACCESS_FINE_LOCATION);
        PermissionActivity granted = start(intent);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(granted).getLastRequestedPermission().requestedPermissions[0]);
        // The names handed back differ from the requested one, and the asserted result follows the
        // grant codes alone.
        granted.onRequestPermissionsResult(0, new String[]{"a", "b"},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(granted.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(granted).getResultCode());

        PermissionActivity denied = start(intent);
        // A single denial among the grants is enough for RESULT_CANCELED.
        denied.onRequestPermissionsResult(0, new String[]{"a", "b"},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertTrue(denied.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(denied).getResultCode());

        PermissionActivity interrupted = start(intent);
        // Empty arrays, as from an interrupted request, also give RESULT_CANCELED rather than
        // counting as all granted.
        interrupted.onRequestPermissionsResult(0, new String[0], new int[0]);
        assertTrue(interrupted.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(interrupted).getResultCode());
    }

    @Test
    public void noExtrasFinishesAtOnce() {
        // A plain intent without the extras that newIntent adds.
        PermissionActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), PermissionActivity.class));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
