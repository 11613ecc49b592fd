/*
 * Records one cricket innings ball by ball. The score buttons post Runs, Wicket and Extras events
 * on EventBus, and this activity's own main-thread subscribers turn them into score, strike, over
 * and bowler updates. addRuns and fallOfWicket both count the ball through checkEndOfInnings,
 * which closes overs through endOfOver and posts a MatchDetails event when the innings ends. That
 * handler files the open batsmen and over into currentInnings, then offers either the next innings
 * or the result screen. Three inner View subclasses only hold ButterKnife bindings for the dialogs
 * that collect the openers and opening bowler, each incoming batsman and each new bowler, and
 * every scored ball pushes a live score string to Firebase through Utils.
 */
package belmevio.com.cricket.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import belmevio.com.cricket.R;
import belmevio.com.cricket.Utils.C;
import belmevio.com.cricket.Utils.Utils;
import belmevio.com.cricket.adapter.RvListofBowlers;
import belmevio.com.cricket.customViews.TextViewAmericanTypeWriter;
import belmevio.com.cricket.models.Batsmen;
import belmevio.com.cricket.models.Bowler;
import belmevio.com.cricket.models.Extras;
import belmevio.com.cricket.models.Innings;
import belmevio.com.cricket.models.MatchDetails;
import belmevio.com.cricket.models.Runs;
import belmevio.com.cricket.models.Wicket;

/**
 * Scores one innings ball by ball. The same activity runs both innings: the second is a fresh
 * instance started with is_first_innings false, the first innings total and that innings' data.
 */
public class ScoreDetails extends AppCompatActivity {

    @BindView(R.id.tvTeamBatting)
    TextView tvTeamBatting;
    @BindView(R.id.tvScore)
    TextView tvScore;
    @BindView(R.id.tvOvers)
    TextView tvOvers;
    @BindView(R.id.tvRunsDetails)
    TextView tvRunsDetails;
    @BindView(R.id.tlNormalRuns)
    TableLayout tlNormalRuns;
    @BindView(R.id.tlRuns)
    TableLayout tlRuns;
    @BindView(R.id.btnNextOperation)
    Button btnNextOperation;
    @BindView(R.id.tvBatmenCount1)
    TextView tvBatmenCountFirst;
    @BindView(R.id.tvBatmenCount2)
    TextView tvBatmenCountSecond;
    @BindView(R.id.tvHeading)
    TextView tvHeading;
    @BindView(R.id.tvToss)
    TextView tvToss;
    @BindView(R.id.llAddBat1Runs)
    LinearLayout llAddFirstBatsmenRuns;
    @BindView(R.id.tvBatmen1TotalRuns)
    TextView tvFirstBatmenTotalRuns;
    @BindView(R.id.llAddBat2Runs)
    LinearLayout llAddSecondBatsmenRuns;
    @BindView(R.id.tvBatmen2TotalRuns)
    TextView tvSecondBatmenTotalRuns;
    @BindView(R.id.tvBowler)
    TextView tvBowler;
    @BindView(R.id.tvBowlerTotalRuns)
    TextView tvBowlerTotalRuns;
    @BindView(R.id.llAddBowlsDetail)
    LinearLayout llAddBowlsDetail;
    /**
     * Shared by every ball label added to the runs rows; onCreate gives it a 20 px left margin.
     */
    private LinearLayout.LayoutParams params;
    ArrayList<Integer> extrases;
    /**
     * Labels for the current over's scoring and wicket balls, "W" for a wicket; extras are not
     * added here. endOfOver and addLastBatmensScore hand this list to the Over being filed.
     */
    private ArrayList<String> runsPerOver;

