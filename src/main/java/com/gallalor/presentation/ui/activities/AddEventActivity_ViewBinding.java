/*
 * Binds the add-event screen's views into the activity's fields and wires a debounced click on
 * selectImageTV to imageselect(). Each lookup goes through ButterKnife's Utils, which throws with
 * the quoted field description when a required view is missing or has the wrong type. unbind() may
 * run only once: it nulls every bound field and detaches the click listener.
 */
package com.gallalor.presentation.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallalor.R;

public class AddEventActivity_ViewBinding implements Unbinder {
  private AddEventActivity target;

  private View selectImageTVView;

  public AddEventActivity_ViewBinding(AddEventActivity target) {
    // The decor view is the window's root, so the content layout must already be set for the views
    // to be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  public AddEventActivity_ViewBinding(final AddEventActivity target, View source) {
    this.target = target;

    View view;
    target.selectedImage = Utils.findRequiredViewAsType(source, R.id.selectedImage, "field 'selectedImage'", ImageView.class);
    // The view is also kept in selectImageTVView so unbind() can remove its listener after the
    // activity's field is cleared.
    view = Utils.findRequiredView(source, R.id.selectImageTV, "field 'selectImageTV' and method 'imageselect'");
    target.selectImageTV = Utils.castView(view, R.id.selectImageTV, "field 'selectImageTV'", TextView.class);
    selectImageTVView = view;
    // The debouncing listener ignores clicks that arrive while an earlier click is still being
    // handled, so rapid taps don't call imageselect() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imageselect();
      }
    });
    target.eventplaceET = Utils.findRequiredViewAsType(source, R.id.eventplaceET, "field 'eventplaceET'", EditText.class);
    target.eventnameET = Utils.findRequiredViewAsType(source, R.id.eventnameET, "field 'eventnameET'", EditText.class);
    target.add_event_data_from = Utils.findRequiredViewAsType(source, R.id.add_event_data_from, "field 'add_event_data_from'", EditText.class);
    target.add_event_data_to = Utils.findRequiredViewAsType(source, R.id.add_event_data_to, "field 'add_event_data_to'", EditText.class);
    target.add_event_time_from = Utils.findRequiredViewAsType(source, R.id.add_event_time_from, "field 'add_event_time_from'", EditText.class);
    target.add_event_time_to = Utils.findRequiredViewAsType(source, R.id.add_event_time_to, "field 'add_event_time_to'", EditText.class);
    target.add_event_location_picker = Utils.findRequiredViewAsType(source, R.id.add_event_location_picker, "field 'add_event_location_picker'", RelativeLayout.class);
    target.eventDescET = Utils.findRequiredViewAsType(source, R.id.eventDescET, "field 'eventDescET'", EditText.class);
    target.addEventBtn = Utils.findRequiredViewAsType(source, R.id.addEventBtn, "field 'addEventBtn'", Button.class);
  }

  @Override
  public void unbind() {
    AddEventActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectedImage = null;
    target.selectImageTV = null;
    target.eventplaceET = null;
    target.eventnameET = null;
    target.add_event_data_from = null;
    target.add_event_data_to = null;
    target.add_event_time_from = null;
    target.add_event_time_to = null;
    target.add_event_location_picker = null;
    target.eventDescET = null;
    target.addEventBtn = null;

    // Removing the listener drops the anonymous class's hold on the activity through the final
    // target parameter.
    selectImageTVView.setOnClickListener(null);
    selectImageTVView = null;
  }
}
