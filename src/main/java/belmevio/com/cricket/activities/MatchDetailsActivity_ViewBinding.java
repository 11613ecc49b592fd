/*
 * Binds the match details screen's pager, its tab strip and the win-details text into the
 * activity's fields, and clears them again on unbind. The constructor must run against a layout
 * holding all three ids, because each lookup throws if its view is absent or of another type.
 * unbind works only once.
 */
package belmevio.com.cricket.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import belmevio.com.cricket.R;

/**
 * ButterKnife binding for the match details screen.
 */
public class MatchDetailsActivity_ViewBinding<T extends MatchDetailsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MatchDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.tvMatchWinDetails = Utils.findRequiredViewAsType(source, R.id.tvMatchWinDetails, "field 'tvMatchWinDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.container = null;
    target.tabs = null;
    target.tvMatchWinDetails = null;

    this.target = null;
  }
}
