/*
 * Shows the manufacturer categories as a checkable list whose check marks survive between visits
 * through the default SharedPreferences. onCreateView gets the list from getModel and hands that
 * same object to a CustomAdapter, whose clicks flip the flags in it. onPause then serializes the
 * list with Gson under MANU_LIST. toString returns a fixed display name.
 */
package com.selvavik.nic.dealerapp.Fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.selvavik.nic.dealerapp.Adapters.CustomAdapter;
import com.selvavik.nic.dealerapp.R;
import com.selvavik.nic.dealerapp.data.tvActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class Manufac_Fragment extends Fragment {
    /**
     * Null until onCreateView runs; after that it is the object that both the adapter edits and
     * onPause saves.
     */
    private ArrayList<tvActivity> listData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_manufac, container, false);
        ListView lv = v.findViewById(R.id.listView_manu);
        listData = getModel();
        lv.setAdapter(new CustomAdapter(getActivity(), listData));
        return v;
    }

    /**
     * Built only when nothing usable is stored, with one entry per category label.
     */
    private ArrayList<tvActivity> getManu() {
        ArrayList<tvActivity> list = new ArrayList<>();
        list.add(new tvActivity("IRON N STEEL"));
        list.add(new tvActivity("MENTHA OIL AND DMO"));
        list.add(new tvActivity("SUPARI"));
        list.add(new tvActivity("PAPER"));
        list.add(new tvActivity("PAAN MASALA"));
        list.add(new tvActivity("TEXTILE HOSIERY AND READYMADE"));
        list.add(new tvActivity("EDIBLE OIL"));
        list.add(new tvActivity("PLYWOOD"));
        list.add(new tvActivity("CONFECTIONERY"));
        list.add(new tvActivity("INTERLOCKING TILES"));
        list.add(new tvActivity("BRICKS"));
        list.add(new tvActivity("SWEET SHOP"));
        list.add(new tvActivity("OTHERS"));
        return list;
    }

    @Override
    public void onPause() {
        super.onPause();
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences((getActivity()));
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        editor.putString("MANU_LIST", gson.toJson(listData));
        // commit writes synchronously, so the saved list is in place before the pause returns.
        editor.commit();
    }

    private ArrayList<tvActivity> getModel() {
        Gson gson = new Gson();
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(getContext());
        // An absent key yields null, and Gson returns null for null input, so a first run reaches
        // the fallback below.
        String fromPref = prefs.getString("MANU_LIST", null);
        ArrayList<tvActivity> manuList = gson.fromJson(fromPref, new TypeToken<ArrayList<tvActivity>>() {
        }.getType());
        // Example: on first launch the key is missing, so the thirteen defaults become the list;
        // after any pause the saved list is read back instead. A stored empty list also falls back
        // to the defaults.
        if (manuList == null || manuList.isEmpty()) {
            SharedPreferences.Editor editor = prefs.edit();
            manuList = getManu();
            editor.putString("MANU_LIST", gson.toJson(manuList));
        }
        return manuList;
    }

    @Override
    public String toString() {
        return "Manufacturer";
    }
}
