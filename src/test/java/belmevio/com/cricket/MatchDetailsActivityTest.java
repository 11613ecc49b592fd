/*
 * Plays whole one- or two-over matches through ScoreDetails and checks the result screen and the
 * score data written once the chase ends. The first innings, the chase and then
 * MatchDetailsActivity are reached in that order by tapping btnNextOperation, and App.next picks
 * up each new screen. Scorecards are read as text lines from the fragments of
 * MatchDetailsActivity, first innings at index 0, so the expected strings fix both the order of
 * the rows and their wording.
 */
package belmevio.com.cricket;

import static belmevio.com.cricket.R.id.btnExtrasWide;
import static belmevio.com.cricket.R.id.btnRuns0;
import static belmevio.com.cricket.R.id.btnRuns1;
import static belmevio.com.cricket.R.id.btnRuns4;
import static belmevio.com.cricket.R.id.btnRuns6;
import static belmevio.com.cricket.R.id.btnWicket;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import belmevio.com.cricket.Utils.Utils;
import belmevio.com.cricket.activities.MatchDetailsActivity;
import belmevio.com.cricket.activities.ScoreDetails;

@RunWith(RobolectricTestRunner.class)
public class MatchDetailsActivityTest {

    @Before
    public void setUp() {
        App.newMatch();
    }

    @After
    public void tearDown() {
        App.closeAll();
    }

    /** The rows that the screen shows, top down. */
    private static String scorecard(Fragment innings) {
        // The fragment's root view must be the RecyclerView itself, or the cast fails.
        RecyclerView rows = (RecyclerView) innings.getView();
        StringBuilder scorecard = new StringBuilder();
        // getChildCount counts only rows laid out on screen, so a scorecard longer than the view
        // would be cut short.
        for (int row = 0; row < rows.getChildCount(); row++) {
            // Each row's texts are joined and trimmed into one line.
            scorecard.append(App.texts(rows.getChildAt(row)).trim()).append("\n");
        }
        return scorecard.toString();
    }

    @Test
    public void matchDetailsWritesTheScoreAndShowsBothScorecards() {
        ScoreDetails score = App.scoring("Lions", "Tigers", "1");
        // Lions 1 scores 1 and hands strike to Lions 2, who scores 4 and is then out; Lions 3
        // comes in for him.
        App.balls(score, btnRuns1, btnRuns4, btnWicket);
        App.typeInDialog(R.id.etBatsmenName1, "Lions 3");
        App.tapInDialog(R.id.btnSavesMenNames);
        // A wide adds a run without using a ball, so with three dots the over's six balls are 1,
        // 4, W, 0, 0, 0 and the total is 1 + 4 + 1 = 6.
        App.balls(score, btnExtrasWide, btnRuns0, btnRuns0, btnRuns0);
        App.tap(score, R.id.btnNextOperation);
        ScoreDetails chase = App.next(ScoreDetails.class);
        App.openers("Tigers 1", "Tigers 2", "Lions 1");
        // Target 7: the six only levels at 6, and the single wins with two balls bowled and no
        // wicket lost.
        App.balls(chase, btnRuns6, btnRuns1);
        App.tap(chase, R.id.btnNextOperation);

        // No chase wicket fell, so the margin is all ten wickets.
        String result = "Tigers Win by 10 Wickets";
        String scoreDetails = "match-release/" + Utils.strMatchId + "/scoreDetails/";
        assertEquals(result, App.read(scoreDetails + "matchWinDetails", String.class));
        // The stored total counts the wide: 6, not the 5 off the bat.
        assertEquals("6", App.read(scoreDetails + "firstInnings/totalScore", String.class));
        MatchDetailsActivity details = App.next(MatchDetailsActivity.class);
        assertEquals(result, App.text(details, R.id.tvMatchWinDetails));
        TabLayout tabs = details.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Lions", tabs.getTabAt(0).getText());
        assertEquals("Tigers", tabs.getTabAt(1).getText());
        List<Fragment> innings = details.getSupportFragmentManager().getFragments();
        // Per the expected lines, the wide shows under Extras and not in the bowler's 5 runs, and
        // Lions 2 is listed as out with his 4.
        assertEquals("Lions 1 1 not out\nLions 2 4\nLions 3 0 not out\nTigers 1 1.0 ov  5 runs  1 wkts\n"
                + "Extras 1\nTotal 6/1 in 1 ov\n", scorecard(innings.get(0)));
        assertEquals("Tigers 1 7 not out\nTigers 2 0 not out\nLions 1 0.2 ov  7 runs  0 wkts\n"
                + "Extras 0\nTotal 7/0 in 0.2 ov\n", scorecard(innings.get(1)));
    }

