package com.selvavik.nic.dealerapp;

/**
 * Verification keeps a field of this type; nothing in the app calls a member of it.
 */
public class GPSTracker {
}
