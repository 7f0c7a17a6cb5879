/*
 * Collects a new event (image, name, place, mobile, description, start and end date and time) and
 * sends it as one request carrying the user's bearer token. Click handlers, wired by
 * EventAddPlaceFragment_ViewBinding, open a place picker, the image gallery (after a storage
 * permission check), and date or time dialogs. Their results go into the form fields or into
 * Address, Latitue, Longtiude and encoded_imge. onActivityResult sorts the returns by request
 * code. submitEvent checks the fields in a fixed order, posts them as a map and toasts the reply.
 */
package com.gallalor.presentation.ui.fragments.mahmoud.addEvent;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.google.android.gms.maps.model.LatLng;
import com.gallalor.R;
import com.gallalor.domain.interactors.SNWNWServices;
import com.gallalor.presentation.ui.fragments.mahmoud.addEvent.addEventResponse.AddEventResponse;
import com.gallalor.presentation.utils.SNWNWPrefs;
import com.gallalor.presentation.utils.Utility;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Calendar;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventAddPlaceFragment extends Fragment {

    /**
     * Request code for the storage permission request, matched in onRequestPermissionsResult. It
     * has the same value as goProfile, but the two are read in different callbacks: permission
     * results and activity results.
     */
    public static final int data_Permission = 100;
    @BindView(R.id.textView_fragment_event_add_add_image)
    TextView textView_fragment_event_add_add_image;
    @BindView(R.id.editText_fragment_event_add_place_name)
    EditText editText_fragment_event_add_place_name;
    @BindView(R.id.editText_fragment_event_add_place_mobile)
    EditText editText_fragment_event_add_place_mobile;
    @BindView(R.id.editText_fragment_event_add_place_description)
    EditText editText_fragment_event_add_place_description;
    @BindView(R.id.editText_fragment_event_add_place_data_from)
    EditText editText_fragment_event_add_place_data_from;
    @BindView(R.id.editText_fragment_event_add_place_time_from)
    EditText editText_fragment_event_add_place_time_from;
    @BindView(R.id.editText_fragment_event_add_place_data_to)
    EditText editText_fragment_event_add_place_data_to;
    @BindView(R.id.editText_fragment_event_add_place_time_to)
    EditText editText_fragment_event_add_place_time_to;
    /**
     * Request code for the place picker. onActivityResult reads its result as a Place.
     */
    public static int PLACE_PICKER_REQUEST = 1001;
    /**
     * Request code passed to the gallery chooser. Its result reaches the image branch of
     * onActivityResult whenever it differs from goProfile and PLACE_PICKER_REQUEST.
     */
    public static int clickCode;
    /**
     * Address, Latitue and Longtiude are filled only by a place picker result. Until a place is
     * picked, submitEvent would send them as null, 0.0 and 0.0.
     */
    String Address;
    double Latitue, Longtiude;
    /**
     * An activity result with this code is only logged.
     */
    public static int goProfile = 100;

    @BindView(R.id.editText_fragment_event_add_place_location)
    EditText editText_fragment_event_add_place_location;
    @BindView(R.id.imageView_fragment_event_add_place_image)
    ImageView imageView_fragment_event_add_place_image;
    @BindView(R.id.textView_fragment_event_add_place_submit)
    TextView textView_fragment_event_add_place_submit;
    /**
     * Base64 text of the compressed chosen image. An empty value means no usable image, and
     * submitEvent will not send while it is empty.
     */
    String encoded_imge = "";
    Bitmap bitmap;
    /**
     * These are reset to the current moment each time a picker opens and serve only as that
     * dialog's starting values.
     */
    private int mYearFrom, mMonthFrom, mDayFrom;
    private int mYearTo, mMonthTo, mDayTo;
    private int mHourFrom, mMinuteFrom;
    private int mHourTo, mMinuteTo;

    /**
     * Binding here fills the view fields and click handlers, so every handler below depends on
     * this having run.
     */
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_add_place, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    /**
     * Opens the place picker for PLACE_PICKER_REQUEST. If Play Services is missing or needs
     * repair, the exception is only printed and no picker appears.
     */
    @OnClick(R.id.editText_fragment_event_add_place_location)
    void addPlaceLocation(View view) {
        PlacePicker.IntentBuilder builder = new PlacePicker.IntentBuilder();
        try {
            startActivityForResult(builder.build(getActivity()), PLACE_PICKER_REQUEST);
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        }
    }

    /**
     * The gallery opens at once only if READ_EXTERNAL_STORAGE is already granted. Otherwise it
     * opens from onRequestPermissionsResult, once the permission is granted.
     */
    @OnClick(R.id.imageView_fragment_event_add_place_image)
    void addphoto(View view) {
        checkPermissions();
    }

    /**
     * Validates the form and, when every field is present, posts the event. Only the first missing
     * item is reported per tap.
     */
    @OnClick(R.id.textView_fragment_event_add_place_submit)
    void submitEvent(View view) {
        // The checks run in this order: image, name, location, mobile, description, from date, to
        // date, from time, to time. Because the branches are if/else, the remaining checks are
        // skipped after the first toast.
        if (encoded_imge.equalsIgnoreCase("") || encoded_imge.isEmpty()) {
            Toast.makeText(getActivity(), "Upload Image ", Toast.LENGTH_LONG).show();
        } else if (editText_fragment_event_add_place_name.getText().toString().equals("") || editText_fragment_event_add_place_name.getText().toString().isEmpty()) {
            Toast.makeText(getActivity(), "Name of Event", Toast.LENGTH_LONG).show();

        } else if (editText_fragment_event_add_place_location.getText().equals("") || editText_fragment_event_add_place_location.getText().toString().isEmpty()) {
            Toast.makeText(getActivity(), "Enter Location Event", Toast.LENGTH_LONG).show();

        } else if (editText_fragment_event_add_place_mobile.getText().equals("") || editText_fragment_event_add_place_mobile.getText().toString().isEmpty()) {
            Toast.makeText(getActivity(), "Enter your Mobile Number", Toast.LENGTH_LONG).show();

        } else if (editText_fragment_event_add_place_description.getText().equals("") || editText_fragment_event_add_place_description.getText().toString().isEmpty()) {
            Toast.makeText(getActivity(), "Enter your Event Description", Toast.LENGTH_LONG).show();

        } else if (editText_fragment_event_add_place_data_from.getText().equals("") || editText_fragment_event_add_place_data_from.getText().toString().isEmpty()) {
            Toast.makeText(getActivity(), "Enter your Event Data", Toast.LENGTH_LONG).show();

        } else if (editText_fragment_event_add_place_data_to.getText().equals("") || editText_fragment_event_add_place_data_to.getText().toString().isEmpty()) {
            Toast.makeText(getActivity(), "Enter your Event Data", Toast.LENGTH_LONG).show();
        } else if (editText_fragment_event_add_place_time_from.getText().equals("") || editText_fragment_event_add_place_time_from.getText().toString().isEmpty()) {
            Toast.makeText(getActivity(), "Enter your Event time", Toast.LENGTH_LONG).show();
        } else if (editText_fragment_event_add_place_time_to.getText().equals("") || editText_fragment_event_add_place_time_to.getText().toString().isEmpty()) {
            Toast.makeText(getActivity(), "Enter your Event time", Toast.LENGTH_LONG).show();
        } else {
            // All checks passed, so the text fields are read as entered. The dates look like
            // "3-1-" plus the year, and the times like "14:5", as the pickers wrote them.
            String title = editText_fragment_event_add_place_name.getText().toString();
            String description = editText_fragment_event_add_place_description.getText().toString();
            String fromData = editText_fragment_event_add_place_data_from.getText().toString();
            String fromTime = editText_fragment_event_add_place_time_from.getText().toString();
            String toData = editText_fragment_event_add_place_data_to.getText().toString();
            String ToTime = editText_fragment_event_add_place_time_to.getText().toString();
            SNWNWServices services = new SNWNWServices();
            // Raw map used as the request body. latitude and longitude go in as doubles and the
            // rest as strings, city_id is the user's city ("state") and lang is fixed.
            HashMap hashMap = new HashMap();

            hashMap.put("title", title);
            hashMap.put("mobile", editText_fragment_event_add_place_mobile.getText().toString());
            hashMap.put("description", description);
            hashMap.put("latitude", Latitue);
            hashMap.put("longitude", Longtiude);
            hashMap.put("address", Address);
            hashMap.put("image", encoded_imge);
            hashMap.put("from_date", fromData);
            hashMap.put("to_date", toData);
            hashMap.put("from_time", fromTime);
            hashMap.put("to_time", ToTime);
            hashMap.put("city_id", SNWNWPrefs.get_int_value("state", getContext()));
            hashMap.put("lang", "ar");

            // The context is captured before the asynchronous call because the callbacks run
            // later, when getActivity() may already return null.
            final Context context = getActivity();
            // The request is sent with a JSON Content-Type and an Authorization header built from
            // the saved "usertoken" preference. enqueue returns at once and delivers the result to
            // the callbacks.
            services.getAPI().AddNewEvent(hashMap, "application/json", "Bearer " + SNWNWPrefs.getDefaults("usertoken", getContext())).enqueue(new Callback<AddEventResponse>() {
                // Both callbacks toast the outcome; the form keeps its values after a send.
                @Override
                public void onResponse(Call<AddEventResponse> call, Response<AddEventResponse> response) {

                    // Retrofit leaves body() null for a response without a parsed body, such as an
                    // error status. The toast then falls back to the HTTP status message.
                    Toast.makeText(context, response.body() != null ? response.body().getMsg() : response.message(), Toast.LENGTH_LONG).show();

                }

                @Override
                public void onFailure(Call<AddEventResponse> call, Throwable t) {
                    // The appended "" makes a null exception message show as the text "null"
                    // instead of passing null to the toast.
                    Toast.makeText(context, t.getMessage() + "", Toast.LENGTH_LONG).show();
                }
            });
        }

    }

    /**
     * Opens a chooser for any app that returns image content. The pick comes back to
     * onActivityResult with the given code, and the Uri in its data is read there.
     */
    private void galleryIntent(int code) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Image"), code);
    }

    /**
     * If storage read access is already granted, the gallery opens at once. Otherwise the
     * permission is requested, and onRequestPermissionsResult continues the flow.
     */
    public void checkPermissions() {

        Utility.checkPermission(getActivity());
        int hasStoragePermission = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
        if (hasStoragePermission != PackageManager.PERMISSION_GRANTED) {
            // Below API 23 no request is made, so a tap without the permission opens nothing.
            if (android.os.Build.VERSION.SDK_INT >= 23) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        data_Permission);
            }
        } else {
            Log.e("DB", "PERMISSION GRANTED");
            galleryIntent(clickCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers are ignored, which leaves the current location, image and
        // fields as they were.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == goProfile) {

                Log.i("iamcomfrompr", "iamcomfrompr");

            } else if (requestCode == PLACE_PICKER_REQUEST) {
                // The chosen place's address fills both the Address field and the location text
                // box, and its coordinates fill Latitue and Longtiude for submitEvent.
                Place place = PlacePicker.getPlace(data, getActivity());
                String toastMsg = String.format("Place: %s", place.getName());
                LatLng latLng = place.getLatLng();
                Log.d("google", latLng.toString());
                // getAddress returns a CharSequence, so it is cast to String for the request map.
                Address = (String) place.getAddress();
                editText_fragment_event_add_place_location.setText(place.getAddress());
                Longtiude = latLng.longitude;
                Latitue = latLng.latitude;
                Toast.makeText(getActivity(), toastMsg, Toast.LENGTH_LONG).show();

            } else {
                // Without returned data there is no image Uri, so the image stays as it was.
                if (data != null) {
                    // The "add image" label is hidden once a picked image is being processed, even
                    // if encoding later fails.
                    textView_fragment_event_add_add_image.setVisibility(View.GONE);
                    Uri selectedImage = data.getData();
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    // The first row's DATA column is read as a path. encode_to_base reads the
                    // image bytes through the Uri, not this path. A provider may give no cursor,
                    // no row or no DATA column; the path is then null.
                    Cursor cursor = FacebookSdk.getApplicationContext().getContentResolver()
                            .query(selectedImage, filePathColumn, null, null, null);
                    String picturePath = null;
                    if (cursor != null) {
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        if (cursor.moveToFirst() && columnIndex >= 0) {
                            picturePath = cursor.getString(columnIndex);
                        }
                        cursor.close();
                    }
                    // The Uri, not picturePath, is what actually supplies the image bytes.
                    encode_to_base(picturePath, selectedImage, imageView_fragment_event_add_place_image);

                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The gallery opens for this request code once the permission is granted.
        if (requestCode == data_Permission && Utility.checkPermission(getActivity())) {
            galleryIntent(clickCode);
        }
    }

    /**
     * Reads the image through the content resolver, decodes it, recompresses it as JPEG and stores
     * the Base64 text in encoded_imge. It then shows the same compressed bytes in the given
     * ImageView.
     */
    public void encode_to_base(String PathFile, Uri selectImage, ImageView imageView) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Clearing first means that a failed read or decode leaves encoded_imge empty, so
        // submitEvent asks for an image again instead of sending an older one.
        encoded_imge = "";
        try (InputStream stream = getActivity().getContentResolver().openInputStream(selectImage)) {
            bitmap = BitmapFactory.decodeStream(stream);
            // Quality 50 trades detail for a smaller upload. Base64.DEFAULT breaks the output into
            // lines, and those line breaks go into the request as part of the "image" value.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream);
            byte[] imgByte = byteArrayOutputStream.toByteArray();
            encoded_imge = Base64.encodeToString(imgByte, Base64.DEFAULT);
            Log.i("enccoooded", encoded_imge + "fifi");
            // Glide loads the compressed bytes, so the preview shows the image exactly as it will
            // be uploaded.
            Glide.with(this).load(imgByte).into(imageView);

        } catch (Exception e) {
            // Every failure lands here, including an unreadable stream, a null bitmap from an
            // undecodable file, or a missing Activity. The preview is left unchanged and
            // encoded_imge stays empty.
            e.printStackTrace();
        }
    }

    /**
     * Opens a date dialog set to today and writes the chosen date as day-month-year without zero
     * padding.
     */
    @OnClick(R.id.editText_fragment_event_add_place_data_from)
    void getDataFrom(View view) {
        final Calendar c = Calendar.getInstance();
        mYearFrom = c.get(Calendar.YEAR);
        mMonthFrom = c.get(Calendar.MONTH);
        mDayFrom = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker months count from 0, hence the +1. Day 3 with month index 0
                        // is written as "3-1-" followed by the year.
                        editText_fragment_event_add_place_data_from.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                    }
                }, mYearFrom, mMonthFrom, mDayFrom);
        datePickerDialog.show();
    }

    /**
     * Opens a time dialog set to now. The false flag shows a 12-hour dial, but onTimeSet still
     * receives a 0 to 23 hour.
     */
    @OnClick(R.id.editText_fragment_event_add_place_time_from)
    void getTimeFrom(View view) {
        final Calendar cal = Calendar.getInstance();
        mHourFrom = cal.get(Calendar.HOUR_OF_DAY);
        mMinuteFrom = cal.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(),
                new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // Hour and minute are joined without padding, so 14 and 5 become "14:5"
                        // and 9 and 30 become "9:30".
                        editText_fragment_event_add_place_time_from.setText(hourOfDay + ":" + minute);
                    }
                }, mHourFrom, mMinuteFrom, false);
        timePickerDialog.show();
    }

    /**
     * Same as getDataFrom, but fills the end date field.
     */
    @OnClick(R.id.editText_fragment_event_add_place_data_to)
    void getDataTo(View view) {
        final Calendar c = Calendar.getInstance();
        mYearTo = c.get(Calendar.YEAR);
        mMonthTo = c.get(Calendar.MONTH);
        mDayTo = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        editText_fragment_event_add_place_data_to.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                    }
                }, mYearTo, mMonthTo, mDayTo);
        datePickerDialog.show();
    }

    /**
     * Same as getTimeFrom, but fills the end time field.
     */
    @OnClick(R.id.editText_fragment_event_add_place_time_to)
    void getTimeTo(View view) {
        final Calendar cal2 = Calendar.getInstance();
        mHourTo = cal2.get(Calendar.HOUR_OF_DAY);
        mMinuteTo = cal2.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog2 = new TimePickerDialog(getActivity(),
                new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        editText_fragment_event_add_place_time_to.setText(hourOfDay + ":" + minute);
                    }
                }, mHourTo, mMinuteTo, false);
        timePickerDialog2.show();
    }
}
