/*
 * Binds a live-match row's details text and its clickable container into the holder, and nulls
 * both on unbind. llMatch is the view the adapter gives the click listener, so it must exist in
 * the row layout along with tvMatchDetails. A missing id throws at construction, and a second
 * unbind throws too.
 */
package belmevio.com.cricket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import belmevio.com.cricket.R;

/**
 * ButterKnife binding for a row of the live matches list.
 */
public class RvListofMatches$VHHeader_ViewBinding<T extends RvListofMatches.VHHeader> implements Unbinder {
  protected T target;

  @UiThread
  public RvListofMatches$VHHeader_ViewBinding(T target, View source) {
    this.target = target;

    target.tvMatchDetails = Utils.findRequiredViewAsType(source, R.id.tvMatchDetails, "field 'tvMatchDetails'", TextView.class);
    target.llMatch = Utils.findRequiredViewAsType(source, R.id.llMatch, "field 'llMatch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMatchDetails = null;
    target.llMatch = null;

    this.target = null;
  }
}
