/*
 * Binds the views of a myDataActivity to its fields by resource id, and clears those fields again
 * on unbind. The one-argument constructor uses the activity window's decor view as the root to
 * search. Every lookup is required, so a missing id or a view of another type throws at bind time
 * with the field name in the message. Unbinding works once; a second call throws
 * IllegalStateException.
 */
package com.gallalor.presentation.ui.profilePackage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallalor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class myDataActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as already cleared.
   */
  private myDataActivity target;

  public myDataActivity_ViewBinding(myDataActivity target) {
    // Uses the whole window's view tree, so it must be called after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public myDataActivity_ViewBinding(myDataActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id under the source and casts it to the given class, throwing
    // if it is absent or of another type; the quoted text only names the field in that error.
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", Button.class);
    target.id_edit = Utils.findRequiredViewAsType(source, R.id.id_edit, "field 'id_edit'", ImageView.class);
    target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", EditText.class);
    target.ed_email = Utils.findRequiredViewAsType(source, R.id.ed_email, "field 'ed_email'", EditText.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", EditText.class);
    target.ed_address = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'ed_address'", EditText.class);
    target.ed_country = Utils.findRequiredViewAsType(source, R.id.ed_country, "field 'ed_country'", EditText.class);
    target.ed_job = Utils.findRequiredViewAsType(source, R.id.ed_job, "field 'ed_job'", EditText.class);
    target.ed_gender = Utils.findRequiredViewAsType(source, R.id.ed_gender, "field 'ed_gender'", EditText.class);
    target.ed_pass = Utils.findRequiredViewAsType(source, R.id.ed_pass, "field 'ed_pass'", TextView.class);
    target.img_layout = Utils.findRequiredViewAsType(source, R.id.img_layout, "field 'img_layout'", FrameLayout.class);
    target.data_lbl = Utils.findRequiredViewAsType(source, R.id.data_lbl, "field 'data_lbl'", TextView.class);
    target.nav_icon = Utils.findRequiredViewAsType(source, R.id.nav_icon, "field 'nav_icon'", ImageView.class);
    // The profile image is bound as a CircleImageView from the hdodenhof library, so the layout
    // must use that view type for this id.
    target.mimg_profile = Utils.findRequiredViewAsType(source, R.id.mimg_profile, "field 'mimg_profile'", CircleImageView.class);
    target.edit_btn = Utils.findRequiredViewAsType(source, R.id.edit_btn, "field 'edit_btn'", Button.class);
    target.spinner_country = Utils.findRequiredViewAsType(source, R.id.spinner_country, "field 'spinner_country'", Spinner.class);
  }

  @Override
  public void unbind() {
    myDataActivity target = this.target;
    // Checked before anything is cleared, so unbinding twice fails loudly instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call hits the check above.
    this.target = null;

    // Nulling each field drops the activity's references to its views once they are no longer
    // needed.
    target.save = null;
    target.id_edit = null;
    target.ed_name = null;
    target.ed_email = null;
    target.ed_phone = null;
    target.ed_address = null;
    target.ed_country = null;
    target.ed_job = null;
    target.ed_gender = null;
    target.ed_pass = null;
    target.img_layout = null;
    target.data_lbl = null;
    target.nav_icon = null;
    target.mimg_profile = null;
    target.edit_btn = null;
    target.spinner_country = null;
  }
}
