/*
 * Connects the scoring screen's views to the activity: team, score, overs, heading, toss and
 * per-player totals as text views, two run tables, three LinearLayouts, and thirteen clickable
 * views. Each clickable view's listener forwards the tapped view to the activity's single onClick.
 * Each clickable view is also kept in a private field, because unbind needs it to detach the
 * listener after the target's fields are cleared. Construction needs the full scoring layout, and
 * any missing or mistyped id throws at once.
 */
package belmevio.com.cricket.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import belmevio.com.cricket.R;

/**
 * ButterKnife binding for the scoring screen. Every run, extra and wicket button, both batsmen's
 * names and the next-operation button share onClick, which switches on the view id.
 */
public class ScoreDetails_ViewBinding<T extends ScoreDetails> implements Unbinder {
  protected T target;

  /**
   * view2131165358 holds the second batsman's count view. Like every view field below, it keeps a
   * clicked view only so that unbind can detach its listener.
   */
  private View view2131165358;

  /**
   * view2131165365 through view2131165371 hold, in order, the run buttons for 0, 1, 2, 3, 4 and 6,
   * and then the wicket button.
   */
  private View view2131165365;

  private View view2131165366;

  private View view2131165367;

  private View view2131165368;

  private View view2131165369;

  private View view2131165370;

  private View view2131165371;

  /**
   * view2131165373, view2131165374 and view2131165375 hold the wide, no-ball and byes buttons.
   */
  private View view2131165373;

  private View view2131165374;

  private View view2131165375;

  /**
   * view2131165355 holds the first batsman's count view, and view2131165376 the next-operation
   * button.
   */
  private View view2131165355;

  private View view2131165376;

