/*
 * Test helper used by every test class here. launch builds the package's launcher intent and can
 * grant READ_PHONE_STATE with a fixed device id. It then adds the given extras and runs
 * Verification through setup. await lets background network work finish and delivers what it posts
 * to the main thread.
 */
package com.selvavik.nic.dealerapp;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/** Starts the app as the launcher does, with the extras its caller passes. */
final class Launcher {
    private Launcher() {
    }

    /**
     * With granted false, neither the permission nor the device id is set, so Verification asks
     * for the permission, as StartTest checks. The extras are read in pairs, so an odd count
     * throws ArrayIndexOutOfBoundsException.
     */
    static ActivityController<Verification> launch(boolean granted, String... extras) {
        Application app = RuntimeEnvironment.getApplication();
        if (granted) {
            shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
            shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("356938035643809");
        }
        // Uses the launcher entry of the package, which StartTest checks resolves to Verification.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(Verification.class, intent).setup();
    }

    /** Runs the main looper until done holds, for at most five seconds. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // It polls up to 100 times with a 50 ms sleep each. The sleep gives background threads
        // time, and the idle runs what they posted. On timeout it returns quietly, and the
        // caller's assertions decide.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
