/*
 * Binds LivingGuideDetails to its layout for ButterKnife. The constructor stores the image, title,
 * source and description views into the fragment's fields. It also makes the source text
 * clickable, sending each tap to openSourceLink. unbind() clears those fields, detaches the click
 * listener and drops the target, and a second unbind() throws.
 */
package com.gallalor.presentation.ui.fragments.mahmoud.livingGuideCate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallalor.R;

public class LivingGuideDetails_ViewBinding implements Unbinder {
  private LivingGuideDetails target;

  /**
   * Keeps the source view after binding so unbind() can still reach it to remove its click
   * listener.
   */
  private View view2131296983;

  @UiThread
  public LivingGuideDetails_ViewBinding(final LivingGuideDetails target, View source) {
    this.target = target;

    View view;
    target.imageView_fragment_living_details_image = Utils.findRequiredViewAsType(source, R.id.imageView_fragment_living_details_image, "field 'imageView_fragment_living_details_image'", ImageView.class);
    target.textView_fragment_living_details_title = Utils.findRequiredViewAsType(source, R.id.textView_fragment_living_details_title, "field 'textView_fragment_living_details_title'", TextView.class);
    // The lookup's description names both the field and the click method, so a missing view is
    // reported against both.
    view = Utils.findRequiredView(source, R.id.textView_fragment_living_details_source, "field 'textView_fragment_living_details_source' and method 'openSourceLink'");
    // castView checks that the view found above is a TextView before it is stored in the fragment.
    target.textView_fragment_living_details_source = Utils.castView(view, R.id.textView_fragment_living_details_source, "field 'textView_fragment_living_details_source'", TextView.class);
    view2131296983 = view;
    // DebouncingOnClickListener drops further clicks until a re-enable, posted after the first
    // click, has run. A quick double tap therefore calls openSourceLink only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.openSourceLink(clickedView);
      }
    });
    // The description field must be a WebView in the layout, or this lookup throws.
    target.textView_fragment_living_details_description = Utils.findRequiredViewAsType(source, R.id.textView_fragment_living_details_description, "field 'textView_fragment_living_details_description'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivingGuideDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView_fragment_living_details_image = null;
    target.textView_fragment_living_details_title = null;
    target.textView_fragment_living_details_source = null;
    target.textView_fragment_living_details_description = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the fragment after unbind.
    view2131296983.setOnClickListener(null);
    view2131296983 = null;
  }
}
