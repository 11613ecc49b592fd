/*
 * Binds the live score screen's single text view into tvScoreLiveMatch and clears it again on
 * unbind. The lookup throws if the activity's layout lacks that id or the view is not a TextView.
 * A second unbind throws IllegalStateException because target is already null.
 */
package belmevio.com.cricket.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import belmevio.com.cricket.R;

/**
 * ButterKnife binding for the live score screen.
 */
public class ViewLiveMatchActivity_ViewBinding<T extends ViewLiveMatchActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ViewLiveMatchActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvScoreLiveMatch = Utils.findRequiredViewAsType(source, R.id.tvScoreLiveMatch, "field 'tvScoreLiveMatch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvScoreLiveMatch = null;

    this.target = null;
  }
}
