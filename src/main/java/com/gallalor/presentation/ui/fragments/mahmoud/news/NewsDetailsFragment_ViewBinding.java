/*
 * Connects NewsDetailsFragment's annotated fields and click methods to the views under a given
 * root view, and undoes that in unbind. The constructor looks up each required view by id and
 * casts it to its field's type. For the favourite, share and source views it also keeps the view
 * and sets a debouncing listener that calls AddFavourite, invite or openSourceLink. unbind nulls
 * the fragment's view fields and removes those three listeners.
 */
package com.gallalor.presentation.ui.fragments.mahmoud.news;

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

public class NewsDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a later unbind sees null and throws.
   */
  private NewsDetailsFragment target;

  /**
   * These three fields hold the favourite, share and source views in that order, so unbind can
   * remove their listeners.
   */
  private View view2131296648;

  private View view2131296650;

  private View view2131296986;

  @UiThread
  public NewsDetailsFragment_ViewBinding(final NewsDetailsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the field description, if the
    // id is not under source.
    target.imageView_fragment_news_details_image = Utils.findRequiredViewAsType(source, R.id.imageView_fragment_news_details_image, "field 'imageView_fragment_news_details_image'", ImageView.class);
    // Views with a click method are found and cast in two steps, so the same view can be stored
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.imageView_fragment_news_details_favourite, "field 'imageView_fragment_news_details_favourite' and method 'AddFavourite'");
    target.imageView_fragment_news_details_favourite = Utils.castView(view, R.id.imageView_fragment_news_details_favourite, "field 'imageView_fragment_news_details_favourite'", ImageView.class);
    view2131296648 = view;
    // The debouncing listener ignores repeat clicks until its reset is posted on the main thread,
    // so a quick double tap calls AddFavourite once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AddFavourite(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView_fragment_news_details_share, "field 'imageView_fragment_news_details_share' and method 'invite'");
    target.imageView_fragment_news_details_share = Utils.castView(view, R.id.imageView_fragment_news_details_share, "field 'imageView_fragment_news_details_share'", ImageView.class);
    view2131296650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.invite(p0);
      }
    });
    target.textView_fragment_news_details_title = Utils.findRequiredViewAsType(source, R.id.textView_fragment_news_details_title, "field 'textView_fragment_news_details_title'", TextView.class);
    target.TextView_fragment_news_details_date = Utils.findRequiredViewAsType(source, R.id.TextView_fragment_news_details_date, "field 'TextView_fragment_news_details_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textView_fragment_news_details_souce, "field 'textView_fragment_news_details_souce' and method 'openSourceLink'");
    target.textView_fragment_news_details_souce = Utils.castView(view, R.id.textView_fragment_news_details_souce, "field 'textView_fragment_news_details_souce'", TextView.class);
    view2131296986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSourceLink(p0);
      }
    });
    // Cast to WebView, matching the field's declared type.
    target.textView_fragment_news_details_description = Utils.findRequiredViewAsType(source, R.id.textView_fragment_news_details_description, "field 'textView_fragment_news_details_description'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView_fragment_news_details_image = null;
    target.imageView_fragment_news_details_favourite = null;
    target.imageView_fragment_news_details_share = null;
    target.textView_fragment_news_details_title = null;
    target.TextView_fragment_news_details_date = null;
    target.textView_fragment_news_details_souce = null;
    target.textView_fragment_news_details_description = null;

    // Removing the listeners means the views no longer reach the fragment through them after
    // unbinding.
    view2131296648.setOnClickListener(null);
    view2131296648 = null;
    view2131296650.setOnClickListener(null);
    view2131296650 = null;
    view2131296986.setOnClickListener(null);
    view2131296986 = null;
  }
}
