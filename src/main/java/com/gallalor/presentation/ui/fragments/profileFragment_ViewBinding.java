/*
 * Attaches twelve profile views to a profileFragment's fields from a given root view and clears
 * them on unbind(). The constructor finds each id, casts it to the field's declared type and
 * assigns it. unbind() works once: it nulls the stored target first and then each field.
 */
package com.gallalor.presentation.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallalor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class profileFragment_ViewBinding implements Unbinder {
  private profileFragment target;

  public profileFragment_ViewBinding(profileFragment target, View source) {
    this.target = target;

    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", Button.class);
    target.id_edit = Utils.findRequiredViewAsType(source, R.id.id_edit, "field 'id_edit'", ImageView.class);
    target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", EditText.class);
    target.ed_email = Utils.findRequiredViewAsType(source, R.id.ed_email, "field 'ed_email'", EditText.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", EditText.class);
    target.ed_address = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'ed_address'", EditText.class);
    target.ed_country = Utils.findRequiredViewAsType(source, R.id.ed_country, "field 'ed_country'", EditText.class);
    target.ed_job = Utils.findRequiredViewAsType(source, R.id.ed_job, "field 'ed_job'", EditText.class);
    target.ed_gender = Utils.findRequiredViewAsType(source, R.id.ed_gender, "field 'ed_gender'", EditText.class);
    // ed_pass is looked up as a TextView, unlike the other ed_ fields, so an EditText also passes
    // the cast, since EditText extends TextView.
    target.ed_pass = Utils.findRequiredViewAsType(source, R.id.ed_pass, "field 'ed_pass'", TextView.class);
    target.img_layout = Utils.findRequiredViewAsType(source, R.id.img_layout, "field 'img_layout'", FrameLayout.class);
    // CircleImageView comes from the de.hdodenhof library; the layout must declare that type for
    // this id or the cast fails.
    target.img_profile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'img_profile'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    profileFragment target = this.target;
    // A second unbind() sees null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.img_profile = null;
  }
}
