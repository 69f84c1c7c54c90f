/*
 * Drives BusinessList under Robolectric in two tests. The first opens it from Verification's
 * business button, ticks rows in two tabs, confirms, and hands the result back to Verification. It
 * then reopens the list to see the ticks kept. The second seeds the default shared preferences
 * with an empty stored list and expects the built-in lists instead.
 */
package com.selvavik.nic.dealerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Choosing the business type in BusinessList's three tabs. */
@RunWith(RobolectricTestRunner.class)
public class BusinessListTest {
    /**
     * With a started-for-result intent, it launches BusinessList with that intent, otherwise with
     * a plain one. Idling the main looper runs work posted during setup before the test reads the
     * views.
     */
    private static ActivityController<BusinessList> open(ShadowActivity.IntentForResult started) {
        ActivityController<BusinessList> list = started == null
                ? Robolectric.buildActivity(BusinessList.class).setup()
                : Robolectric.buildActivity(BusinessList.class, started.intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static CheckBox tick(BusinessList list, int listId, int row) {
        // getChildAt counts only rows that are laid out, so the row asked for must be on screen.
        return ((ListView) list.findViewById(listId)).getChildAt(row).findViewById(R.id.check_box);
    }

    @Test
    public void tickedTypesReachVerificationAndStayTickedWhenReopened() {
        Verification screen = Launcher.launch(true).get();
        screen.findViewById(R.id.buss_select).performClick();
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(BusinessList.class.getName(), started.intent.getComponent().getClassName());

        ActivityController<BusinessList> list = open(started);
        TabLayout tabs = list.get().findViewById(R.id.tab_Layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Manufacturer", tabs.getTabAt(0).getText().toString());
        assertEquals("Service Dealer", tabs.getTabAt(1).getText().toString());
        assertEquals("Trader", tabs.getTabAt(2).getText().toString());
        tick(list.get(), R.id.listView_manu, 0).performClick();
        tick(list.get(), R.id.listView_trader, 1).performClick();
        list.get().findViewById(R.id.button).performClick();
        assertTrue(list.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list.get()).getResultCode());
        // Robolectric does not route results between activities itself, so BusinessList's result
        // intent is handed to Verification here by hand.
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(list.get()).getResultIntent());
        // Manufacturer row 0 comes before trader row 1 because BusinessList reads its lists in
        // that order.
        assertEquals("IRON N STEEL, EDIBLE OIL", ((TextView) screen.findViewById(R.id.txtview)).getText().toString());
        // Destroying the first instance before reopening means the ticks seen next must come from
        // stored state, not from a live activity.
        list.pause().stop().destroy();

        BusinessList reopened = open(null).get();
        assertTrue(tick(reopened, R.id.listView_manu, 0).isChecked());
        assertTrue(tick(reopened, R.id.listView_trader, 1).isChecked());
        // The service list was never touched, so its first row stays unticked.
        assertEquals(false, tick(reopened, R.id.listView_serve, 0).isChecked());
    }

    @Test
    public void emptyOrMissingStoredListFallsBackToTheBuiltInOne() {
        // commit writes synchronously, so the empty "[]" is in place before the activity starts.
        // The manufacturer list, stored empty, and the service list, with nothing stored, must
        // both show the 13 built-in entries.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("MANU_LIST", "[]").commit();
        BusinessList list = open(null).get();
        assertEquals(13, ((ListView) list.findViewById(R.id.listView_manu)).getCount());
        assertEquals(13, ((ListView) list.findViewById(R.id.listView_serve)).getCount());
    }
}
