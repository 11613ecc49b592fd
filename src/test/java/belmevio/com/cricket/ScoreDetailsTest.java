/*
 * Exercises the scoring screen ball by ball: openers and bowler, runs, extras, wickets, the end of
 * an over, the two ways an innings ends, and the result of the chase. Each ball is a tap on a run,
 * extra or wicket button through App.balls, and any dialog that follows a ball, for the next
 * batsman or bowler, is answered before more balls are scored. The match helper plays a full
 * one-over first innings and hands back the chase screen; MatchDetailsActivityTest uses it too.
 * Which batsman is on strike is read from the colour of his name.
 */
package belmevio.com.cricket;

import static belmevio.com.cricket.R.id.btnExtrasByes;
import static belmevio.com.cricket.R.id.btnExtrasNoBall;
import static belmevio.com.cricket.R.id.btnExtrasWide;
import static belmevio.com.cricket.R.id.btnRuns0;
import static belmevio.com.cricket.R.id.btnRuns1;
import static belmevio.com.cricket.R.id.btnRuns2;
import static belmevio.com.cricket.R.id.btnRuns3;
import static belmevio.com.cricket.R.id.btnRuns4;
import static belmevio.com.cricket.R.id.btnRuns6;
import static belmevio.com.cricket.R.id.btnWicket;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import belmevio.com.cricket.Utils.Utils;
import belmevio.com.cricket.activities.ScoreDetails;

@RunWith(RobolectricTestRunner.class)
public class ScoreDetailsTest {

    @Before
    public void setUp() {
        App.newMatch();
    }

    @After
    public void tearDown() {
        App.closeAll();
    }

    private static boolean onStrike(ScoreDetails score, int batsman) {
        // The striker's name is drawn in white; any other colour counts as not on strike.
        return ((TextView) score.findViewById(batsman)).getCurrentTextColor() == Color.WHITE;
    }

    @Test
    public void firstDialogTakesBothOpenersThenTheBowler() {
        // Started without App.scoring, so the openers dialog is still open and is filled in by
        // hand here.
        ScoreDetails score = App.startGame("Lions", "Tigers", R.id.btnTeam1Toss, R.id.btnBat, "2");
        App.typeInDialog(R.id.etBatsmenName1, "Ann");
        App.tapInDialog(R.id.btnSavesMenNames);
        assertEquals("Please enter both Batsmen names.", App.toast());
        // With only one opener given, the save is refused and the bowler field stays hidden.
        assertEquals(View.GONE, App.dialog().findViewById(R.id.tilBowlerName).getVisibility());
        App.typeInDialog(R.id.etBatsmenName2, "Bob");
        App.tapInDialog(R.id.btnSavesMenNames);
        // With both names given, the same dialog now shows the bowler field, and the same save
        // button is tapped again for it.
        assertEquals(View.VISIBLE, App.dialog().findViewById(R.id.tilBowlerName).getVisibility());
        App.tapInDialog(R.id.btnSavesMenNames);
        assertEquals("Please enter Bowler name.", App.toast());
        assertTrue(App.dialog().isShowing());
        App.typeInDialog(R.id.etBowlerName, "Cy");
        App.tapInDialog(R.id.btnSavesMenNames);
        assertFalse(App.dialog().isShowing());
        assertEquals("Ann", App.text(score, R.id.tvBatmenCount1));
        assertEquals("Bob", App.text(score, R.id.tvBatmenCount2));
        assertEquals("Cy", App.text(score, R.id.tvBowler));
        assertEquals("Lions", App.text(score, R.id.tvTeamBatting));
        assertEquals("Lions vs Tigers", App.text(score, R.id.tvHeading));
        // Nothing has been bowled yet, so the over count reads 0.0 of the 2 set at the toss.
        assertEquals("Over: 0.0 of 2", App.text(score, R.id.tvOvers));
    }

    @Test
    public void runsUpdateScoreBatsmenBowlerAndTheLiveLine() {
        ScoreDetails score = App.scoring("Lions", "Tigers", "2");
        // Strike moves on odd runs: Lions 1 takes 1, then Lions 2 scores 2, 4 and 6 and takes 3,
        // which hands strike back to Lions 1.
        App.balls(score, btnRuns1, btnRuns2, btnRuns4, btnRuns6, btnRuns3);
        assertEquals("16/0", App.text(score, R.id.tvScore));
        assertEquals("Over: 0.5 of 2", App.text(score, R.id.tvOvers));
        assertEquals("1", App.text(score, R.id.tvBatmen1TotalRuns));
        assertEquals("1", App.texts(score, R.id.llAddBat1Runs));
        // 2 + 4 + 6 + 3 = 15 for Lions 2, and the bowler has conceded all 16.
        assertEquals("15", App.text(score, R.id.tvBatmen2TotalRuns));
        assertEquals("2 4 6 3", App.texts(score, R.id.llAddBat2Runs));
        assertEquals("16", App.text(score, R.id.tvBowlerTotalRuns));
        assertEquals("1 2 4 6 3", App.texts(score, R.id.llAddBowlsDetail));
        assertTrue(onStrike(score, R.id.tvBatmenCount1));
        assertFalse(onStrike(score, R.id.tvBatmenCount2));

        String live = "match-release/live_matches/" + Utils.strMatchId + "/";
        // The live line joins the score and the over text with " in ", the same figures the screen
        // shows.
        assertEquals("16/0 in Over: 0.5 of 2", App.read(live + "first", String.class));
        assertEquals(Utils.strMatchId, App.read(live + "matchId", String.class));
        assertEquals("Lions vs Tigers", App.read(live + "matchDetails", String.class));
    }

