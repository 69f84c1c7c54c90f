/*
 * Pairs a text label with a checked flag in a plain holder read and written through getters and
 * setters. checked starts false, so the one-argument and empty constructors give unchecked items,
 * and the empty one also leaves textView null.
 */
package com.selvavik.nic.dealerapp.data;

public class tvActivity {

    String textView;
    boolean checked = false;

    public tvActivity (String textView, boolean checked)
    {
        this.textView = textView;
        this.checked = checked;
    }

    public tvActivity(String textView) {
        this.textView = textView;
    }

    public tvActivity(){

    }
    public boolean getChecked(){

        return checked;
    }

    public String getTextView() {
        return textView;
    }
    public void setChecked(boolean checked){
        this.checked = checked;
    }

    public void setTextView(String textView) {
        this.textView = textView;
    }
}
