/*
 * Links the list and progress bar views of a ViewMatchList target to its fields, and clears them
 * again. The constructor looks both views up in the source view and fails if either id is missing
 * or the view has another class. unbind sets both fields and the target to null, so it may run
 * only once; a second call finds no target and throws.
 */
package belmevio.com.cricket.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import belmevio.com.cricket.R;

public class ViewMatchList_ViewBinding<T extends ViewMatchList> implements Unbinder {
  protected T target;

  @UiThread
  public ViewMatchList_ViewBinding(T target, View source) {
    this.target = target;

    target.rvListOfMatches =
        Utils.findRequiredViewAsType(source, R.id.rvListOfMatches, "field 'rvListOfMatches'",
            RecyclerView.class);
    target.pbLiveMatches =
        Utils.findRequiredViewAsType(source, R.id.pbLiveMatches, "field 'pbLiveMatches'",
            ProgressBar.class);
  }

  @Override @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvListOfMatches = null;
    target.pbLiveMatches = null;

    this.target = null;
  }
}
