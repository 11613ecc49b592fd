/*
 * Binds the next-bowler dialog: a name field, a save button routed to onClick, and the list of
 * bowlers. The constructor fills the target's fields in lookup order and registers the click.
 * unbind clears the fields, detaches the listener through view2131165400 and forgets the target,
 * so a later call throws.
 */
package belmevio.com.cricket.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import belmevio.com.cricket.R;

/**
 * ButterKnife binding for the next bowler dialog.
 */
public class ScoreDetails$DialogNextBowler_ViewBinding<T extends ScoreDetails.DialogNextBowler> implements Unbinder {
  protected T target;

  private View view2131165400;

  @UiThread
  public ScoreDetails$DialogNextBowler_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etBowlerName = Utils.findRequiredViewAsType(source, R.id.etBowlerName, "field 'etBowlerName'", EditText.class);
    // The save button is both a field and a click source, so it is found once with a description
    // naming both. It is then cast to Button.
    view = Utils.findRequiredView(source, R.id.btnSaveBowlerName, "field 'btnSaveBowlerName' and method 'onClick'");
    target.btnSaveBowlerName = Utils.castView(view, R.id.btnSaveBowlerName, "field 'btnSaveBowlerName'", Button.class);
    view2131165400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvListOfBowlers = Utils.findRequiredViewAsType(source, R.id.rvListOfBowlers, "field 'rvListOfBowlers'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etBowlerName = null;
    target.btnSaveBowlerName = null;
    target.rvListOfBowlers = null;

    // Removing the listener stops the button from calling onClick on this dialog after unbind,
    // since the anonymous listener holds target.
    view2131165400.setOnClickListener(null);
    view2131165400 = null;

    this.target = null;
  }
}
