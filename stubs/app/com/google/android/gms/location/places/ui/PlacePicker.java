/*
 * Stand-in for the Places SDK's place picker: a plain screen where the place's name, address and
 * position are typed; its result Intent carries them back to getPlace.
 */
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;

public class PlacePicker {

    public static Place getPlace(Intent data, Context context) {
        return new Place(data.getStringExtra("name"), data.getStringExtra("address"),
                new LatLng(data.getDoubleExtra("latitude", 0), data.getDoubleExtra("longitude", 0)));
    }

    public static class IntentBuilder {
        /**
         * This never throws and opens the typed-entry PickerActivity, unlike the Places SDK, which
         * throws these exceptions when Play services are missing or outdated and opens a map
         * picker.
         */
        public Intent build(Activity activity) throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
            return new Intent(activity, PickerActivity.class);
        }
    }

    public static class PickerActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            LinearLayout layout = new LinearLayout(this);
            layout.setOrientation(LinearLayout.VERTICAL);
            final EditText name = field(layout, "name");
            final EditText address = field(layout, "address");
            final EditText latitude = field(layout, "latitude");
            final EditText longitude = field(layout, "longitude");
            Button pick = new Button(this);
            pick.setText("OK");
            pick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent data = new Intent()
                            .putExtra("name", name.getText().toString())
                            .putExtra("address", address.getText().toString())
                            .putExtra("latitude", number(latitude))
                            .putExtra("longitude", number(longitude));
                    setResult(RESULT_OK, data);
                    finish();
                }
            });
            layout.addView(pick);
            setContentView(layout);
        }

        private EditText field(LinearLayout layout, String hint) {
            EditText field = new EditText(this);
            field.setHint(hint);
            field.setTag(hint);
            layout.addView(field);
            return field;
        }

        private static double number(EditText field) {
            try {
                return Double.parseDouble(field.getText().toString());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }
}
