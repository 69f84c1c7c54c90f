package com.selvavik.nic.dealerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import gstserver.GstServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

/** The dealer lookup, the call and the online submit against the stand-in GST server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class DealerServerTest {
    /**
     * A new temporary folder per test holds the records file, so record numbering starts at 1 in
     * each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer server;
    private Path records;

    /**
     * The short form grants READ_PHONE_STATE, so the device id 356938035643809 is set.
     */
    private Verification launch(String dealers, String... extras) throws Exception {
        return launch(true, dealers, extras);
    }

    private Verification launch(boolean granted, String dealers, String... extras) throws Exception {
        records = folder.getRoot().toPath().resolve("records.tsv");
        // Port 0 lets the system pick a free port, read back through getAddress. The property is
        // set before Verification starts, so it already holds that port.
        server = GstServer.start(0, Path.of(dealers), records);
        System.setProperty("dealerapp.server", "http://127.0.0.1:" + server.getAddress().getPort());
        return Launcher.launch(granted, extras).get();
    }

    /**
     * Every test calls launch, so server is always set here. Stopping with delay 0 and clearing
     * the property leaves nothing behind for the next test.
     */
    @After
    public void stop() {
        System.clearProperty("dealerapp.server");
        server.stop(0);
    }

    private static String text(Verification screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void lookUp(Verification screen) throws InterruptedException {
        // The wait ends once the trade name is non-empty. This happens on success and also on
        // "Server Error", as the third test shows.
        screen.findViewById(R.id.clickme).performClick();
        Launcher.await(() -> !text(screen, R.id.trname).isEmpty());
    }

    @Test
    public void lookupFillsTheDealersDetails() throws Exception {
        // Extras come in key/value pairs, here only the GSTIN to look up.
        Verification screen = launch("stubs/gst-server/dealers.tsv", "gstin", "09AAAPK1111A1Z5");
        lookUp(screen);
        assertEquals("Trade Name: Kanpur Steel Mart", text(screen, R.id.trname));
        assertEquals("Registration Name: Ramesh Kumar", text(screen, R.id.regname));
        assertEquals("Registration Date: 01/07/2017", text(screen, R.id.regdate));
        assertEquals("Commodity: IRON AND STEEL", text(screen, R.id.commo));
        assertEquals("Address: 12 Mall Road, Kanpur", text(screen, R.id.address));
        assertEquals("Sector: Kanpur Sector 4", text(screen, R.id.sector));
        assertEquals("Mobile: 9000000001", text(screen, R.id.contact));
    }

    @Test
    public void phoneDialsTheLookedUpMobile() throws Exception {
        Verification screen = launch("stubs/gst-server/dealers.tsv", "gstin", "09BBBPS2222B1Z6");
        lookUp(screen);
        screen.findViewById(R.id.phoneimg).performClick();
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9000000002", dial.getDataString());
    }

    @Test
    public void emptyGstinSendsNothingAndAFailingServerShowsServerError() throws Exception {
        // Without its dealers file the server answers 500 to every lookup.
        Verification screen = launch(folder.getRoot() + "/missing.tsv");
        EditText gstin = screen.findViewById(R.id.inputgstin);
        gstin.setText("");
        screen.findViewById(R.id.clickme).performClick();
        // An empty GSTIN gives a toast and leaves the details scroll view hidden.
        assertEquals("Please Enter a GSTIN", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.mains_crollview).getVisibility());
        // The condition is never true, so this idles the looper for the full five seconds. Any
        // request would have time to come back, so an empty trade name afterwards shows nothing
        // was sent.
        Launcher.await(() -> false);
        assertEquals("", text(screen, R.id.trname));

        gstin.setText("09AAAPK1111A1Z5");
        lookUp(screen);
        assertEquals("Server Error", text(screen, R.id.trname));
        // A failed lookup still shows the details area, with "Server Error" as the trade name.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.mains_crollview).getVisibility());
    }

    private static void submit(Verification screen) throws InterruptedException {
        // Checks that "Verifying..." is toasted right away, then waits until some other toast
        // replaces it.
        screen.findViewById(R.id.sbmt_ver_data).performClick();
        assertEquals("Verifying...", ShadowToast.getTextOfLatestToast());
        Launcher.await(() -> !"Verifying...".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void submitOnlineSendsTheRecordTheServerKeeps() throws Exception {
        Verification screen = launch("stubs/gst-server/dealers.tsv",
                "gstin", "09CCCPV3333C1Z7", "empid", "E42", "Lat", "26.85", "Long", "80.95");
        lookUp(screen);
        // These are child indexes within each radio group. Picking 0, 0, 0, 1 gives
        // PlaceType=Owned, AddressFoundCorrect=Yes, BusinessActivityFound=Yes and
        // SuitabilityofBusiness=No in the kept record.
        int[] answers = {0, 0, 0, 1};
        int[] groups = {R.id.rdgrp1, R.id.rdgrp2, R.id.rdgrp3, R.id.rdgrp4};
        for (int i = 0; i < groups.length; i++) {
            ((RadioButton) ((RadioGroup) screen.findViewById(groups[i])).getChildAt(answers[i])).performClick();
        }
        ((EditText) screen.findViewById(R.id.remarks)).setText("Shop open, stock seen");
        screen.findViewById(R.id.buss_select).performClick();
        // Returns a business type as BusinessList would, without opening it.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("bussiness_type", "PAPER, EDIBLE OIL"));
        // The composition checkbox is left untouched: it counts as "No". A second submit sends the same record.
        for (int number = 1; number <= 2; number++) {
            submit(screen);
            // Waits for "Verified", then checks the server's own reply text was toasted too. The
            // server numbers each record by the line count before it, so the submits read "Record
            // 1" and then "Record 2".
            Launcher.await(() -> "Verified".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("Verified", ShadowToast.getTextOfLatestToast());
            assertTrue(ShadowToast.showedToast("Record " + number + " saved for GSTIN 09CCCPV3333C1Z7"));

            List<String> kept = Files.readAllLines(records);
            assertEquals(number, kept.size());
            for (String field : new String[]{"gstin=09CCCPV3333C1Z7", "PlaceType=Owned", "WentNotVerified=na",
                    "AddressFoundCorrect=Yes", "BusinessActivityFound=Yes", "SuitabilityofBusiness=No",
                    "Remark=Shop open, stock seen", "CompoundingEligible=No", "BusinessType=PAPER, EDIBLE OIL",
                    "EmpId=E42", "IMEI=356938035643809", "Lt=26.85", "Lg=80.95"}) {
                // Wrapping each field in tabs matches it whole, so "Lt=26.85" cannot match a
                // longer value. It also requires another field to follow each one listed.
                assertTrue(field, kept.get(number - 1).contains("\t" + field + "\t"));
            }
        }
    }

    @Test
    public void submitWithoutExtrasOrImeiIsKeptAndAFailedSaveIsNotReportedVerified() throws Exception {
        // No permission and no extras, so the record holds empty EmpId, IMEI, Lt and Lg fields
        // side by side.
        Verification screen = launch(false, "stubs/gst-server/dealers.tsv");
        submit(screen);
        Launcher.await(() -> "Verified".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Verified", ShadowToast.getTextOfLatestToast());
        assertTrue(Files.readAllLines(records).get(0).contains("\tEmpId=\tIMEI=\tLt=\tLg=\t"));

        // The server can no longer write its records, so it answers 500.
        Files.delete(records);
        // A directory in place of the records file makes the server's read or append throw, and
        // reply turns that into a 500.
        Files.createDirectory(records);
        submit(screen);
        Launcher.await(() -> "Verified".equals(ShadowToast.getTextOfLatestToast()));
        // "Verified" never shows, so the wait runs its full five seconds before this check.
        assertNotEquals("Verified", ShadowToast.getTextOfLatestToast());
    }
}