    private String elected;
    private String teamOne;
    private String teamTwo;
    private String toss;
    private int totalOvers;
    private boolean isFirstInnings;
    /**
     * score and wickets are the innings totals; mainOver counts finished overs and OverBalls the
     * legal balls of the current one, 0 to 5 between calls. playingPlayer is 1 or 2 and names the
     * slot on strike, the first or second batsman view.
     */
    private int score = 0, wickets = 0, mainOver = 0, OverBalls = 0, playingPlayer = 1, firstInningsScore = 0, runsToWin = 0;
    /**
     * Runs of whoever now fills each batsman slot, and runs the current bowler has conceded in the
     * current over; presentBowler is the current bowler's 1-based id.
     */
    private int firstBatsmenRuns = 0, secondBatsmenRuns = 0, bowlerRuns = 0, presentBowler = 0;
    private String strFirstBatting;
    /**
     * wicketFall lets the first slot's view swap strike until the next Runs event; isEndofOver
     * records whether the last legal ball completed an over; isEndOfInnings, once set, stays set
     * for this instance.
     */
    private boolean matchWin = false, wicketFall = false, isEndOfInnings = false, isEndofOver = false;
    /**
     * Per-ball runs of the batsman in each slot; a dismissal hands the list to that Batsmen object
     * and a fresh list is started.
     */
    private ArrayList<Integer> secondBatsmenRunsArray, firstBatsmenRunsArray;
    private Bowler bowler;
    private Bowler.Over over;
    private Innings currentInnings;
    private MatchDetails matchDetails;
    private AlertDialog alertDialog;
    /**
     * liveMatchesDatabaseReference carries the running score, dbRefMatch receives the finished
     * match object, and dbRefWicket is only read once in onStart.
     */
    DatabaseReference liveMatchesDatabaseReference;
    DatabaseReference dbRefMatch;
    DatabaseReference dbRefWicket;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Registration lasts until destruction, so the subscriber methods keep receiving events
        // while the activity is paused or stopped.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to the foreground, and EventBus throws if the same
        // subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // dbRefWicket is assigned in onCreate, which always runs before onStart; this one-shot
        // read only logs the stored value as a String.
        dbRefWicket.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                Log.e("Score", "" + dataSnapshot.getValue(String.class));
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_details);
        ButterKnife.bind(this);
        currentInnings = new Innings();
        extrases = new ArrayList<>();
        // Shows the non-cancelable opening dialog before the extras are read; its save handler
        // only runs on a later click, after onCreate has finished.
        askForBatsmenBowlerNames();
        dbRefMatch = Utils.getMasterDatabaseReference();
        dbRefWicket = Utils.wicketFallDatabaseReference(dbRefMatch);
        liveMatchesDatabaseReference = Utils.getLiveMatchesDatabaseReference();
        Bundle extra = getIntent().getExtras();
        elected = extra.getString(C.ELECTED);
        teamOne = extra.getString(C.TEAM_ONE);
        teamTwo = extra.getString(C.TEAM_TWO);
        toss = extra.getString(C.TOSS_WON);
        // The over count travels as a String, which is why the next-innings intent puts it as "" +
        // totalOvers.
        totalOvers = Integer.parseInt(extra.getString(C.NO_OF_OVERS));
        isFirstInnings = extra.getBoolean(C.IS_FIRST_INNINGS);
        firstInningsScore = extra.getInt(C.FIRST_INNINGS_SCORE);
        strFirstBatting = extra.getString(C.FIRST_BATTING);
        firstBatsmenRunsArray = new ArrayList<>();
        secondBatsmenRunsArray = new ArrayList<>();
        runsPerOver = new ArrayList<>();
        matchDetails = new MatchDetails();
        // In the second innings the first innings comes from the intent, while currentInnings
        // starts empty and collects the chase.
        if (!isFirstInnings) {
            matchDetails.firstInnings = (Innings) getIntent().getSerializableExtra(C.INNINGS);
        }
        // strFirstBatting compared with C.TEAM_1 picks the batting side: the first innings shows
        // the team that bats first, the second innings the other team.
        if (isFirstInnings) {
            if (strFirstBatting.equalsIgnoreCase(C.TEAM_1)) {
                tvTeamBatting.setText(teamOne);
            } else {
                tvTeamBatting.setText(teamTwo);
            }
        } else {
            // Starts one past the first innings total, as only passing it wins, and drops by every
            // run scored.
            runsToWin = firstInningsScore + 1;
            tvRunsDetails.setVisibility(View.VISIBLE);
            tvRunsDetails.setText(runsToWin + " runs to win from " + totalOvers * 6 + " Balls");
            if (strFirstBatting.equalsIgnoreCase(C.TEAM_1)) {
                tvTeamBatting.setText(teamTwo);
            } else {
                tvTeamBatting.setText(teamOne);
            }
        }
        currentInnings.teamName = tvTeamBatting.getText().toString();
        tvHeading.setText(teamOne + " vs " + teamTwo);
        // Publishes the match id and the "A vs B" heading to the live-matches node before any ball
        // is scored.
        liveMatchesDatabaseReference.child("matchId").setValue(Utils.strMatchId);
        liveMatchesDatabaseReference.child("matchDetails").setValue(tvHeading.getText().toString());
        tvToss.setText(toss + " won the toss and elected to " + elected);
        mainOver = 0;

        OverBalls = 0;
        tvScore.setText(score + "/" + wickets);
        tvOvers.setText(getResources().getString(R.string.first_over_details) + " " + totalOvers);
        tvBatmenCountFirst.setTextColor(getResources().getColor(R.color.white));
        // Each batsman view's tag is his index in currentInnings.batsmens; the two openers take 0
        // and 1. White text marks the batsman on strike.
        tvBatmenCountFirst.setTag(0);
        tvBatmenCountSecond.setTag(1);
        llAddFirstBatsmenRuns.removeAllViews();
        llAddSecondBatsmenRuns.removeAllViews();
        params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(20, 0, 0, 0);
    }

    private void askForBatsmenBowlerNames() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.layout_ball_details, null);
        new DialogItems(this, dialogView);
        dialogBuilder.setView(dialogView);
        alertDialog = dialogBuilder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    @OnClick({R.id.tvBatmenCount2, R.id.btnRuns0, R.id.btnRuns1, R.id.btnRuns2, R.id.btnRuns3, R.id.btnRuns4, R.id.btnRuns6,
            R.id.btnWicket, R.id.btnExtrasWide, R.id.btnExtrasNoBall, R.id.btnExtrasByes, R.id.tvBatmenCount1, R.id.btnNextOperation})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvBatmenCount1:
                // This view toggles strike only while wicketFall is set and clears it, so each
                // wicket allows one toggle from here; the second slot's view below toggles strike
                // at any time.
                if (wicketFall) {
                    wicketFall = false;
                    if (playingPlayer == 1) {
                        tvBatmenCountSecond.setTextColor(getResources().getColor(R.color.white));
                        tvBatmenCountFirst.setTextColor(getResources().getColor(R.color.black));
                        playingPlayer = 2;
                    } else {
                        tvBatmenCountFirst.setTextColor(getResources().getColor(R.color.white));
                        tvBatmenCountSecond.setTextColor(getResources().getColor(R.color.black));
                        playingPlayer = 1;
                    }
                } else {
                    Utils.showToastMessage(this, "You can swap batsmen only after fall of wicket");
                }
                break;
            case R.id.tvBatmenCount2:
                if (playingPlayer == 1) {
                    tvBatmenCountSecond.setTextColor(getResources().getColor(R.color.white));
                    tvBatmenCountFirst.setTextColor(getResources().getColor(R.color.black));
                    playingPlayer = 2;
                } else {
                    tvBatmenCountFirst.setTextColor(getResources().getColor(R.color.white));
                    tvBatmenCountSecond.setTextColor(getResources().getColor(R.color.black));
                    playingPlayer = 1;
                }
                break;
            case R.id.btnRuns0:
                // Each scoring button posts an event instead of calling addRuns directly; it
                // reaches the ThreadMode.MAIN subscribers below only while the activity is
                // registered.
                EventBus.getDefault().post(new Runs(0));
                break;
            case R.id.btnRuns1:
                EventBus.getDefault().post(new Runs(1));
                break;
            case R.id.btnRuns2:
                EventBus.getDefault().post(new Runs(2));
                break;
            case R.id.btnRuns3:
                EventBus.getDefault().post(new Runs(3));
                break;
            case R.id.btnRuns4:
                EventBus.getDefault().post(new Runs(4));
                break;
            case R.id.btnRuns6:
                EventBus.getDefault().post(new Runs(6));
                break;
            case R.id.btnWicket:
                // A wicket is posted with 0 runs; fallOfWicket still adds that value to score and
                // runsToWin.
                EventBus.getDefault().post(new Wicket(0));
                break;
            case R.id.btnExtrasWide:
                // Every extra is worth one run, and the string is the label shown in the bowler's
                // row.
                EventBus.getDefault().post(new Extras(1, "Wd"));
                break;
            case R.id.btnExtrasNoBall:
                EventBus.getDefault().post(new Extras(1, "Nb"));
                break;
            case R.id.btnExtrasByes:
                EventBus.getDefault().post(new Extras(1, "B/LB"));
                break;
            case R.id.btnNextOperation:
                // The button text, set by the MatchDetails handler, selects the action: the result
                // screen after the second innings, otherwise the next innings.
                if (btnNextOperation.getText().toString().equalsIgnoreCase(C.MATCH_DETAILS)) {
                    Intent intent = new Intent(this, MatchDetailsActivity.class);
                    matchDetails.matchWinDetails = tvRunsDetails.getText().toString();
                    // matchWinDetails is refreshed from the on-screen text before the whole match
                    // object is written to the match reference and passed on as a Serializable
                    // extra.
                    Utils.setMatchDetailsObject(dbRefMatch, matchDetails);
                    intent.putExtra(C.MATCH_DETAILS_IN_DEAPTH, matchDetails);
                    startActivity(intent);
                } else {
                    // Starts the second innings as a new instance, and finish() keeps the completed
                    // innings off the back stack.
                    Intent intent = new Intent(this, ScoreDetails.class);
                    intent.putExtra(C.TEAM_ONE, teamOne);
                    intent.putExtra(C.TEAM_TWO, teamTwo);
                    intent.putExtra(C.TOSS_WON, toss);
                    intent.putExtra(C.ELECTED, elected);
                    intent.putExtra(C.NO_OF_OVERS, "" + totalOvers);
                    intent.putExtra(C.IS_FIRST_INNINGS, false);
                    // score is the final first innings total; the next instance adds one to it to
                    // get its target.
                    intent.putExtra(C.FIRST_INNINGS_SCORE, score);
                    intent.putExtra(C.FIRST_BATTING, strFirstBatting);
                    intent.putExtra(C.INNINGS, currentInnings);
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Runs runs) {
        wicketFall = false;
        addRuns(runs.runs, false, "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Wicket wicket) {
        fallOfWicket(wicket.runs);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Extras extras) {
        addRuns(extras.runs, true, extras.extraType);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MatchDetails matchDetails) {
        // Files both slots' batsmen, any unfinished over and the totals before the scoring tables
        // are hidden, which is what stops further balls.
        addLastBatmensScore();
        tlNormalRuns.setVisibility(View.GONE);
        tlRuns.setVisibility(View.GONE);
        btnNextOperation.setVisibility(View.VISIBLE);
        if (isFirstInnings) {
            btnNextOperation.setText(C.START_NEXT_INNINGS);
        } else {
            btnNextOperation.setText(C.MATCH_DETAILS);
        }
        if (!isFirstInnings) {
            tvRunsDetails.setVisibility(View.VISIBLE);
            // matchWin is only set by checkWinStatus, once the chase passes firstInningsScore; the
            // winner is the team that did not bat first. The margin counts wickets in hand: 3 down
            // gives "Win by 7 Wickets".
            if (matchWin) {
                if (strFirstBatting.equalsIgnoreCase(C.TEAM_1)) {
                    tvRunsDetails.setText(teamTwo + " Win by " + (10 - wickets) + " Wickets");
                } else {
                    tvRunsDetails.setText(teamOne + " Win by " + (10 - wickets) + " Wickets");
                }
            } else {
                // Without a win the chase ended on overs or ten wickets. Equal totals tie,
                // otherwise the side that batted first wins by the gap, e.g. 150 against 132 gives
                // "Win by 18 Runs".
                if (firstInningsScore == score) {
                    tvRunsDetails.setText(getResources().getString(R.string.match_tie));
                } else if (strFirstBatting.equalsIgnoreCase(C.TEAM_1)) {
                    tvRunsDetails.setText(teamOne + " Win by " + (firstInningsScore - score) + " Runs");
                } else {
                    tvRunsDetails.setText(teamTwo + " Win by " + (firstInningsScore - score) + " Runs");
                }
            }
            matchDetails.matchWinDetails = tvRunsDetails.getText().toString();
        }
    }

    private void fallOfWicket(int runs) {
        // runs is 0 for every Wicket the buttons post, so score and runsToWin are unchanged on
        // that path.
        score = score + runs;
        runsToWin = runsToWin - runs;
        wickets = wickets + 1;
        TextView textView = new TextViewAmericanTypeWriter(this);
        textView.setLayoutParams(params);
        textView.setText("W");
        textView.setTextSize(16);
        textView.setTextColor(getResources().getColor(R.color.black));
        // The wicket ball joins the over's labels and wicket counts but adds nothing to
        // bowlerRuns.
        runsPerOver.add("W");
        over.wickets = over.wickets + 1;
        bowler.wickets = bowler.wickets + 1;
        llAddBowlsDetail.addView(textView);
        wicketFall = true;
        // Must run before choosing who is out. On the sixth ball endOfOver has already swapped
        // strike, so the dismissed batsman is the one not now on strike. That is why the
        // end-of-over and end-of-innings branches test playingPlayer == 2 for the first batsman.
        checkEndOfInnings(false);
        // Outside the end of the innings, the dismissed slot's per-ball list and total are written
        // to the Batsmen at that slot's tag, the slot's counter and row are reset, and the
        // next-batsman dialog fills the slot with the batsman who will sit at the new tag.
        if (!isEndOfInnings) {
            if (isEndofOver) {
                if (playingPlayer == 2) {
                    llAddFirstBatsmenRuns.removeAllViews();
                    Integer i = (Integer) tvBatmenCountFirst.getTag();
                    currentInnings.batsmens.get(i).runs = firstBatsmenRunsArray;
                    currentInnings.batsmens.get(i).isPlaying = false;
                    firstBatsmenRunsArray = new ArrayList<>();
                    if (wickets != 10) {
                        currentInnings.batsmens.get(i).totalScore = firstBatsmenRuns;
                        firstBatsmenRuns = 0;
                        // The name dialog appends the incoming batsman to currentInnings.batsmens,
                        // where he lands at index wickets + 1. Example: the first wicket gives tag
                        // 2, the third entry after the two openers.
                        tvBatmenCountFirst.setTag(wickets + 1);
                        nextBatsmenName(1);
                        tvFirstBatmenTotalRuns.setText("" + 0);
                    }
                } else {
                    Integer i = (Integer) tvBatmenCountSecond.getTag();
                    currentInnings.batsmens.get(i).runs = secondBatsmenRunsArray;
                    currentInnings.batsmens.get(i).isPlaying = false;
                    secondBatsmenRunsArray = new ArrayList<>();
                    llAddSecondBatsmenRuns.removeAllViews();
                    if (wickets != 10) {
                        currentInnings.batsmens.get(i).totalScore = secondBatsmenRuns;
                        secondBatsmenRuns = 0;
                        tvBatmenCountSecond.setTag(wickets + 1);
                        nextBatsmenName(2);
                        tvSecondBatmenTotalRuns.setText("" + 0);
                    }
                }
            } else {
                if (playingPlayer == 1) {
                    llAddFirstBatsmenRuns.removeAllViews();
                    Integer i = (Integer) tvBatmenCountFirst.getTag();
                    currentInnings.batsmens.get(i).runs = firstBatsmenRunsArray;
                    currentInnings.batsmens.get(i).isPlaying = false;
                    firstBatsmenRunsArray = new ArrayList<>();
                    if (wickets != 10) {
                        currentInnings.batsmens.get(i).totalScore = firstBatsmenRuns;
                        firstBatsmenRuns = 0;
                        tvBatmenCountFirst.setTag(wickets + 1);
                        nextBatsmenName(1);
                        tvFirstBatmenTotalRuns.setText("" + 0);
                    }
                } else {
                    Integer i = (Integer) tvBatmenCountSecond.getTag();
                    currentInnings.batsmens.get(i).runs = secondBatsmenRunsArray;
                    currentInnings.batsmens.get(i).isPlaying = false;
                    secondBatsmenRunsArray = new ArrayList<>();
                    llAddSecondBatsmenRuns.removeAllViews();
                    if (wickets != 10) {
                        currentInnings.batsmens.get(i).totalScore = secondBatsmenRuns;
                        secondBatsmenRuns = 0;
                        tvBatmenCountSecond.setTag(wickets + 1);
                        nextBatsmenName(2);
                        tvSecondBatmenTotalRuns.setText("" + 0);
                    }
                }
            }
        } else {
            // At the end of the innings only isPlaying is cleared; the slot's runs stay in its
            // counters so addLastBatmensScore, called from the MatchDetails handler, files them
            // with the other batsman's.
            if (playingPlayer == (isEndofOver ? 2 : 1)) {
                Integer i = (Integer) tvBatmenCountFirst.getTag();
                currentInnings.batsmens.get(i).isPlaying = false;
            } else {
                Integer i = (Integer) tvBatmenCountSecond.getTag();
                currentInnings.batsmens.get(i).isPlaying = false;
            }
        }
        // Runs after the ball is counted, so the over display includes the wicket ball.
        updateScore();
    }

    /**
     * The slot number is passed to the dialog; replacing alertDialog means the next dismiss() call
     * closes this dialog.
     */
    private void nextBatsmenName(int batsmenNumber) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.layout_next_batsmen_name, null);
        new DialogNextBatsmen(this, dialogView, batsmenNumber);
        dialogBuilder.setView(dialogView);
        alertDialog = dialogBuilder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Records a legal scoring ball twice: as a label in the bowler's row with the over's and
     * bowler's tallies, and as a label in the striker's row with his total. isSwap then moves
     * strike, e.g. 3 runs by slot 1 adds 3 to firstBatsmenRuns and gives slot 2 the strike.
     */
    private void swapPlayer(int runs, boolean isSwap) {
        TextView textView = new TextViewAmericanTypeWriter(this);
        textView.setLayoutParams(params);
        textView.setText(String.valueOf(runs));
        textView.setTextSize(16);
        runsPerOver.add("" + runs);
        over.runs += runs;
        textView.setTextColor(getResources().getColor(R.color.black));
        llAddBowlsDetail.addView(textView);
        bowlerRuns = bowlerRuns + runs;
        tvBowlerTotalRuns.setText(String.valueOf(bowlerRuns));

        TextView textView1 = new TextViewAmericanTypeWriter(this);
        textView1.setLayoutParams(params);
        textView1.setText(String.valueOf(runs));
        textView1.setTextSize(16);
        textView1.setTextColor(getResources().getColor(R.color.black));
        if (playingPlayer == 1) {
            firstBatsmenRunsArray.add(runs);
            firstBatsmenRuns = firstBatsmenRuns + runs;
            tvFirstBatmenTotalRuns.setText(String.valueOf(firstBatsmenRuns));
            llAddFirstBatsmenRuns.addView(textView1);
            if (isSwap) {
                tvBatmenCountSecond.setTextColor(getResources().getColor(R.color.white));
                tvBatmenCountFirst.setTextColor(getResources().getColor(R.color.black));
                playingPlayer = 2;
            }
        } else {
            secondBatsmenRuns = secondBatsmenRuns + runs;
            tvSecondBatmenTotalRuns.setText(String.valueOf(secondBatsmenRuns));
            secondBatsmenRunsArray.add(runs);
            llAddSecondBatsmenRuns.addView(textView1);
            if (isSwap) {
                tvBatmenCountFirst.setTextColor(getResources().getColor(R.color.white));
                tvBatmenCountSecond.setTextColor(getResources().getColor(R.color.black));
                playingPlayer = 1;
            }
        }
    }

    private void addRuns(int runs, boolean isExtras, String extraType) {
        score = score + runs;
        runsToWin = runsToWin - runs;
        if (!isExtras) {
            Log.e("Actual", "" + runs);
            // Even runs, 0 included, keep the striker; odd runs make the batsmen change ends.
            if (runs % 2 == 0) {
                swapPlayer(runs, false);
                Log.e("no swap", "Runs " + runs);
            } else {
                swapPlayer(runs, true);
                Log.e("swapPlayer", "Runs " + runs);
            }
        } else {
            // Extras count towards score and the over's runs but towards neither batsman nor
            // bowlerRuns, and swapPlayer is skipped, so strike stays put.
            over.runs += runs;
            addExtraRuns(extraType);
        }
        // The win test runs before the ball is counted, so a winning ball in the final over sets
        // matchWin first, which keeps checkEndOfInnings from posting a second end-of-innings
        // event.
        if (!isFirstInnings) {
            checkWinStatus();
        }
        checkEndOfInnings(isExtras);
        updateScore();
    }

    /**
     * Adds one entry to currentInnings.extrases per extra, and the over display shows the extra
     * type instead of a number.
     */
    private void addExtraRuns(String extraType) {
        TextView textView = new TextViewAmericanTypeWriter(this);
        textView.setLayoutParams(params);
        textView.setText(extraType);
        textView.setTextSize(16);
        textView.setTextColor(getResources().getColor(R.color.black));
        llAddBowlsDetail.addView(textView);
        currentInnings.extrases.add(1);
    }

    private void checkWinStatus() {
        // Only passing the first innings total wins, so a level score leaves the chase running;
        // for a first innings of 120 the win comes when score reaches 121.
        if (score > firstInningsScore) {
            matchWin = true;
            EventBus.getDefault().post(new MatchDetails());
        }
    }

    /**
     * Extras leave the ball count alone. Ten wickets, or the last legal ball of the final over,
     * posts the end-of-innings event, once even when that ball also wins the chase or takes the
     * tenth wicket.
     */
    private void checkEndOfInnings(boolean isExtras) {
        if (wickets == 10) {
            isEndOfInnings = true;
            Utils.showToastMessage(ScoreDetails.this, "End of firstInnings/wickets");
            EventBus.getDefault().post(new MatchDetails());
        }
        if (!isExtras) {
            Log.e("balls", "" + OverBalls);
            OverBalls = OverBalls + 1;
            if (OverBalls == 6) {
                OverBalls = 0;
                mainOver = mainOver + 1;
                Log.e("swapPlayer", "End of Over");
                isEndofOver = true;
                endOfOver();
                if (mainOver == totalOvers && !isEndOfInnings && !matchWin) {
                    isEndOfInnings = true;
                    Utils.showToastMessage(ScoreDetails.this, "End of firstInnings");
                    EventBus.getDefault().post(new MatchDetails());
                }
            } else {
                isEndofOver = false;
            }
        }
    }

    /**
     * Called from the MatchDetails handler. Writes both slots' per-ball lists and totals into the
     * Batsmen at their tags; at ten wickets the dismissed slot's tag was not advanced, so it still
     * points at the batsman who was out.
     */
    private void addLastBatmensScore() {
        Integer i = (Integer) tvBatmenCountFirst.getTag();
        currentInnings.batsmens.get(i).runs = firstBatsmenRunsArray;
        currentInnings.batsmens.get(i).totalScore = firstBatsmenRuns;
        firstBatsmenRunsArray = new ArrayList<>();
        i = (Integer) tvBatmenCountSecond.getTag();
        currentInnings.batsmens.get(i).runs = secondBatsmenRunsArray;
        currentInnings.batsmens.get(i).totalScore = secondBatsmenRuns;
        secondBatsmenRunsArray = new ArrayList<>();
        // Only an over in progress: endOfOver has already filed a finished one.
        if (OverBalls != 0) {
            over.runsPerOver = runsPerOver;
            bowler.overs.add(over);
        }
        // bowlerRuns holds only the unfinished over's runs, because endOfOver zeroes it after
        // adding each finished over, so no run goes into bowler.totalOvers twice.
        bowler.totalOvers = bowler.totalOvers + bowlerRuns;
        // bowlerId - 1 is the bowler's index, as ids are assigned from list positions.
        currentInnings.bowlers.set(bowler.bowlerId - 1, bowler);
        // Overs are written in cricket style: 3 overs and 4 balls as "3.4", a whole number of
        // overs as "3".
        if (OverBalls != 0)
            currentInnings.totalOvers = mainOver + "." + OverBalls;
        else
            currentInnings.totalOvers = String.valueOf(mainOver);
        currentInnings.totalScore = score;
        currentInnings.wickets = wickets;
        if (isFirstInnings)
            matchDetails.firstInnings = currentInnings;
        else
            matchDetails.secondInnings = currentInnings;
    }

    /**
     * Runs from checkEndOfInnings on each sixth legal ball. Strike changes ends on top of any swap
     * the ball itself made, so a single off the last ball moves strike twice and leaves it with
     * the slot that faced that ball.
     */
    private void endOfOver() {
        if (playingPlayer == 1) {
            tvBatmenCountSecond.setTextColor(getResources().getColor(R.color.white));
            tvBatmenCountFirst.setTextColor(getResources().getColor(R.color.black));
            playingPlayer = 2;
        } else {
            tvBatmenCountFirst.setTextColor(getResources().getColor(R.color.white));
            tvBatmenCountSecond.setTextColor(getResources().getColor(R.color.black));
            playingPlayer = 1;
        }
        // Adds this over's runs to bowler.totalOvers and zeroes bowlerRuns for the next over.
        bowler.totalOvers = bowler.totalOvers + bowlerRuns;
        bowlerRuns = 0;
        // The over keeps this list; runsPerOver is then pointed at a new list instead of being
        // cleared, so the filed over keeps its labels.
        over.runsPerOver = runsPerOver;
        bowler.overs.add(over);
        // No bowler is asked for after the final over, after a winning ball or after a wicket;
        // after a wicket the next-batsman dialog asks for the bowler once the name is saved. The
        // filed Over object stays current until a bowler is chosen, which creates the next Over.
        if(mainOver!=totalOvers && !matchWin && !wicketFall) {
            nextBowlerName();
        }
        runsPerOver = new ArrayList<>();
    }

    private void nextBowlerName() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.layout_bowlers_list, null);
        new DialogNextBowler(this, dialogView);
        dialogBuilder.setView(dialogView);
        alertDialog = dialogBuilder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();
        // The new bowler's row starts empty.
        tvBowlerTotalRuns.setText("" + 0);
        llAddBowlsDetail.removeAllViews();
    }

    /**
     * Refreshes the score and over texts and pushes "score/wickets in Over: m.b of n" to the
     * live-match reference along with the innings flag. ballsRemaining for 5 overs with 2.3 bowled
     * is 30 - 15 = 15.
     */
    private void updateScore() {
        tvOvers.setText("Over: " + mainOver + "." + OverBalls + " of " + totalOvers);
        tvScore.setText(score + "/" + wickets);
        int ballsRemaining = totalOvers * 6 - (mainOver * 6 + OverBalls);
        String livescoreAndOver = score + "/" + wickets;
        livescoreAndOver += " in " + "Over: " + mainOver + "." + OverBalls + " of " + totalOvers;
        Utils.setValueToLiveMatchDatabaseRef(liveMatchesDatabaseReference, livescoreAndOver, isFirstInnings);
        // In the first innings runsToWin starts at 0 and only goes down, and onCreate leaves this
        // view's visibility alone there.
        tvRunsDetails.setText(runsToWin + " runs to win from " + ballsRemaining + " Balls");
    }

    /**
     * Used only for ButterKnife: it is never added to a layout, and binding it to the inflated
     * dialog view wires its field and its click handler.
     */
    public class DialogNextBatsmen extends View {

        @BindView(R.id.etBatsmenName1)
        EditText etNextBatsmenName;
        int batsmenNumber;

        public DialogNextBatsmen(Context context, View view, int batsmenNumber) {
            super(context);
            ButterKnife.bind(this, view);
            this.batsmenNumber = batsmenNumber;
        }

        @OnClick(R.id.btnSavesMenNames)
        public void onClick(View v) {
            if (v.getId() == R.id.btnSavesMenNames) {
                // An empty name only shows a toast, and since the dialog cannot be cancelled it
                // stays open.
                if (etNextBatsmenName.getText().toString().length() > 0) {
                    Batsmen batsmen = new Batsmen(etNextBatsmenName.getText().toString());
                    batsmen.isPlaying = true;
                    // Appended at the end of batsmens, which is the index fallOfWicket has already
                    // put in the slot's tag.
                    currentInnings.batsmens.add(batsmen);
                    if (batsmenNumber == 1)
                        tvBatmenCountFirst.setText(etNextBatsmenName.getText().toString());
                    else
                        tvBatmenCountSecond.setText(etNextBatsmenName.getText().toString());
                    // dismiss must come before nextBowlerName, because that call replaces
                    // alertDialog with the bowler dialog.
                    alertDialog.dismiss();
                    // OverBalls is 0 here only when the wicket fell on an over's last ball, the
                    // case in which endOfOver skipped the bowler dialog.
                    if(OverBalls == 0)
                    nextBowlerName();
                } else {
                    Utils.showToastMessage(ScoreDetails.this, "Please Enter Next Batsmen Name");
                }
            }
        }
    }


    /**
     * Two-step opening dialog driven by the button's text: the first save takes both batsman
     * names, and the second, once the button reads C.START_MATCH, takes the opening bowler.
     */
    public class DialogItems extends View {

        @BindView(R.id.etBatsmenName1)
        EditText etFirstBatsmenName;
        @BindView(R.id.etBatsmenName2)
        EditText etSecondBatsmenName;
        @BindView(R.id.etBowlerName)
        EditText etBowlerName;
        @BindView(R.id.btnSavesMenNames)
        Button btnSavesMenNames;
        @BindView(R.id.tilBowlerName)
        TextInputLayout tilBowlerName;
        @BindView(R.id.tilBatsmenName1)
        TextInputLayout tilFirstBatsmenName;
        @BindView(R.id.tilBatsmenName2)
        TextInputLayout tilSecondBatsmenName;

        public DialogItems(Context context, View view) {
            super(context);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.btnSavesMenNames)
        public void onclick(View view) {
            switch (view.getId()) {
                case R.id.btnSavesMenNames:
                    if (btnSavesMenNames.getText().toString().equalsIgnoreCase(C.START_MATCH)) {
                        if (etBowlerName.getText().toString().length() > 0) {
                            // The opening bowler gets id 1, which matches index 0 in
                            // currentInnings.bowlers.
                            bowler = new Bowler(etBowlerName.getText().toString(), 1);
                            presentBowler = 1;
                            // bowler and over stay null until this step, and the dialog, which
                            // cannot be cancelled, is only dismissed once both exist.
                            bowler.overs = new ArrayList<>();
                            over = new Bowler.Over();
                            currentInnings.bowlers.add(bowler);
                            tvBowler.setText(currentInnings.bowlers.get(0).strBowlerName);
                            alertDialog.dismiss();
                        } else {
                            Utils.showToastMessage(ScoreDetails.this, "Please enter Bowler name.");
                        }
                    } else {
                        if (etFirstBatsmenName.getText().toString().length() > 0 && etSecondBatsmenName.getText().toString().length() > 0) {
                            Batsmen firstBatsmen = new Batsmen(etFirstBatsmenName.getText().toString());
                            Batsmen secondBatsmen = new Batsmen(etSecondBatsmenName.getText().toString());
                            firstBatsmen.isPlaying = true;
                            secondBatsmen.isPlaying = true;
                            // Added in this order so the openers sit at indexes 0 and 1, the tags
                            // onCreate gave the two slots.
                            currentInnings.batsmens.add(firstBatsmen);
                            currentInnings.batsmens.add(secondBatsmen);
                            tvBatmenCountFirst.setText(currentInnings.batsmens.get(0).strBatsmenName);
                            tvBatmenCountSecond.setText(currentInnings.batsmens.get(1).strBatsmenName);
                            tilFirstBatsmenName.setVisibility(GONE);
                            tilSecondBatsmenName.setVisibility(GONE);
                            tilBowlerName.setVisibility(VISIBLE);
                            // Renaming the button sends the next click to the bowler branch above;
                            // nothing is stored if either name is empty.
                            btnSavesMenNames.setText(C.START_MATCH);
                        } else {
                            Utils.showToastMessage(ScoreDetails.this, "Please enter both Batsmen names.");
                        }
                    }
                    break;
            }
        }
    }

    /**
     * ButterKnife holder for the next-bowler dialog, which lists currentInnings.bowlers so that an
     * earlier bowler can be picked again or a new name typed.
     */
    public class DialogNextBowler extends View {

        @BindView(R.id.etBowlerName)
        EditText etBowlerName;
        @BindView(R.id.btnSaveBowlerName)
        Button btnSaveBowlerName;
        @BindView(R.id.rvListOfBowlers)
        RecyclerView rvListOfBowlers;

        RvListofBowlers mRvListofBowlersAdapter;

        public DialogNextBowler(Context context, View view) {
            super(context);
            ButterKnife.bind(this, view);
            rvListOfBowlers.setHasFixedSize(true);
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
            mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvListOfBowlers.setLayoutManager(mLinearLayoutManager);
            // The adapter gets the live bowlers list and exposes the picked id as bowlerId; the
            // code below treats -1 as no pick.
            mRvListofBowlersAdapter = new RvListofBowlers(currentInnings.bowlers);
            rvListOfBowlers.setAdapter(mRvListofBowlersAdapter);
        }

        @OnClick(R.id.btnSaveBowlerName)
        public void onClick(View v) {
            if (v.getId() == R.id.btnSaveBowlerName) {
                // A typed name takes priority over a pick. Picking the bowler of the over just
                // ended is refused, so a picked bowler never bowls two overs in a row.
                if (mRvListofBowlersAdapter.bowlerId != -1) {
                    if (etBowlerName.getText().toString().length() > 0) {
                        createNewBowler();
                    } else {
                        if(mRvListofBowlersAdapter.bowlerId == presentBowler)
                        {
                            Utils.showToastMessage(ScoreDetails.this, "This user has just bowled");
                        } else{
                            setBowlerData();
                            alertDialog.dismiss();
                        }
                    }
                } else {
                    if (etBowlerName.getText().toString().length() > 0) {
                        createNewBowler();
                    } else {
                        Utils.showToastMessage(ScoreDetails.this, "Select a bowler or enter a new bowler name to Bowl");
                    }
                }
            }
        }

        private void setBowlerData() {
            // Ids are 1-based positions in currentInnings.bowlers. The bowler keeps his earlier
            // overs; only a new Over starts.
            bowler = currentInnings.bowlers.get(mRvListofBowlersAdapter.bowlerId - 1);
            presentBowler = bowler.bowlerId;
            over = new Bowler.Over();
            currentInnings.bowlers.set(bowler.bowlerId - 1, bowler);
            tvBowler.setText(bowler.strBowlerName);
        }

        private void createNewBowler() {
            // The id is one past the current count: with 3 bowlers the new one gets id 4 and lands
            // at index 3, which keeps id - 1 equal to the index.
            bowler = new Bowler(etBowlerName.getText().toString(), currentInnings.bowlers.size() + 1);
            presentBowler = bowler.bowlerId;
            bowler.overs = new ArrayList<>();
            over = new Bowler.Over();
            currentInnings.bowlers.add(bowler);
            tvBowler.setText(etBowlerName.getText().toString());
            alertDialog.dismiss();
        }
    }
}
