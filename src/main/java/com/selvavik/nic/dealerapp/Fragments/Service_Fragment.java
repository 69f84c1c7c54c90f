/*
 * Displays the service-dealer categories as a checkable list and keeps the user's ticks across
 * visits in the default SharedPreferences under SERVICE_LIST. getModel parses the stored JSON with
 * Gson, or builds the default list when none is usable. The CustomAdapter set in onCreateView
 * flips flags in that same list, and onPause writes it back. toString gives a fixed display name.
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

public class Service_Fragment extends Fragment {
    /**
     * Assigned in onCreateView and shared with the adapter, so it holds the current ticks.
     */
    private ArrayList<tvActivity> listData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_service, container, false);
        ListView lv = v.findViewById(R.id.listView_serve);
        listData = getModel();
        lv.setAdapter(new CustomAdapter(getActivity(), listData));
        return v;
    }

    /**
     * Thirteen fixed labels, used as the starting list when nothing usable is stored.
     */
    private ArrayList<tvActivity> getService() {
        ArrayList<tvActivity> list = new ArrayList<>();
        list.add(new tvActivity("RESTAURANT"));
        list.add(new tvActivity("WORKS CONTRACT / BUILDER"));
        list.add(new tvActivity("TENT AND CATERING"));
        list.add(new tvActivity("REAL ESTATE BROKER"));
        list.add(new tvActivity("TRANSPORTER"));
        list.add(new tvActivity("HOTEL"));
        list.add(new tvActivity("INSURANCE"));
        list.add(new tvActivity("MANPOWER SUPPLY"));
        list.add(new tvActivity("SECURITY SERVICES"));
        list.add(new tvActivity("COACHING CENTER"));
        list.add(new tvActivity("ROYALTY"));
        list.add(new tvActivity("TRANSFER OF RIGHT TO USE GOODS"));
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
        // Stores the list as JSON so getModel can rebuild it on the next visit.
        editor.putString("SERVICE_LIST", gson.toJson(listData));
        editor.commit();
    }

    private ArrayList<tvActivity> getModel() {
        Gson gson = new Gson();
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(getContext());
        String fromPref = prefs.getString("SERVICE_LIST", null);
        // The anonymous TypeToken subclass keeps the ArrayList<tvActivity> element type at
        // runtime, so Gson builds tvActivity objects rather than generic maps.
        ArrayList<tvActivity> serviceList = gson.fromJson(fromPref, new TypeToken<ArrayList<tvActivity>>() {
        }.getType());
        // Example: with nothing stored, fromPref is null and Gson returns null, so getService
        // supplies the thirteen defaults; a saved "[]" parses to an empty list and falls back the
        // same way.
        if (serviceList == null || serviceList.isEmpty()) {
            SharedPreferences.Editor editor = prefs.edit();
            serviceList = getService();
            editor.putString("SERVICE_LIST", gson.toJson(serviceList));
        }
        return serviceList;
    }

    @Override
    public String toString() {
        return "Service Dealer";
    }

}
