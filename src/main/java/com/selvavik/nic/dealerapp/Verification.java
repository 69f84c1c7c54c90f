/*
 * Runs a field-verification screen: the user looks up a dealer by GSTIN, answers four radio groups
 * and a checkbox, fills text fields, picks a business type on another screen and takes a photo,
 * then submits the record. The lookup image posts the GSTIN and an MD5 token built from it, the
 * day and a fixed string to a web endpoint with Volley, and fills text views from the returned
 * JSON array. Submitting while online Base64-encodes each value and hands them to a background
 * task that makes one SOAP call. Offline, the values go to a local database through MyDBHandler.
 * Instance fields carry state between listeners, so the lookup must run before submit for the
 * encoded GSTIN and the token to be set.
 */
package com.selvavik.nic.dealerapp;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.selvavik.nic.dealerapp.Adapters.CameraAdapter;
import com.selvavik.nic.dealerapp.data.CameraData;
import com.selvavik.nic.dealerapp.data.MyDBHandler;
import com.selvavik.nic.dealerapp.model.UserData;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Keeps all form state in the instance fields declared at the end of the class, which the
 * listeners, activity results and the background submit task read and write.
 */
public class Verification extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, or those calls return
        // null.
        setContentView(R.layout.activity_verification);

        sbmt_vdata = findViewById(R.id.sbmt_ver_data);
        gvGallery = findViewById(R.id.gv);
        iv_gallery = findViewById(R.id.ivGallery);

        // The submit listener reads the fields when it is clicked, not when it is set up, so it
        // picks up whatever the other listeners stored in the meantime.
        sbmt_vdata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When online, the record is sent to the server. Otherwise it is stored on the
                // device.
                if (isNetworkConnected()) {
                    //converting string into base 64 format
                    remark = Base64.encodeToString(remarks_input.getText().toString().getBytes(), Base64.DEFAULT);
                    // checkbox_status starts as "No", so a checkbox that was never tapped still
                    // encodes a value.
                    com_elg = Base64.encodeToString(checkbox_status.getBytes(), Base64.DEFAULT);
                    p_area = Base64.encodeToString(area_bussiness_place.getText().toString().getBytes(), Base64.DEFAULT);
                    t_over = Base64.encodeToString(annual_turnover.getText().toString().getBytes(), Base64.DEFAULT);
                    // The entry date uses the same ddMMyy pattern as the lookup token: six digits
                    // for day, month and two-digit year.
                    enterd_on = Base64.encodeToString(sdf.format(new Date()).getBytes(), Base64.DEFAULT);
                    // Values that can be missing are encoded only when present. A key absent from
                    // the launching intent, or an IMEI that was never read, stays null, because
                    // getBytes on null would throw.
                    emp_id = received_empid == null ? null : Base64.encodeToString(received_empid.getBytes(), Base64.DEFAULT);
                    imei = stringIMEI == null ? null : Base64.encodeToString(stringIMEI.getBytes(), Base64.DEFAULT);
                    Lt = lati == null ? null : Base64.encodeToString(lati.getBytes(), Base64.DEFAULT);
                    Lg = longi == null ? null : Base64.encodeToString(longi.getBytes(), Base64.DEFAULT);
                    w_n_v = Base64.encodeToString(wnv.getBytes(), Base64.DEFAULT);
                    buss_type = checkbox_received == null ? null : Base64.encodeToString(checkbox_received.getBytes(), Base64.DEFAULT);
                    // The argument order must match the indexes read in GetData.doInBackground.
                    // Index 1 gets the first radio group's status as PlaceType, index 2 gets
                    // w_n_v, and index 12 gets only the latest photo, while indexes 13 to 15 are
                    // null. The radio statuses are passed unchanged because their listeners
                    // already encoded them.
                    new GetData().execute(encode_gstin, RGRP1_STATUS, w_n_v, RGRP2_STATUS, RGRP3_STATUS, RGRP4_STATUS, remark, com_elg, p_area, buss_type, t_over, enterd_on, temp, null, null, null, emp_id,  imei, Lt, Lg, md5hash);
                }

                else if(!isNetworkConnected()){
                    MyDBHandler dbHandler = new MyDBHandler(Verification.this);
                    UserData userData = new UserData();
                    // The offline record stores the GSTIN as typed, not the encoded lookup value,
                    // so it does not depend on a lookup having run.
                    userData.setGstin(edtgstin.getText().toString());
                    // The radio-group statuses are already Base64 text from their listeners, while
                    // remarks, area, turnover and the other strings are stored as entered.
                    userData.setBuss_place(RGRP1_STATUS);
                    // The went-not-verified field and the unused image slots are stored as empty
                    // strings rather than null.
                    userData.setWent_not_verified("");
                    // temp holds the latest photo as NO_WRAP Base64, or null if no photo was
                    // taken.
                    userData.setImg1(temp);
                    userData.setImg2("");
                    userData.setImg3("");
                    userData.setImg4("");
                    userData.setAdd_found_correct(RGRP2_STATUS);
                    userData.setBuss_act_found(RGRP3_STATUS);
                    userData.setBuss_suit_place(RGRP4_STATUS);
                    userData.setRemarks(remarks_input.getText().toString());
                    userData.setOpt_comp_not_elg(checkbox_status);
                    userData.setBuss_type(checkbox_received);
                    userData.setArea_bussplace(area_bussiness_place.getText().toString());
                    userData.setAnnual_tover(annual_turnover.getText().toString());
                    userData.setEntered_on(sdf.format(new Date()));
                    userData.setEmpid(received_empid);
                    userData.setImei(stringIMEI);
                    userData.setLat(lati);
                    userData.setLongi(longi);
                    // md5hash comes from the last lookup click and is null if the lookup was never
                    // pressed.
                    userData.setP(md5hash);

                    // The toast appears once addUserData returns; no result from the insert is
                    // checked.
                    dbHandler.addUserData(userData);
                    Toast.makeText(Verification.this, "Successfully Submitted", Toast.LENGTH_SHORT).show();

                }
            }
        });

        //For volley
        final RequestQueue requestQueue = Volley.newRequestQueue(this);

        txt = findViewById(R.id.txtview);
        edtgstin = findViewById(R.id.inputgstin);
        remarks_input = findViewById(R.id.remarks);
        area_bussiness_place = findViewById(R.id.area_bussplace);
        annual_turnover = findViewById(R.id.annual_turnover);
        tradenm = findViewById(R.id.trname);
        rgname = findViewById(R.id.regname);
        registrationdate = findViewById(R.id.regdate);
        commo = findViewById(R.id.commo);
        adrs = findViewById(R.id.address);
        sector = findViewById(R.id.sector);
        mobile = findViewById(R.id.contact);
        selectbuss = findViewById(R.id.buss_select);
        phoneimage  = findViewById(R.id.phoneimg);

        click = findViewById(R.id.clickme);
        rg1 = findViewById(R.id.rdgrp1);
        rg2 = findViewById(R.id.rdgrp2);
        rg3 = findViewById(R.id.rdgrp3);
        rg4 = findViewById(R.id.rdgrp4);
        // Extras are optional, and each missing key leaves its field null.
        Bundle exts1 = getIntent().getExtras();
        if(exts1!= null){
            values_received = exts1.getString("gstin");
            received_empid = exts1.getString("empid");
            lati = exts1.getString("Lat");
            longi = exts1.getString("Long");
            date = exts1.getString("date");
        }
        if(values_received!=null){
            edtgstin.setText(values_received);
        }
        else{
            // "NA" fills the field when no GSTIN was passed in, so a lookup without editing would
            // send "NA".
            edtgstin.setText("NA");
        }

        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

        // Reading the device ID needs READ_PHONE_STATE. The request uses REQUEST_CODE, which
        // onRequestPermissionsResult matches.
        if (ActivityCompat.checkSelfPermission( Verification.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions( Verification.this, new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_CODE);
            // the remaining setup is skipped until the permission is granted
            return;
        }
        else{
            stringIMEI = telephonyManager.getDeviceId();
        }

        checkBox_composition = findViewById(R.id.checkbox);
        // The click fires after the checkbox has already toggled, so isChecked gives the new
        // state, which is kept as "Yes" or "No".
        checkBox_composition.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkBox_composition.isChecked()) {
                            checkbox_status = "Yes";
                            Toast.makeText(getApplicationContext(), checkbox_status, Toast.LENGTH_LONG).show();
                        }
                        else{
                            checkbox_status = "No";
                            Toast.makeText(getApplicationContext(), checkbox_status, Toast.LENGTH_LONG).show();
                        }
                    }

                }
        );

        sview = findViewById(R.id.mains_crollview);
        phoneimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the dialer, not a call, with the mobile number taken from the last lookup
                // response.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:"+ display_mobile));
                startActivity(intent);
            }
        });
        // Each radio-group listener looks up the checked button and replaces its label with the
        // Base64 DEFAULT encoding, which appends a trailing newline. The toast shows the encoded
        // text, not the label.
        rg1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int selectedId = rg1.getCheckedRadioButtonId();
                selectedRadioButton = findViewById(selectedId);

                RGRP1_STATUS = selectedRadioButton.getText().toString();
                // The plain label is overwritten, so every later user of RGRP1_STATUS sees only
                // the encoded form.
                RGRP1_STATUS = Base64.encodeToString(RGRP1_STATUS.getBytes(), Base64.DEFAULT);
                Toast.makeText(getApplicationContext(), RGRP1_STATUS, Toast.LENGTH_LONG).show();
            }

        });
        rg2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int selectedId = rg2.getCheckedRadioButtonId();
                selectedRadioButton1 = findViewById(selectedId);

                RGRP2_STATUS = selectedRadioButton1.getText().toString();
                RGRP2_STATUS = Base64.encodeToString(RGRP2_STATUS.getBytes(), Base64.DEFAULT);
                Toast.makeText(getApplicationContext(), RGRP2_STATUS, Toast.LENGTH_LONG).show();
            }
        });

        rg3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int selectedId = rg3.getCheckedRadioButtonId();
                selectedRadioButton2 = findViewById(selectedId);

                RGRP3_STATUS = selectedRadioButton2.getText().toString();
                RGRP3_STATUS = Base64.encodeToString(RGRP3_STATUS.getBytes(), Base64.DEFAULT);
                Toast.makeText(getApplicationContext(), RGRP3_STATUS, Toast.LENGTH_LONG).show();
            }
        });

        rg4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int selectedId = rg4.getCheckedRadioButtonId();
                selectedRadioButton3 = findViewById(selectedId);

                RGRP4_STATUS = selectedRadioButton3.getText().toString();
                RGRP4_STATUS = Base64.encodeToString(RGRP4_STATUS.getBytes(), Base64.DEFAULT);
                Toast.makeText(getApplicationContext(), RGRP4_STATUS, Toast.LENGTH_LONG).show();
            }
        });

        click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The date is recomputed on every click, so the token changes when the day
                // changes.
                newdate = sdf.format(new Date());
                Log.i("DATE", newdate);
                get_inputgstin = edtgstin.getText().toString();

                // The token input joins three parts with pipes: for GSTIN G and date D it is
                // "G|D|" followed by Pin. md5 then turns it into 32 lowercase hex characters.
                pa = get_inputgstin + "|" + newdate + "|" + Pin;
                // The hash is computed before the empty check, so md5hash is refreshed even when
                // the input is empty.
                md5hash = md5(pa);
                if(TextUtils.isEmpty(get_inputgstin)){
                    Toast.makeText(Verification.this, "Please Enter a GSTIN", Toast.LENGTH_SHORT).show();
                    // Hides the scroll view with the results and the form when no GSTIN is
                    // entered.
                    sview.setVisibility(View.INVISIBLE);
                }
                else{
                    //converting string into base 64 format
                    encode_gstin = Base64.encodeToString(get_inputgstin.getBytes(), Base64.DEFAULT);
                    sview.setVisibility(View.VISIBLE);
                    // This is a POST request whose form body comes from getParams below.
                    StringRequest stringRequest = new StringRequest(Request.Method.POST,
                            SERVER + "/GM/Prt.asmx/Get",
                            new Response.Listener<String>() {
                                @Override
                                public void onResponse(String response) {
                                    JSONArray jsonArray = null;
                                    Log.d("Tester","Response is:"+response);

                                    try {
                                        // A response that is not a JSON array leaves jsonArray
                                        // null, and the view shows "Parse Error".
                                        jsonArray = new JSONArray(response);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    if (jsonArray == null) {
                                        tradenm.setText("Parse Error");
                                        return;
                                    }
                                    // Each element overwrites the display_ fields and the text
                                    // views, so with several elements the last one wins. An empty
                                    // array leaves the earlier text unchanged.
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        //int value in i variable depends on the size of json array.

                                        try {
                                            JSONObject obj = jsonArray.getJSONObject(i);
                                            // getString throws JSONException for a missing key.
                                            // That is caught per element, and fields set before
                                            // the failing key keep their new values.
                                            display_trname = obj.getString("TradeName");
                                            display_rgname = obj.getString("RegistrationName");
                                            display_rgdate = obj.getString("RegStartDate");
                                            display_commo = obj.getString("commodity");
                                            display_address = obj.getString("address");
                                            display_sector = obj.getString("Sector");
                                            display_mobile = obj.getString("MobileNo");
                                            tradenm.setText("Trade Name: "+display_trname);
                                            rgname.setText("Registration Name: "+display_rgname);
                                            registrationdate.setText("Registration Date: "+display_rgdate);
                                            commo.setText("Commodity: "+display_commo);
                                            adrs.setText("Address: "+display_address);
                                            sector.setText("Sector: "+display_sector);
                                            mobile.setText("Mobile: "+display_mobile);
                                            Log.d("Tester","Response is:"+response);

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            Log.d("Tester","Error"+e.getMessage());
                                        }
                                    }
                                }
                            },
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {

                                    // In Volley, NoConnectionError extends NetworkError, so it has
                                    // to be tested before the NetworkError branch. Error types not
                                    // listed leave tradenm unchanged.
                                    if ((error instanceof TimeoutError || error instanceof NoConnectionError)) {
                                        tradenm.setText("No Connection");
                                    } else if (error instanceof AuthFailureError) {
                                        //Error indicating that there was an Authentication Failure while performing the request
                                        tradenm.setText("Auth Failure");
                                    } else if (error instanceof ServerError) {
                                        tradenm.setText("Server Error");
                                        //Indicates that the server responded with an error response
                                    } else if (error instanceof NetworkError) {
                                        tradenm.setText("Network error");
                                        //Indicates that there was network error while performing the request
                                    } else if (error instanceof ParseError) {
                                        tradenm.setText("Parse Error");
                                        // Indicates that the server response could not be parsed
                                    }
                                }
                            }
                    ) {
                        @Override
                        protected Map<String, String> getParams() throws AuthFailureError {
                            // Volley calls getParams when it builds the request body. It reads
                            // encode_gstin and md5hash at send time and sends them form-encoded as
                            // "g" and "p".
                            params = new HashMap<>();
                            params.put("g", encode_gstin);
                            params.put("p", md5hash);
                            return params;
                        }
                    };

                    // Volley delivers responses and errors on the main thread, so the listeners
                    // above can update views directly.
                    requestQueue.add(stringRequest);
                }
            }
        });
    }

    public void btnClick(View view){
        Intent intent = new Intent(this, BusinessList.class);
        // The chosen business type comes back in onActivityResult under
        // SECOND_ACTIVITY_REQUEST_CODE.
        startActivityForResult(intent, SECOND_ACTIVITY_REQUEST_CODE);
    }

    public void imageClick(View view) {
        // Stores the capture view before launching the camera. The photo itself comes back through
        // onActivityResult with request code 0.
        imgClicked = findViewById(R.id.img_capture);
        open();
    }
    public void open() {
        Intent cint = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(cint, 0);
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that is not RESULT_OK, such as a cancel, leaves checkbox_received as it was.
        if (requestCode == SECOND_ACTIVITY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // The "bussiness_type" extra key must match the key the business-list screen puts
                // into its result.
                checkbox_received = data.getStringExtra("bussiness_type");
                Toast.makeText(this, checkbox_received, Toast.LENGTH_SHORT).show();
                txt.setText(checkbox_received);
            }
        }
        else if(requestCode == 0 && data != null && data.getExtras() != null)
        {
            // With no output URI, ACTION_IMAGE_CAPTURE returns only a small thumbnail Bitmap in
            // the "data" extra.
            Bitmap bitmap = (Bitmap)data.getExtras().get("data");

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            imageBytes = stream.toByteArray();
            // imageArry grows with each capture and feeds the grid, but temp below keeps only the
            // latest photo, which is the only one submitted.
            imageArry.add(new CameraData(imageBytes));

            // NO_WRAP keeps the long image string free of the line breaks that DEFAULT would
            // insert.
            temp = Base64.encodeToString(imageBytes, Base64.NO_WRAP);
            // A new adapter is built over the whole list on each capture, so the grid shows every
            // photo taken so far.
            cameraAdapter = new CameraAdapter(this, R.layout.gv_item, imageArry);
            gvGallery.setAdapter(cameraAdapter);
            int spacing = gvGallery.getHorizontalSpacing();
            // Vertical spacing is set equal to horizontal spacing, and the same value is used as
            // the grid's top margin.
            gvGallery.setVerticalSpacing(spacing);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) gvGallery.getLayoutParams();
            params.setMargins(0, spacing, 0, 0);
            Log.d("LOG_TAG", "Selected Images" + imageArry.size());
        }
    }

    /**
     * Returns the lowercase hex MD5 of the string's bytes in the platform default charset. For
     * example, byte 0x0A becomes "a" and is padded to "0a". Sixteen digest bytes always give 32
     * characters.
     */
    public static String md5(String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest
                    .getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();
            // Create Hex String
            StringBuilder hexString = new StringBuilder();

            for (byte aMessageDigest : messageDigest) {
                // The mask is needed because Java bytes are signed. Byte -16 becomes 240, which
                // gives "f0"; without the mask, toHexString would give "fffffff0".
                StringBuilder h = new StringBuilder(Integer.toHexString(0xFF & aMessageDigest));
                while (h.length() < 2)
                    h.insert(0, "0");
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // If MD5 is unavailable, an empty string is returned instead of throwing.
            return "";
        }
    }



    /**
     * Sends one SOAP 1.1 request with all 21 values as named properties and blocks until the reply
     * comes. It must run off the UI thread, as GetData does. It returns the reply text, or the
     * exception text on failure, and sets resultws to match.
     */
    public String Call (String gstin,String PlaceType,String WentNotVerified,String AddressFoundCorrect
    , String BusinessActivityFound, String SuitabilityofBusiness, String Remark, String CompoundingEligible
    , String PremisesArea, String BusinessType, String TurnOver, String EnteredOn, String lstImage1
    , String lstImage2, String lstImage3, String lstImage4, String EmpId, String IMEI, String Lt, String Lg, String p) {
        String response;
        SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

        request.addProperty("gstin", gstin);
        request.addProperty("PlaceType", PlaceType);
        request.addProperty("WentNotVerified", WentNotVerified);
        request.addProperty("AddressFoundCorrect", AddressFoundCorrect);
        request.addProperty("BusinessActivityFound", BusinessActivityFound);
        request.addProperty("SuitabilityofBusiness", SuitabilityofBusiness);
        request.addProperty("Remark", Remark);
        request.addProperty("CompoundingEligible", CompoundingEligible);
        request.addProperty("PremisesArea", PremisesArea);
        request.addProperty("BusinessType", BusinessType);
        request.addProperty("TurnOver", TurnOver);
        request.addProperty("EnteredOn", EnteredOn);
        request.addProperty("lstImage1", lstImage1);
        request.addProperty("lstImage2", lstImage2);
        request.addProperty("lstImage3", lstImage3);
        request.addProperty("lstImage4", lstImage4);
        request.addProperty("EmpId", EmpId);
        request.addProperty("IMEI", IMEI);
        request.addProperty("Lt", Lt);
        request.addProperty("Lg", Lg);
        request.addProperty("p", p);

        SoapSerializationEnvelope envelope =new SoapSerializationEnvelope(SoapEnvelope.VER11);

        envelope.setOutputSoapObject(request);
        // With dotNet set, ksoap2 serializes the envelope in the namespace style that ASP.NET web
        // services expect.
        envelope.dotNet = true;

        try {
            HttpTransportSE androidHttpTransportSE = new HttpTransportSE(SOAP_ADDRESS);

            androidHttpTransportSE.call(SOAP_ACTION, envelope);
            response=envelope.getResponse().toString();
            // response is assigned in both branches, so it is not effectively final. The copy lets
            // the Runnable capture it.
            final String shown = response;
            // Toasts must be shown from the UI thread, and Call runs on a background thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(Verification.this, shown, Toast.LENGTH_SHORT).show();
                }
            });
            // resultws is read by GetData.onPostExecute on the UI thread after doInBackground
            // returns.
            resultws = true;
        } catch (Exception exception) {
            response=exception.toString();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(Verification.this, exception.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
            resultws = false;
        }
        return response;
    }

    /**
     * Runs Call off the UI thread. onPreExecute and onPostExecute run on the UI thread before and
     * after it.
     */
    private class GetData extends AsyncTask<String,Void,String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            Toast.makeText(Verification.this, "Verifying...", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected String doInBackground(String... strings) {

            // Unpacks the positional arguments. Fewer than 21 would throw
            // ArrayIndexOutOfBoundsException here.
            String gstin = strings[0], PlaceType = strings[1], WentNotVerified = strings[2]
                    , AddressFoundCorrect = strings[3], BusinessActivityFound = strings[4]
                    , SuitabilityofBusiness = strings[5], Remark = strings[6] ;
            String CompoundingEligible = strings[7], PremisesArea = strings[8]
                    , BusinessType = strings[9], TurnOver = strings[10]
                    , EnteredOn = strings[11], lstImage1 = strings[12]
                    , lstImage2 = strings[13], lstImage3 = strings[14], lstImage4 = strings[15];
            String EmpId = strings[16], IMEI = strings[17]
                    , Lt = strings[18], Lg = strings[19],p = strings[20];

            String result;

            try {
                result = Call(gstin, PlaceType, WentNotVerified, AddressFoundCorrect
                        , BusinessActivityFound, SuitabilityofBusiness, Remark, CompoundingEligible
                        , PremisesArea, BusinessType, TurnOver, EnteredOn, lstImage1, lstImage2
                        , lstImage3, lstImage4, EmpId, IMEI, Lt, Lg,p );
                msgws = result;
            }

            catch (Exception ex) {
                // If Call throws, the exception message becomes the result, and msgws gets a fixed
                // retry message.
                result=ex.getMessage();
                msgws = "Some Problem occurs.Please try after some time.";
            }

            return result;
        }

        @Override
        protected void onPostExecute(String data) {


            super.onPostExecute(data);
            // "Verified" appears only when the last Call succeeded. On failure, Call has already
            // shown the exception message.
            if (resultws) {
                Toast.makeText(Verification.this, "Verified", Toast.LENGTH_SHORT).show();
            }
        }
    }


    private static final int PERMISSIONS_REQUEST_READ_PHONE_STATE = 999;
    TelephonyManager telephonyManager;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only REQUEST_CODE is handled. Any other request code is ignored.
        switch(requestCode) {
            case REQUEST_CODE: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // recreate runs onCreate again with the permission held, so the device ID is
                    // read and the setup after the permission check takes place.
                    recreate();
                }
                break;
            }
        }

    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo returns null when there is no active network, which is checked
        // before isConnected.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    private static final int REQUEST_CODE = 101;
    CheckBox checkBox_composition;
    TextView txt;
    TextView tradenm, adrs, rgname,sector,mobile,commo;
    double e_lat;
    double e_longi;
    double lat;
    double lng;
    String adf_c;
    String p_area,t_over,imei,enterd_on,buss_type,suit_of_buss, remark,bus_ac_f,w_n_v;
    String com_elg, emp_id, gstin, values_received;
    EditText edtgstin;
    Button sbmt_to_server,sbmt_vdata;
    byte []imageBytes;
    EditText remarks_input, area_bussiness_place, annual_turnover;
    Context context;
    ScrollView sview;
    TextView registrationdate;
    String msgws,Lt,Lg,display_mobile,temp;
    boolean resultws;
    TextView chck,chck1,chck2;
    /**
     * checkbox_status defaults to "No" so that submit never encodes null for it.
     */
    String img1,img2,img3,img4,checkbox_status = "No",checkbox_received;
    String display_trname,display_rgdate,display_rgname,display_commo,display_sector,display_address;
    String received_empid;
    String RGRP1_STATUS,RGRP2_STATUS, RGRP3_STATUS,RGRP4_STATUS;
    private GridView gvGallery;
    String encode_gstin;
    String date,newdate,get_inputgstin;
    ArrayList<CameraData> imageArry = new ArrayList<CameraData>();
    CameraAdapter cameraAdapter;
    String pa,p;
    private GPSTracker gps;
    private LocationManager locationManager;
    String longi, lati;
    RadioGroup rg1,rg2,rg3,rg4;
    RadioButton selectedRadioButton,selectedRadioButton1,selectedRadioButton2,selectedRadioButton3;
    ImageView imgClicked,click,iv_gallery,phoneimage;
    Button selectbuss;
    final static private int SECOND_ACTIVITY_REQUEST_CODE=1;
    Map<String, String> params;
    /**
     * This fixed string is the third part of the lookup token input, after the GSTIN and the date.
     */
    String Pin = "YWN0aW9uPUVORlIxU1VNJmdzdGluPTA5Q0hEUFM1OTg1RTFaUyZyZXRfcGVyaW9kPTA3MjAxOQ";
    /**
     * The pattern has no time part, so the token and the entry date stay the same for the whole
     * day.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("ddMMyy");
    String latitude = "";
    String longitude = "";
    String md5hash;
    String stringIMEI;
    String place_type;
    String wnv = "na";

    public final String SOAP_ACTION = "http://tempuri.org/SaveDealerVerification";
    public final String OPERATION_NAME = "SaveDealerVerification";
    public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    /**
     * The server base can be overridden with the "dealerapp.server" system property. Otherwise the
     * default address is used.
     */
    public final String SERVER = System.getProperty("dealerapp.server", "http://203.0.113.10");
    /**
     * Instance field initializers run in textual order, so SERVER is set before this line. Moving
     * this line above SERVER would build "null/GM/Prt.asmx".
     */
    public final String SOAP_ADDRESS = SERVER + "/GM/Prt.asmx";


}
