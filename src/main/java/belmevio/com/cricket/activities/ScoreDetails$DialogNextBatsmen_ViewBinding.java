/*
 * Binds the next-batsman dialog: one name field, and a save button whose clicks go to onClick. The
 * button has no field on the target; only view2131165398 keeps it, so that unbind can clear its
 * listener. A second unbind throws.
 */
package belmevio.com.cricket.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import belmevio.com.cricket.R;

/**
 * ButterKnife binding for the next batsman dialog.
 */
public class ScoreDetails$DialogNextBatsmen_ViewBinding<T extends ScoreDetails.DialogNextBatsmen> implements Unbinder {
  protected T target;

  private View view2131165398;

  @UiThread
  public ScoreDetails$DialogNextBatsmen_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etNextBatsmenName = Utils.findRequiredViewAsType(source, R.id.etBatsmenName1, "field 'etNextBatsmenName'", EditText.class);
    // The description names only the method, so a missing button is reported as onClick failing to
    // bind.
    view = Utils.findRequiredView(source, R.id.btnSavesMenNames, "method 'onClick'");
    view2131165398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the name field is nulled on the target; the button is reached through view2131165398
    // below.
    target.etNextBatsmenName = null;

    view2131165398.setOnClickListener(null);
    view2131165398 = null;

    this.target = null;
  }
}
