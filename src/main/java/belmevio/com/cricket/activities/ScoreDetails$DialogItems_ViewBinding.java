/*
 * Wires the dialog that collects the two opening batsmen and the opening bowler. Three text
 * fields, their three input layouts and the save button are copied into the dialog's fields, and
 * the save button's clicks go to its onclick. Construction must happen against the dialog's
 * inflated content. unbind then detaches the listener and drops every reference, after which a
 * second call throws.
 */
package belmevio.com.cricket.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import belmevio.com.cricket.R;

/**
 * ButterKnife binding for the openers and opening bowler dialog.
 */
public class ScoreDetails$DialogItems_ViewBinding<T extends ScoreDetails.DialogItems> implements Unbinder {
  protected T target;

  /**
   * Holds the save button after the constructor's local view is gone, so unbind can remove the
   * listener set on it.
   */
  private View view2131165398;

  @UiThread
  public ScoreDetails$DialogItems_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etFirstBatsmenName = Utils.findRequiredViewAsType(source, R.id.etBatsmenName1, "field 'etFirstBatsmenName'", EditText.class);
    target.etSecondBatsmenName = Utils.findRequiredViewAsType(source, R.id.etBatsmenName2, "field 'etSecondBatsmenName'", EditText.class);
    target.etBowlerName = Utils.findRequiredViewAsType(source, R.id.etBowlerName, "field 'etBowlerName'", EditText.class);
    // One lookup serves both the field and the click handler, and its description names both for
    // the failure message. castView then checks that the view is a Button.
    view = Utils.findRequiredView(source, R.id.btnSavesMenNames, "field 'btnSavesMenNames' and method 'onclick'");
    target.btnSavesMenNames = Utils.castView(view, R.id.btnSavesMenNames, "field 'btnSavesMenNames'", Button.class);
    view2131165398 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tilBowlerName = Utils.findRequiredViewAsType(source, R.id.tilBowlerName, "field 'tilBowlerName'", TextInputLayout.class);
    target.tilFirstBatsmenName = Utils.findRequiredViewAsType(source, R.id.tilBatsmenName1, "field 'tilFirstBatsmenName'", TextInputLayout.class);
    target.tilSecondBatsmenName = Utils.findRequiredViewAsType(source, R.id.tilBatsmenName2, "field 'tilSecondBatsmenName'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etFirstBatsmenName = null;
    target.etSecondBatsmenName = null;
    target.etBowlerName = null;
    target.btnSavesMenNames = null;
    target.tilBowlerName = null;
    target.tilFirstBatsmenName = null;
    target.tilSecondBatsmenName = null;

    view2131165398.setOnClickListener(null);
    view2131165398 = null;

    this.target = null;
  }
}
