/*
 * Binds MainActivity's text view, two team name fields and toss button, and sends clicks on both
 * the toss button and the view-match button to onTossClicked, which tells them apart by id. The
 * view-match button has no field on the activity; it is kept privately only so unbind can clear
 * its listener. unbind nulls the fields, detaches both listeners, and throws if called twice.
 */
package belmevio.com.cricket.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import belmevio.com.cricket.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  private View view2131492981;

  private View view2131492982;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.etFirstTeam = Utils.findRequiredViewAsType(source, R.id.etTeam1, "field 'etFirstTeam'", EditText.class);
    target.etSecondTeam = Utils.findRequiredViewAsType(source, R.id.etTeam2, "field 'etSecondTeam'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnGotoToss, "field 'btnGotoToss' and method 'onTossClicked'");
    target.btnGotoToss = Utils.castView(view, R.id.btnGotoToss, "field 'btnGotoToss'", Button.class);
    view2131492981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTossClicked(p0);
      }
    });
    // Bound only for its click, which is why the lookup message names just the method.
    view = Utils.findRequiredView(source, R.id.btnViewMatch, "method 'onTossClicked'");
    view2131492982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTossClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target becomes null at the end of unbind, so a repeat call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textView = null;
    target.etFirstTeam = null;
    target.etSecondTeam = null;
    target.btnGotoToss = null;

    view2131492981.setOnClickListener(null);
    view2131492981 = null;
    view2131492982.setOnClickListener(null);
    view2131492982 = null;

    this.target = null;
  }
}
