/*
 * Presents the trader categories as a checkable list whose ticks persist in the default
 * SharedPreferences under TRADER_LIST. The list travels in a loop: getModel loads it from stored
 * JSON or from the built-in defaults, onCreateView hands it to a CustomAdapter that flips its
 * flags on clicks, and onPause serializes it back with Gson and commit. toString returns a fixed
 * display name.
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

public class Trader_Fragment extends Fragment {
    /**
     * Null until onCreateView assigns it; the adapter edits this same object.
     */
    private ArrayList<tvActivity> listData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_trader, container, false);
        ListView lv = v.findViewById(R.id.listView_trader);
        listData = getModel();
        lv.setAdapter(new CustomAdapter(getActivity(), listData));
        return v;
    }

    /**
     * The eighteen default labels, ending with OTHERS, used only when getModel finds nothing
     * usable stored.
     */
    private ArrayList<tvActivity> getTrader() {
        ArrayList<tvActivity> list = new ArrayList<>();
        list.add(new tvActivity("TEXTILE,HOSIERY AND READYMADE GARMENTS"));
        list.add(new tvActivity("EDIBLE OIL"));
        list.add(new tvActivity("PLYWOOD"));
        list.add(new tvActivity("MEDICINE"));
        list.add(new tvActivity("COSMETICS"));
        list.add(new tvActivity("FOOTWEAR"));
        list.add(new tvActivity("IRON AND STEEL"));
        list.add(new tvActivity("JEWELLERY"));
        list.add(new tvActivity("CEMENT"));
        list.add(new tvActivity("BUILDING MATERIAL"));
        list.add(new tvActivity("PAAN MASALA"));
        list.add(new tvActivity("PAPER"));
        list.add(new tvActivity("SUPARI"));
        list.add(new tvActivity("ELECTRONICS"));
        list.add(new tvActivity("MENTHA OIL AND DMO"));
        list.add(new tvActivity("COAL"));
        list.add(new tvActivity("TILES AND INTERLOCKING BRICKS"));
        list.add(new tvActivity("OTHERS"));
        return list;
    }

    @Override
    public void onPause() {
        // The list is saved on every pause, so ticks made since the view was created are kept even
        // if the fragment is later destroyed.
        super.onPause();
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences((getActivity()));
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        editor.putString("TRADER_LIST", gson.toJson(listData));
        editor.commit();
    }

    private ArrayList<tvActivity> getModel() {
        Gson gson = new Gson();
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(getContext());
        // null is the default here, and Gson turns it into a null list rather than an exception.
        String fromPref = prefs.getString("TRADER_LIST", null);
        ArrayList<tvActivity> traderList = gson.fromJson(fromPref, new TypeToken<ArrayList<tvActivity>>() {
        }.getType());
        // Example: a first launch gives null, and the eighteen defaults are shown; after a pause,
        // the saved JSON is parsed and shown instead. An empty stored list is treated like a
        // missing one.
        if (traderList == null || traderList.isEmpty()) {
            SharedPreferences.Editor editor = prefs.edit();
            traderList = getTrader();
            editor.putString("TRADER_LIST", gson.toJson(traderList));
        }
        return traderList;
    }

    @Override
    public String toString() {
        return "Trader";
    }

}
