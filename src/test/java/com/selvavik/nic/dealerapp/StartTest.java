/*
 * Checks how Verification starts. The GSTIN extra appears in the input field, and "NA" appears
 * without it. Without READ_PHONE_STATE the screen asks for it and leaves the phone and checkbox
 * click listeners unset. The listeners appear once the permission result arrives granted.
 */
package com.selvavik.nic.dealerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void showsGstinExtraAskForPhoneStateAndFinishesSetupOnceGranted() {
        // Launched without the permission, so the screen must ask for it.
        ActivityController<Verification> controller = Launcher.launch(false, "gstin", "09AAAPK1111A1Z5");
        Verification screen = controller.get();
        assertEquals(Verification.class.getName(), screen.getIntent().getComponent().getClassName());
        assertEquals("09AAAPK1111A1Z5", ((EditText) screen.findViewById(R.id.inputgstin)).getText().toString());
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        // The phone icon has no listener yet: that part of setup waits for the grant.
        assertFalse(screen.findViewById(R.id.phoneimg).hasOnClickListeners());

        // The grant is made first, so the app's permission state agrees with the result passed
        // next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Robolectric does not answer permission requests itself, so the callback is called by
        // hand with request code 101.
        screen.onRequestPermissionsResult(101, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().findViewById(R.id.phoneimg).hasOnClickListeners());
        assertTrue(controller.get().findViewById(R.id.checkbox).hasOnClickListeners());
    }

    @Test
    public void showsNaWithoutGstinExtra() {
        Verification screen = Launcher.launch(true).get();
        assertEquals("NA", ((EditText) screen.findViewById(R.id.inputgstin)).getText().toString());
    }
}
