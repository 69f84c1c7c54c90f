/*
 * Exercises Verification's form without a network. A camera capture fills the gallery grid.
 * Answering the checklist, picking a business type, adding a photo and submitting with no active
 * network stores one row in the SQLite table. That row is read back through MyDBHandler and
 * checked column by column.
 */
package com.selvavik.nic.dealerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.selvavik.nic.dealerapp.data.MyDBHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The checklist, the photo and the offline submit. */
@RunWith(RobolectricTestRunner.class)
public class VerificationFormTest {
    /**
     * Clicks capture and checks that an image-capture intent was started for result. It then
     * answers with an 8x8 bitmap under the "data" extra.
     */
    private static void takePhoto(Verification screen) {
        screen.findViewById(R.id.img_capture).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
    }

    private static String base64(String text) {
        // Base64.DEFAULT ends its output with a newline, so the expected toasts and stored answers
        // include it.
        return Base64.encodeToString(text.getBytes(), Base64.DEFAULT);
    }

    @Test
    public void photoFromTheCameraShowsInTheGallery() {
        Verification screen = Launcher.launch(true).get();
        takePhoto(screen);
        assertEquals(1, ((GridView) screen.findViewById(R.id.gv)).getAdapter().getCount());
    }

    @Test
    public void checklistAnswersAreStoredOfflineInOneRow() {
        Verification screen = Launcher.launch(true,
                "gstin", "09AAAPK1111A1Z5", "empid", "E42", "Lat", "26.85", "Long", "80.95").get();
        int[] groups = {R.id.rdgrp1, R.id.rdgrp2, R.id.rdgrp3, R.id.rdgrp4};
        // These are child indexes in each group: index 1 gives "Rented" and "No", index 0 gives
        // "Yes" in the last two groups.
        int[] picks = {1, 1, 0, 0};
        String[] answers = {"Rented", "No", "Yes", "Yes"};
        for (int i = 0; i < groups.length; i++) {
            RadioButton answer = (RadioButton) ((RadioGroup) screen.findViewById(groups[i])).getChildAt(picks[i]);
            answer.performClick();
            assertEquals(answers[i], answer.getText().toString());
            // Each radio click toasts the base64 of the answer text, the same value later stored
            // in the row.
            assertEquals(base64(answers[i]), ShadowToast.getTextOfLatestToast());
        }
        screen.findViewById(R.id.checkbox).performClick();
        // The checkbox toasts plain "Yes", stored unencoded under opt_comp_not_elg.
        assertEquals("Yes", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.area_bussplace)).setText("200 sq ft");
        ((EditText) screen.findViewById(R.id.annual_turnover)).setText("1500000");
        ((EditText) screen.findViewById(R.id.remarks)).setText("Godown at the back");
        screen.findViewById(R.id.buss_select).performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("bussiness_type", "PAPER"));
        takePhoto(screen);

        // A null active network makes the submit take the offline route, which ends in
        // "Successfully Submitted".
        shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        screen.findViewById(R.id.sbmt_ver_data).performClick();
        assertEquals("Successfully Submitted", ShadowToast.getTextOfLatestToast());

        SQLiteDatabase db = new MyDBHandler(screen).getReadableDatabase();
        try (Cursor row = db.rawQuery("SELECT gstin, buss_place, add_found_correct, buss_activity_found, buss_suit_place,"
                + " opt_comp_not_elg, area_buss_place, annual_tover, remarks, buss_TYPE, emp_id, imei, lat, long, img1"
                + " FROM verificationappInfo_table", null)) {
            // One submit must give exactly one row.
            assertEquals(1, row.getCount());
            row.moveToFirst();
            String[] expected = {"09AAAPK1111A1Z5", base64("Rented"), base64("No"), base64("Yes"), base64("Yes"),
                    "Yes", "200 sq ft", "1500000", "Godown at the back", "PAPER", "E42", "356938035643809", "26.85", "80.95"};
            for (int i = 0; i < expected.length; i++) {
                // The column name as the message shows which column differs.
                assertEquals(row.getColumnName(i), expected[i], row.getString(i));
            }
            // img1, column 14, holds the photo as base64. FF D8 is the JPEG start-of-image marker,
            // so the stored bytes are the captured bitmap as JPEG.
            byte[] photo = Base64.decode(row.getString(14), Base64.DEFAULT);
            assertTrue(photo.length > 2 && photo[0] == (byte) 0xFF && photo[1] == (byte) 0xD8);
        }
    }
}
