/*
 * Connects EventAddPlaceFragment to its inflated layout. The constructor finds eleven views by id,
 * casts each to its field's type and stores it in the fragment. For the seven tappable views it
 * also keeps the view and installs a click listener that forwards to the matching fragment method.
 * unbind reverses this: it clears the fragment's view fields, removes those seven listeners and
 * drops its own references, and it may run only once.
 */
package com.gallalor.presentation.ui.fragments.mahmoud.addEvent;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallalor.R;

public class EventAddPlaceFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and serves as the marker that the bindings were already cleared.
   */
  private EventAddPlaceFragment target;

  /**
   * Each of these private View fields keeps one view that received a click listener, so unbind can
   * remove that listener later.
   */
  private View view2131296524;

  private View view2131296521;

  private View view2131296522;

  private View view2131296646;

  private View view2131296981;

  private View view2131296528;

  private View view2131296529;

  /**
   * Must run on the UI thread with source as the fragment's root view. findRequiredView throws if
   * an id is missing from the layout, and the description string tells in the message which field
   * and method needed it.
   */
  @UiThread
  public EventAddPlaceFragment_ViewBinding(final EventAddPlaceFragment target, View source) {
    this.target = target;

    View view;
    // The location box is bound both as a field and as the trigger for addPlaceLocation, which
    // opens the place picker.
    view = Utils.findRequiredView(source, R.id.editText_fragment_event_add_place_location, "field 'editText_fragment_event_add_place_location' and method 'addPlaceLocation'");
    target.editText_fragment_event_add_place_location = Utils.castView(view, R.id.editText_fragment_event_add_place_location, "field 'editText_fragment_event_add_place_location'", EditText.class);
    view2131296524 = view;
    // The DebouncingOnClickListener ignores further clicks until the current one has been handled,
    // so a fast double tap does not open two pickers or send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPlaceLocation(p0);
      }
    });
    // The image view becomes both a field and the trigger for addphoto, which starts the
    // permission check and the gallery flow.
    view = Utils.findRequiredView(source, R.id.imageView_fragment_event_add_place_image, "field 'imageView_fragment_event_add_place_image' and method 'addphoto'");
    target.imageView_fragment_event_add_place_image = Utils.castView(view, R.id.imageView_fragment_event_add_place_image, "field 'imageView_fragment_event_add_place_image'", ImageView.class);
    view2131296646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addphoto(p0);
      }
    });
    // The submit text becomes the trigger for submitEvent, where the form is validated and sent.
    view = Utils.findRequiredView(source, R.id.textView_fragment_event_add_place_submit, "field 'textView_fragment_event_add_place_submit' and method 'submitEvent'");
    target.textView_fragment_event_add_place_submit = Utils.castView(view, R.id.textView_fragment_event_add_place_submit, "field 'textView_fragment_event_add_place_submit'", TextView.class);
    view2131296981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitEvent(p0);
      }
    });
    // Views that take no clicks are looked up and cast in one step, and no reference to them is
    // kept here.
    target.textView_fragment_event_add_add_image = Utils.findRequiredViewAsType(source, R.id.textView_fragment_event_add_add_image, "field 'textView_fragment_event_add_add_image'", TextView.class);
    target.editText_fragment_event_add_place_name = Utils.findRequiredViewAsType(source, R.id.editText_fragment_event_add_place_name, "field 'editText_fragment_event_add_place_name'", EditText.class);
    target.editText_fragment_event_add_place_mobile = Utils.findRequiredViewAsType(source, R.id.editText_fragment_event_add_place_mobile, "field 'editText_fragment_event_add_place_mobile'", EditText.class);
    target.editText_fragment_event_add_place_description = Utils.findRequiredViewAsType(source, R.id.editText_fragment_event_add_place_description, "field 'editText_fragment_event_add_place_description'", EditText.class);
    // Each of the four date and time boxes opens its own picker dialog through the matching get
    // method of the fragment.
    view = Utils.findRequiredView(source, R.id.editText_fragment_event_add_place_data_from, "field 'editText_fragment_event_add_place_data_from' and method 'getDataFrom'");
    target.editText_fragment_event_add_place_data_from = Utils.castView(view, R.id.editText_fragment_event_add_place_data_from, "field 'editText_fragment_event_add_place_data_from'", EditText.class);
    view2131296521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getDataFrom(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editText_fragment_event_add_place_time_from, "field 'editText_fragment_event_add_place_time_from' and method 'getTimeFrom'");
    target.editText_fragment_event_add_place_time_from = Utils.castView(view, R.id.editText_fragment_event_add_place_time_from, "field 'editText_fragment_event_add_place_time_from'", EditText.class);
    view2131296528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getTimeFrom(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editText_fragment_event_add_place_data_to, "field 'editText_fragment_event_add_place_data_to' and method 'getDataTo'");
    target.editText_fragment_event_add_place_data_to = Utils.castView(view, R.id.editText_fragment_event_add_place_data_to, "field 'editText_fragment_event_add_place_data_to'", EditText.class);
    view2131296522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getDataTo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editText_fragment_event_add_place_time_to, "field 'editText_fragment_event_add_place_time_to' and method 'getTimeTo'");
    target.editText_fragment_event_add_place_time_to = Utils.castView(view, R.id.editText_fragment_event_add_place_time_to, "field 'editText_fragment_event_add_place_time_to'", EditText.class);
    view2131296529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getTimeTo(p0);
      }
    });
  }

  /**
   * Clears the fragment's view fields and removes every listener this binding set, so neither side
   * keeps the other's views alive.
   */
  @Override
  public void unbind() {
    EventAddPlaceFragment target = this.target;
    // A second call finds target null and throws, so each binding can be cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText_fragment_event_add_place_location = null;
    target.imageView_fragment_event_add_place_image = null;
    target.textView_fragment_event_add_place_submit = null;
    target.textView_fragment_event_add_add_image = null;
    target.editText_fragment_event_add_place_name = null;
    target.editText_fragment_event_add_place_mobile = null;
    target.editText_fragment_event_add_place_description = null;
    target.editText_fragment_event_add_place_data_from = null;
    target.editText_fragment_event_add_place_time_from = null;
    target.editText_fragment_event_add_place_data_to = null;
    target.editText_fragment_event_add_place_time_to = null;

    // Each listener is removed before the reference is dropped, because the listeners hold the
    // fragment and would otherwise keep it reachable from the views.
    view2131296524.setOnClickListener(null);
    view2131296524 = null;
    view2131296646.setOnClickListener(null);
    view2131296646 = null;
    view2131296981.setOnClickListener(null);
    view2131296981 = null;
    view2131296521.setOnClickListener(null);
    view2131296521 = null;
    view2131296528.setOnClickListener(null);
    view2131296528 = null;
    view2131296522.setOnClickListener(null);
    view2131296522 = null;
    view2131296529.setOnClickListener(null);
    view2131296529 = null;
  }
}
