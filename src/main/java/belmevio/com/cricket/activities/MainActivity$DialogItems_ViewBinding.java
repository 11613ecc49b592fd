/*
 * Binds the toss dialog's views into a MainActivity.DialogItems and routes clicks on its five
 * buttons to that object's onClick. The constructor looks up each required view in the inflated
 * dialog layout, assigns it to the matching field, and keeps the clickable views in private fields
 * so unbind can detach their listeners later. Each handler is wrapped in a
 * DebouncingOnClickListener, which filters out repeated taps that arrive together. unbind clears
 * fields and listeners and may run only once; a second call throws.
 */
package belmevio.com.cricket.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import belmevio.com.cricket.R;

public class MainActivity$DialogItems_ViewBinding<T extends MainActivity.DialogItems> implements Unbinder {
  /**
   * Set to null at the end of unbind; that null is what makes a second unbind throw.
   */
  protected T target;

  private View view2131493106;

  private View view2131493097;

  private View view2131493098;

  private View view2131493101;

  private View view2131493102;

  @UiThread
  public MainActivity$DialogItems_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvElected = Utils.findRequiredViewAsType(source, R.id.tvElected, "field 'tvElected'", TextView.class);
    target.llElected = Utils.findRequiredViewAsType(source, R.id.llElected, "field 'llElected'", LinearLayout.class);
    target.llToss = Utils.findRequiredViewAsType(source, R.id.llToss, "field 'llToss'", LinearLayout.class);
    target.tvToss = Utils.findRequiredViewAsType(source, R.id.tvToss, "field 'tvToss'", TextView.class);
    target.tvTotalOvers = Utils.findRequiredViewAsType(source, R.id.tvTotalOvers, "field 'tvTotalOvers'", TextView.class);
    target.etTotalOvers = Utils.findRequiredViewAsType(source, R.id.etTotalOvers, "field 'etTotalOvers'", EditText.class);
    // For each button the view is fetched once, cast into the field, remembered for unbind, and
    // given a listener that forwards the clicked view so onClick can switch on its id.
    view = Utils.findRequiredView(source, R.id.btnStartGame, "field 'btnStartGame' and method 'onClick'");
    target.btnStartGame = Utils.castView(view, R.id.btnStartGame, "field 'btnStartGame'", Button.class);
    view2131493106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTeam1Toss, "field 'btnFirstTeam' and method 'onClick'");
    target.btnFirstTeam = Utils.castView(view, R.id.btnTeam1Toss, "field 'btnFirstTeam'", Button.class);
    view2131493097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTeam2Toss, "field 'btnSecondTeam' and method 'onClick'");
    target.btnSecondTeam = Utils.castView(view, R.id.btnTeam2Toss, "field 'btnSecondTeam'", Button.class);
    view2131493098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBat, "field 'btnBat' and method 'onClick'");
    target.btnBat = Utils.castView(view, R.id.btnBat, "field 'btnBat'", Button.class);
    view2131493101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBowl, "field 'btnBowl' and method 'onClick'");
    target.btnBowl = Utils.castView(view, R.id.btnBowl, "field 'btnBowl'", Button.class);
    view2131493102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tilTotalOver has no click handler, so it is bound but not remembered for unbind.
    target.tilTotalOver = Utils.findRequiredViewAsType(source, R.id.tilTotalOver, "field 'tilTotalOver'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the fields below are already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvElected = null;
    target.llElected = null;
    target.llToss = null;
    target.tvToss = null;
    target.tvTotalOvers = null;
    target.etTotalOvers = null;
    target.btnStartGame = null;
    target.btnFirstTeam = null;
    target.btnSecondTeam = null;
    target.btnBat = null;
    target.btnBowl = null;
    target.tilTotalOver = null;

    // Removing the listeners stops the buttons from holding the target through the anonymous
    // listener classes after unbinding.
    view2131493106.setOnClickListener(null);
    view2131493106 = null;
    view2131493097.setOnClickListener(null);
    view2131493097 = null;
    view2131493098.setOnClickListener(null);
    view2131493098 = null;
    view2131493101.setOnClickListener(null);
    view2131493101 = null;
    view2131493102.setOnClickListener(null);
    view2131493102 = null;

    this.target = null;
  }
}