    @Test
    public void wicketOnAnOversSixthBallClearsTheBowlersRowAndOutsTheStriker() {
        ScoreDetails score = App.scoring("Lions", "Tigers", "2");
        // Lions 1 takes a single, so Lions 2 faces the next five balls and is out on the over's
        // last one.
        App.balls(score, btnRuns1, btnRuns0, btnRuns0, btnRuns0, btnRuns0, btnWicket);
        App.typeInDialog(R.id.etBatsmenName1, "Lions 3");
        App.tapInDialog(R.id.btnSavesMenNames);
        App.typeInDialog(R.id.etBowlerName, "Tigers 2");
        App.tapInDialog(R.id.btnSaveBowlerName);
        // The new bowler starts a new over, so his run total reads 0 and his ball row is empty.
        assertEquals("0", App.text(score, R.id.tvBowlerTotalRuns));
        assertEquals("", App.texts(score, R.id.llAddBowlsDetail));
        // After the change of ends Lions 1 faces: he scores 4 to reach 5 and is out on the sixth
        // ball, which also ends the two overs.
        App.balls(score, btnRuns4, btnRuns0, btnRuns0, btnRuns0, btnRuns0, btnWicket);
        App.tap(score, R.id.btnNextOperation);
        ScoreDetails chase = App.next(ScoreDetails.class);
        App.openers("Tigers 1", "Tigers 2", "Lions 1");
        // Lions made 5, so one six wins the chase.
        App.balls(chase, btnRuns6);
        App.tap(chase, R.id.btnNextOperation);

        MatchDetailsActivity details = App.next(MatchDetailsActivity.class);
        String scorecard = scorecard(details.getSupportFragmentManager().getFragments().get(0));
        // Only the batting rows are checked; on failure the message shows the whole scorecard.
        assertTrue(scorecard, scorecard.startsWith("Lions 1 5\nLions 2 0\nLions 3 0 not out\n"));
    }

    @Test
    public void aChaseWonOnTheLastBallKeepsTheNotOutBatsmensBalls() {
        // Six singles give Lions 6, so Tigers need 7.
        int[] sixRuns = {btnRuns1, btnRuns1, btnRuns1, btnRuns1, btnRuns1, btnRuns1};
        // Tigers 1 takes a single and strike passes to Tigers 2, who wins with a six off the last
        // ball: 1 + 6 = 7.
        ScoreDetails chase = ScoreDetailsTest.match(sixRuns, btnRuns1, btnRuns0, btnRuns0, btnRuns0, btnRuns0, btnRuns6);
        App.tap(chase, R.id.btnNextOperation);
        String batsmens = "match-release/" + Utils.strMatchId + "/scoreDetails/secondInnings/batsmens";
        List<?> notOut = App.read(batsmens, List.class);
        // Each batsman's runs are stored ball by ball, dots included, and the winning six must be
        // in the list even though the match ended on that ball.
        assertEquals("[1]", ((Map<?, ?>) notOut.get(0)).get("runs").toString());
        assertEquals("[0, 0, 0, 0, 6]", ((Map<?, ?>) notOut.get(1)).get("runs").toString());
    }
}