  @UiThread
  public ScoreDetails_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTeamBatting = Utils.findRequiredViewAsType(source, R.id.tvTeamBatting, "field 'tvTeamBatting'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.tvOvers = Utils.findRequiredViewAsType(source, R.id.tvOvers, "field 'tvOvers'", TextView.class);
    target.tvRunsDetails = Utils.findRequiredViewAsType(source, R.id.tvRunsDetails, "field 'tvRunsDetails'", TextView.class);
    // This binding only looks up the two TableLayouts, tlNormalRuns and tlRuns; what they show and
    // when is left to the activity.
    target.tlNormalRuns = Utils.findRequiredViewAsType(source, R.id.tlNormalRuns, "field 'tlNormalRuns'", TableLayout.class);
    target.tlRuns = Utils.findRequiredViewAsType(source, R.id.tlRuns, "field 'tlRuns'", TableLayout.class);
    // The next-operation button is found once, with a description naming both its field and
    // onClick, so a failure message tells which binding broke. castView then checks that it is a
    // Button.
    view = Utils.findRequiredView(source, R.id.btnNextOperation, "field 'btnNextOperation' and method 'onClick'");
    target.btnNextOperation = Utils.castView(view, R.id.btnNextOperation, "field 'btnNextOperation'", Button.class);
    view2131165376 = view;
    // Each listener is a fresh debouncing wrapper that hands the tapped view itself to onClick, so
    // onClick receives which view was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The batsmen's count views are text views that also take clicks. Each is stored on the target
    // and routed to onClick as well.
    view = Utils.findRequiredView(source, R.id.tvBatmenCount1, "field 'tvBatmenCountFirst' and method 'onClick'");
    target.tvBatmenCountFirst = Utils.castView(view, R.id.tvBatmenCount1, "field 'tvBatmenCountFirst'", TextView.class);
    view2131165355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBatmenCount2, "field 'tvBatmenCountSecond' and method 'onClick'");
    target.tvBatmenCountSecond = Utils.castView(view, R.id.tvBatmenCount2, "field 'tvBatmenCountSecond'", TextView.class);
    view2131165358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views from here to llAddBowlsDetail are display-only: plain lookups with no listener, so
    // unbind only nulls them.
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tvHeading, "field 'tvHeading'", TextView.class);
    target.tvToss = Utils.findRequiredViewAsType(source, R.id.tvToss, "field 'tvToss'", TextView.class);
    target.llAddFirstBatsmenRuns = Utils.findRequiredViewAsType(source, R.id.llAddBat1Runs, "field 'llAddFirstBatsmenRuns'", LinearLayout.class);
    target.tvFirstBatmenTotalRuns = Utils.findRequiredViewAsType(source, R.id.tvBatmen1TotalRuns, "field 'tvFirstBatmenTotalRuns'", TextView.class);
    target.llAddSecondBatsmenRuns = Utils.findRequiredViewAsType(source, R.id.llAddBat2Runs, "field 'llAddSecondBatsmenRuns'", LinearLayout.class);
    target.tvSecondBatmenTotalRuns = Utils.findRequiredViewAsType(source, R.id.tvBatmen2TotalRuns, "field 'tvSecondBatmenTotalRuns'", TextView.class);
    target.tvBowler = Utils.findRequiredViewAsType(source, R.id.tvBowler, "field 'tvBowler'", TextView.class);
    target.tvBowlerTotalRuns = Utils.findRequiredViewAsType(source, R.id.tvBowlerTotalRuns, "field 'tvBowlerTotalRuns'", TextView.class);
    target.llAddBowlsDetail = Utils.findRequiredViewAsType(source, R.id.llAddBowlsDetail, "field 'llAddBowlsDetail'", LinearLayout.class);
    // From here on, the run, wicket and extras buttons have no field on the target. Their
    // description names only onClick, and their only reference is the private field used by
    // unbind.
    view = Utils.findRequiredView(source, R.id.btnRuns0, "method 'onClick'");
    view2131165365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRuns1, "method 'onClick'");
    view2131165366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRuns2, "method 'onClick'");
    view2131165367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRuns3, "method 'onClick'");
    view2131165368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRuns4, "method 'onClick'");
    view2131165369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only 0 to 4 and 6 are bound as run buttons; no view for 5 runs is looked up.
    view = Utils.findRequiredView(source, R.id.btnRuns6, "method 'onClick'");
    view2131165370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnWicket, "method 'onClick'");
    view2131165371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The extras buttons close the constructor. If any of their ids is missing, the lookups above
    // have already written fields and set listeners on the target before the exception is thrown.
    view = Utils.findRequiredView(source, R.id.btnExtrasWide, "method 'onClick'");
    view2131165373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnExtrasNoBall, "method 'onClick'");
    view2131165374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnExtrasByes, "method 'onClick'");
    view2131165375 = view;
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
    // Fields on the target are nulled first, then each stored clicked view is detached and
    // forgotten. The detach order differs from the binding order, but each of the thirteen views
    // is handled once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTeamBatting = null;
    target.tvScore = null;
    target.tvOvers = null;
    target.tvRunsDetails = null;
    target.tlNormalRuns = null;
    target.tlRuns = null;
    target.btnNextOperation = null;
    target.tvBatmenCountFirst = null;
    target.tvBatmenCountSecond = null;
    target.tvHeading = null;
    target.tvToss = null;
    target.llAddFirstBatsmenRuns = null;
    target.tvFirstBatmenTotalRuns = null;
    target.llAddSecondBatsmenRuns = null;
    target.tvSecondBatmenTotalRuns = null;
    target.tvBowler = null;
    target.tvBowlerTotalRuns = null;
    target.llAddBowlsDetail = null;

    // Setting the listener to null drops the debouncing wrapper, which would otherwise keep
    // holding the target through its final reference.
    view2131165358.setOnClickListener(null);
    view2131165358 = null;
    view2131165365.setOnClickListener(null);
    view2131165365 = null;
    view2131165366.setOnClickListener(null);
    view2131165366 = null;
    view2131165367.setOnClickListener(null);
    view2131165367 = null;
    view2131165368.setOnClickListener(null);
    view2131165368 = null;
    view2131165369.setOnClickListener(null);
    view2131165369 = null;
    view2131165370.setOnClickListener(null);
    view2131165370 = null;
    view2131165371.setOnClickListener(null);
    view2131165371 = null;
    view2131165373.setOnClickListener(null);
    view2131165373 = null;
    view2131165374.setOnClickListener(null);
    view2131165374 = null;
    view2131165375.setOnClickListener(null);
    view2131165375 = null;
    view2131165355.setOnClickListener(null);
    view2131165355 = null;
    view2131165376.setOnClickListener(null);
    view2131165376 = null;

    this.target = null;
  }
}