    @Test
    public void extrasAddOneRunAndNoBall() {
        ScoreDetails score = App.scoring("Lions", "Tigers", "2");
        // Each extra adds one run; per the expected over count, none of them advances the over.
        App.balls(score, btnExtrasWide, btnExtrasNoBall, btnExtrasByes);
        assertEquals("3/0", App.text(score, R.id.tvScore));
        assertEquals("Over: 0.0 of 2", App.text(score, R.id.tvOvers));
        assertEquals("Wd Nb B/LB", App.texts(score, R.id.llAddBowlsDetail));
        // Extras are not credited to the batsman, and strike does not change.
        assertEquals("0", App.text(score, R.id.tvBatmen1TotalRuns));
        assertTrue(onStrike(score, R.id.tvBatmenCount1));
    }

    @Test
    public void wicketAsksForTheNextBatsmanWhoMayTakeStrike() {
        ScoreDetails score = App.scoring("Lions", "Tigers", "2");
        // Lions 1 takes 2, keeping strike, and is out on the next ball: 2/1 after two balls.
        App.balls(score, btnRuns2, btnWicket);
        assertEquals("2/1", App.text(score, R.id.tvScore));
        assertEquals("Over: 0.2 of 2", App.text(score, R.id.tvOvers));
        // An empty name is refused and the dialog stays open.
        App.tapInDialog(R.id.btnSavesMenNames);
        assertEquals("Please Enter Next Batsmen Name", App.toast());
        App.typeInDialog(R.id.etBatsmenName1, "Lions 3");
        App.tapInDialog(R.id.btnSavesMenNames);
        assertFalse(App.dialog().isShowing());
        // The new batsman takes the out batsman's slot, slot 1, starting on 0 runs.
        assertEquals("Lions 3", App.text(score, R.id.tvBatmenCount1));
        assertEquals("0", App.text(score, R.id.tvBatmen1TotalRuns));

        // After the wicket, strike sits with slot 2; taps on slot 1 leave it there, with the
        // asserted toasts.
        App.tap(score, R.id.tvBatmenCount1);
        assertEquals("Please Enter Next Batsmen Name", App.toast());
        assertTrue(onStrike(score, R.id.tvBatmenCount2));
        App.tap(score, R.id.tvBatmenCount1);
        assertEquals("You can swap batsmen only after fall of wicket", App.toast());
        assertTrue(onStrike(score, R.id.tvBatmenCount2));
        // A tap on slot 2 hands strike to the new batsman in slot 1.
        App.tap(score, R.id.tvBatmenCount2);
        assertTrue(onStrike(score, R.id.tvBatmenCount1));
    }

