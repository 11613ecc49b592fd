/*
 * Links a bowler row holder's name text and clickable layout to the views inside one row, and
 * clears them on unbind. findRequiredViewAsType fails when an id is absent or the view has a
 * different class. unbind nulls both fields and the target, so calling it twice throws, because
 * the target is already gone.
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

public class RvListofBowlers$VHHeader_ViewBinding<T extends RvListofBowlers.VHHeader>
    implements Unbinder {
  protected T target;

  @UiThread
  public RvListofBowlers$VHHeader_ViewBinding(T target, View source) {
    this.target = target;

    target.tvBowlerName =
        Utils.findRequiredViewAsType(source, R.id.tvBowlerName, "field 'tvBowlerName'",
            TextView.class);
    target.llBowler =
        Utils.findRequiredViewAsType(source, R.id.llBowler, "field 'llBowler'", LinearLayout.class);
  }

  @Override @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBowlerName = null;
    target.llBowler = null;

    this.target = null;
  }
}
