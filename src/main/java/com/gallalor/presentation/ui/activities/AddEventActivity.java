/*
 * Collects an event's image, place, name, description, dates and times on one screen and posts
 * them to the server. The place picker and the gallery both report through onActivityResult, which
 * stores the results in encoded_imge, Latitue and Longtiude for submit to read later. The date and
 * time fields are filled by the dialogs set up in pickDate and pickTime. submit validates in a
 * fixed order, builds the request map, and finishes the activity when the server returns a body.
 */
package com.gallalor.presentation.ui.activities;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.gallalor.R;
import com.gallalor.domain.interactors.SNWNWServices;
import com.gallalor.presentation.ui.fragments.mahmoud.addEvent.EventAddPlaceFragment;
import com.gallalor.presentation.ui.fragments.mahmoud.addEvent.addEventResponse.AddEventResponse;
import com.gallalor.presentation.utils.SNWNWPrefs;
import com.gallalor.presentation.utils.Utility;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;

import java.io.InputStream;
import java.util.Calendar;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The add-event form as an Activity, with the request codes of EventAddPlaceFragment: the image
 * from the gallery, the place from the place picker, dates and times from their pickers; the
 * button posts AddNewEvent and closes the form once the server has the event.
 */
public class AddEventActivity extends AppCompatActivity {

    ImageView selectedImage;
    TextView selectImageTV;
    EditText eventplaceET;
    EditText eventnameET;
    EditText add_event_data_from;
    EditText add_event_data_to;
    EditText add_event_time_from;
    EditText add_event_time_to;
    RelativeLayout add_event_location_picker;
    EditText eventDescET;
    Button addEventBtn;
    /**
     * This stays empty until a picture is decoded; submit refuses to send while it is empty, and
     * the same text goes into the request as image.
     */
    String encoded_imge = "";
    /**
     * These are written only in onActivityResult from the picked place and are sent unchanged as
     * latitude and longitude.
     */
    double Latitue, Longtiude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_event);
        ButterKnife.bind(this);
        // Building the picker intent can throw when Google Play services is unavailable; the
        // exception is printed and the tap does nothing more.
        add_event_location_picker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    startActivityForResult(new PlacePicker.IntentBuilder().build(AddEventActivity.this), EventAddPlaceFragment.PLACE_PICKER_REQUEST);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Each field gets its own listener that writes back into that same field, so the four
        // calls are independent.
        pickDate(add_event_data_from);
        pickDate(add_event_data_to);
        pickTime(add_event_time_from);
        pickTime(add_event_time_to);
        addEventBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    void imageselect() {
        if (Utility.checkPermission(this)) {
            galleryIntent();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, EventAddPlaceFragment.data_Permission);
        }
    }

    private void galleryIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Select Image"), EventAddPlaceFragment.clickCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission is checked again rather than read from grantResults, so a denial simply
        // leaves the gallery closed.
        if (requestCode == EventAddPlaceFragment.data_Permission && Utility.checkPermission(this)) {
            galleryIntent();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty result changes nothing, for both request codes.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == EventAddPlaceFragment.PLACE_PICKER_REQUEST) {
            // The address fills the place field, while the coordinates go to the fields that
            // submit sends.
            Place place = PlacePicker.getPlace(data, this);
            eventplaceET.setText(place.getAddress());
            Latitue = place.getLatLng().latitude;
            Longtiude = place.getLatLng().longitude;
        } else if (requestCode == EventAddPlaceFragment.clickCode) {
            // The chosen Uri is decoded to a Bitmap and encoded once, and the preview is loaded
            // back from the same Base64 bytes, so what is shown is what will be uploaded.
            try (InputStream stream = getContentResolver().openInputStream(data.getData())) {
                Bitmap bitmap = BitmapFactory.decodeStream(stream);
                encoded_imge = Utility.encodeImage(bitmap);
                Glide.with(this).load(Base64.decode(encoded_imge, Base64.DEFAULT)).into(selectedImage);
            } catch (Exception e) {
                // If opening or reading the picture throws before the assignment, encoded_imge
                // keeps its earlier value.
                e.printStackTrace();
            }
        }
    }

    /** A tap on the field opens a date picker; the date is written "d-M-yyyy", as the fragment does. */
    private void pickDate(final EditText field) {
        field.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on today's date each time, not on the date already in the
                // field.
                Calendar c = Calendar.getInstance();
                new DatePickerDialog(AddEventActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear counts from 0, hence the +1; month index 2 is written as 3.
                        field.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    /** A tap on the field opens a time picker; the time is written "H:m", as the fragment does. */
    private void pickTime(final EditText field) {
        field.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                // Minutes below ten keep one digit, so 9 hours 5 minutes is written "9:5"; false
                // asks for a 12-hour dialog, yet hourOfDay still arrives as 0 to 23.
                new TimePickerDialog(AddEventActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        field.setText(hourOfDay + ":" + minute);
                    }
                }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), false).show();
            }
        });
    }

    /** The first empty field shows its label as a toast and nothing is sent. */
    private void submit() {
        // The image check comes before the text fields, so a form missing both shows the image
        // message.
        if (encoded_imge.isEmpty()) {
            Toast.makeText(this, "Upload Image ", Toast.LENGTH_LONG).show();
            return;
        }
        // This order is the order in which the user meets the messages: name, place, description,
        // then dates and times; each field's hint is the toast text.
        EditText[] fields = {eventnameET, eventplaceET, eventDescET, add_event_data_from, add_event_data_to, add_event_time_from, add_event_time_to};
        for (EditText field : fields) {
            if (field.getText().toString().isEmpty()) {
                Toast.makeText(this, field.getHint(), Toast.LENGTH_LONG).show();
                return;
            }
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("title", eventnameET.getText().toString());
        map.put("description", eventDescET.getText().toString());
        map.put("latitude", Latitue);
        map.put("longitude", Longtiude);
        map.put("address", eventplaceET.getText().toString());
        map.put("image", encoded_imge);
        map.put("from_date", add_event_data_from.getText().toString());
        map.put("to_date", add_event_data_to.getText().toString());
        map.put("from_time", add_event_time_from.getText().toString());
        map.put("to_time", add_event_time_to.getText().toString());
        // city_id is the int saved under "state" in preferences, not a value from the form.
        map.put("city_id", SNWNWPrefs.get_int_value("state", this));
        map.put("lang", "ar");
        new SNWNWServices().getAPI().AddNewEvent(map, "application/json", "Bearer " + SNWNWPrefs.getDefaults("usertoken", this))
                .enqueue(new Callback<AddEventResponse>() {
                    @Override
                    public void onResponse(Call<AddEventResponse> call, Response<AddEventResponse> response) {
                        if (response.body() != null) {
                            // Only a reply with a body closes the form; a refused request leaves
                            // it open with the user's input.
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<AddEventResponse> call, Throwable t) {
                        // The + "" turns a null exception message into the text "null" instead of
                        // passing null to makeText.
                        Toast.makeText(AddEventActivity.this, t.getMessage() + "", Toast.LENGTH_LONG).show();
                    }
                });
    }
}
