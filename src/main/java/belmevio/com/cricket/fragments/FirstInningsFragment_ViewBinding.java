/*
 * Binds the RecyclerView that shows an innings scorecard into the fragment's rvInningsDetails
 * field, and nulls it on unbind. The lookup throws if the fragment's view lacks that id or the
 * view is not a RecyclerView. A second unbind throws because target is already null.
 */
package belmevio.com.cricket.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import belmevio.com.cricket.R;

/**
 * ButterKnife binding for one innings' scorecard.
 */
public class FirstInningsFragment_ViewBinding<T extends FirstInningsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public FirstInningsFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rvInningsDetails = Utils.findRequiredViewAsType(source, R.id.rvInningsDetails, "field 'rvInningsDetails'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvInningsDetails = null;

    this.target = null;
  }
}