    private static void pickBowler(int row) {
        // row is an adapter position in the dialog's list of earlier bowlers, and that row must be
        // laid out for its view holder to be found.
        RecyclerView bowlers = App.dialog().findViewById(R.id.rvListOfBowlers);
        App.tap(bowlers.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.llBowler));
        App.tapInDialog(R.id.btnSaveBowlerName);
    }

    @Test
    public void overEndChangesStrikeAndAsksForAnotherBowler() {
        ScoreDetails score = App.scoring("Lions", "Tigers", "3");
        // Six dots end the first over and the batsmen change ends, so slot 2 now faces.
        App.balls(score, btnRuns0, btnRuns0, btnRuns0, btnRuns0, btnRuns0, btnRuns0);
        assertEquals("Over: 1.0 of 3", App.text(score, R.id.tvOvers));
        assertTrue(onStrike(score, R.id.tvBatmenCount2));
        // Only Tigers 1 has bowled so far, so he is the only one offered.
        assertEquals("Tigers 1", App.texts(App.dialog().findViewById(R.id.rvListOfBowlers)).trim());
        pickBowler(0);
        // The bowler of the over just ended may not bowl the next one, so the dialog stays open.
        assertEquals("This user has just bowled", App.toast());
        assertTrue(App.dialog().isShowing());
        // The toast count is kept so the end of the test can prove no further toast was shown.
        int toasts = ShadowToast.shownToastCount();
        App.typeInDialog(R.id.etBowlerName, "Tigers 2");
        App.tapInDialog(R.id.btnSaveBowlerName);
        assertFalse(App.dialog().isShowing());
        assertEquals("Tigers 2", App.text(score, R.id.tvBowler));

        // After a second over, bowled by Tigers 2, the list holds both bowlers in the order they
        // first bowled.
        App.balls(score, btnRuns0, btnRuns0, btnRuns0, btnRuns0, btnRuns0, btnRuns0);
        assertEquals("Tigers 1 Tigers 2", App.texts(App.dialog().findViewById(R.id.rvListOfBowlers)).trim());
        // Tigers 1 did not bowl the last over, so he is accepted without a toast.
        pickBowler(0);
        assertFalse(App.dialog().isShowing());
        assertEquals("Tigers 1", App.text(score, R.id.tvBowler));
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void inningsEndsWhenTheOversAreBowledAndTheChaseFollows() {
        ScoreDetails score = App.scoring("Lions", "Tigers", "1");
        // 4 + 1 = 5 from the single over; the over's end also closes the innings, so no bowler
        // dialog opens.
        App.balls(score, btnRuns4, btnRuns0, btnRuns0, btnRuns0, btnRuns0, btnRuns1);
        assertFalse(App.dialog().isShowing());
        assertEquals(View.GONE, score.findViewById(R.id.tlNormalRuns).getVisibility());
        assertEquals("Start Next Innings", App.text(score, R.id.btnNextOperation));
        App.tap(score, R.id.btnNextOperation);
        assertTrue(score.isFinishing());
        ScoreDetails chase = App.next(ScoreDetails.class);
        assertEquals("Tigers", App.text(chase, R.id.tvTeamBatting));
        // Target 6 from the one over's 6 balls.
        assertEquals("6 runs to win from 6 Balls", App.text(chase, R.id.tvRunsDetails));
        assertEquals("0/0", App.text(chase, R.id.tvScore));
    }

    @Test
    public void inningsEndsAtTheTenthWicket() {
        ScoreDetails score = App.scoring("Lions", "Tigers", "5");
        // Wickets 1 to 9 each bring in a new batsman, Lions 3 to Lions 11, typed into slot 1.
        for (int wicket = 1; wicket < 10; wicket++) {
            App.balls(score, btnWicket);
            App.typeInDialog(R.id.etBatsmenName1, "Lions " + (wicket + 2));
            App.tapInDialog(R.id.btnSavesMenNames);
            // The sixth wicket falls on the sixth ball, which ends the first over and also asks
            // for a bowler.
            if (wicket == 6) {
                App.typeInDialog(R.id.etBowlerName, "Tigers 2");
                App.tapInDialog(R.id.btnSaveBowlerName);
            }
        }
        // The tenth wicket, at 1.4 of 5 overs, ends the innings, so no batsman dialog follows.
        App.balls(score, btnWicket);
        assertEquals("0/10", App.text(score, R.id.tvScore));
        assertFalse(App.dialog().isShowing());
        assertEquals("Start Next Innings", App.text(score, R.id.btnNextOperation));
    }

    /** Both innings of a one-over match, each ball a button; gives the chase's screen at its end. */
    static ScoreDetails match(int[] firstInnings, int... chase) {
        // One over each side; firstInnings must bowl out that over, or btnNextOperation will not
        // start the chase.
        ScoreDetails score = App.scoring("Lions", "Tigers", "1");
        App.balls(score, firstInnings);
        App.tap(score, R.id.btnNextOperation);
        ScoreDetails second = App.next(ScoreDetails.class);
        // Tigers 1 and Tigers 2 open the chase and Lions 1 bowls.
        App.openers("Tigers 1", "Tigers 2", "Lions 1");
        App.balls(second, chase);
        return second;
    }

    @Test
    public void chaseEndsInAWinByWicketsOrRunsOrATie() {
        // Lions make 6 off six singles, so Tigers need 7.
        int[] sixRuns = {btnRuns1, btnRuns1, btnRuns1, btnRuns1, btnRuns1, btnRuns1};
        // Tigers 1 hits 4 and is then out; Tigers 3 comes in.
        ScoreDetails chase = match(sixRuns, btnRuns4, btnWicket);
        App.typeInDialog(R.id.etBatsmenName1, "Tigers 3");
        App.tapInDialog(R.id.btnSavesMenNames);
        App.balls(chase, btnRuns3);
        // 4 + 3 = 7 passes 6 with one wicket down: 10 - 1 = 9 wickets.
        assertEquals("Tigers Win by 9 Wickets", App.text(chase, R.id.tvRunsDetails));
        assertEquals("Match Details", App.text(chase, R.id.btnNextOperation));
        // The run buttons hide once the match is decided.
        assertEquals(View.GONE, chase.findViewById(R.id.tlRuns).getVisibility());
        // Clears this match's screens before the next match in the same test.
        App.closeAll();

        chase = match(sixRuns, btnRuns1, btnRuns1, btnRuns0, btnRuns0, btnRuns0, btnRuns0);
        // The over ends on 2, so Lions win by 6 - 2 = 4 runs.
        assertEquals("Lions Win by 4 Runs", App.text(chase, R.id.tvRunsDetails));
        assertEquals("Match Details", App.text(chase, R.id.btnNextOperation));
        App.closeAll();

        chase = match(sixRuns, btnRuns6, btnRuns0, btnRuns0, btnRuns0, btnRuns0, btnRuns0);
        // A six and five dots level the scores at 6.
        assertEquals("Match Tied", App.text(chase, R.id.tvRunsDetails));
    }
}
