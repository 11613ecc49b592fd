/*
 * Copies the scorecard row's name and details text views into the view holder's fields, and clears
 * them on unbind. The holder's constructor runs this binding against the inflated row, so both ids
 * must exist in that row layout. A second unbind throws because target is already null.
 */
package belmevio.com.cricket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import belmevio.com.cricket.R;

/**
 * ButterKnife binding for a row of the scorecard.
 */
public class RvInningsDetailsAdapter$VHHeader_ViewBinding<T extends RvInningsDetailsAdapter.VHHeader> implements Unbinder {
  protected T target;

  @UiThread
  public RvInningsDetailsAdapter$VHHeader_ViewBinding(T target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tvDetails, "field 'tvDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvDetails = null;

    this.target = null;
  }
}
