/*
 * Checks the View Match path: a match being scored appears in the live list under its "team vs
 * team" title, and its live screen follows each scored ball. Each test starts from App.newMatch
 * and ends with App.closeAll, so screens and match state from one test do not carry into the next.
 * Balls are scored on a ScoreDetails screen while a ViewLiveMatchActivity is open, and the live
 * text is read back after each ball.
 */
package belmevio.com.cricket;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import belmevio.com.cricket.Utils.Utils;
import belmevio.com.cricket.activities.MainActivity;
import belmevio.com.cricket.activities.ScoreDetails;
import belmevio.com.cricket.activities.ViewLiveMatchActivity;
import belmevio.com.cricket.activities.ViewMatchList;

@RunWith(RobolectricTestRunner.class)
public class LiveMatchTest {

    @Before
    public void setUp() {
        App.newMatch();
    }

    @After
    public void tearDown() {
        App.closeAll();
    }

    /** From the start screen, View Match, then the row of this match. */
    private static ViewLiveMatchActivity follow(String matchDetails) {
        App.tap(App.start(MainActivity.class, null), R.id.btnViewMatch);
        ViewMatchList list = App.next(ViewMatchList.class);
        // The list must have finished loading before its rows are read, so the progress bar has to
        // be gone here.
        assertEquals(View.GONE, list.findViewById(R.id.pbLiveMatches).getVisibility());
        RecyclerView matches = list.findViewById(R.id.rvListOfMatches);
        for (int row = 0; row < matches.getAdapter().getItemCount(); row++) {
            // findViewHolderForAdapterPosition gives null for a row that is not laid out, so each
            // row is scrolled to and the layout settled before it is looked up; without this a
            // longer list would fail past its first screen.
            matches.scrollToPosition(row);
            App.idle();
            View match = matches.findViewHolderForAdapterPosition(row).itemView;
            // The row's texts are joined and trimmed, so the title must match exactly, e.g. "Pumas
            // vs Hawks".
            if (App.texts(match).trim().equals(matchDetails)) {
                App.tap(match);
                return App.next(ViewLiveMatchActivity.class);
            }
        }
        // Reached only when no row matches, which fails the calling test with the title it looked
        // for.
        throw new AssertionError(matchDetails + " is not listed");
    }

    @Test
    public void listShowsProgressUntilTheMatchesArrive() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewMatchList.class);
        ActivityController<ViewMatchList> controller = Robolectric.buildActivity(ViewMatchList.class, intent).create();
        // Right after create the list is still loading, so its progress bar shows; once idle it
        // must be hidden.
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.pbLiveMatches).getVisibility());
        App.idle();
        assertEquals(View.GONE, controller.get().findViewById(R.id.pbLiveMatches).getVisibility());
        // Destroys the activity that this test built directly.
        controller.destroy();
    }

    @Test
    public void aScoredMatchIsListedAndItsLiveScoreFollowsEachBall() {
        ScoreDetails score = App.scoring("Pumas", "Hawks", "2");
        App.balls(score, R.id.btnRuns4, R.id.btnRuns1);
        ViewLiveMatchActivity live = follow("Pumas vs Hawks");
        // Worked: 4 then 1 gives 5 runs from two legal balls, 0.2 of a 2-over match; the live line
        // ends in a newline.
        assertEquals("5/0 in Over: 0.2 of 2\n", App.text(live, R.id.tvScoreLiveMatch));
        App.balls(score, R.id.btnRuns6);
        // The six must reach the live screen that is already open: 5 + 6 = 11 at 0.3.
        assertEquals("11/0 in Over: 0.3 of 2\n", App.text(live, R.id.tvScoreLiveMatch));
    }

    @Test
    public void aClosedLiveScreenNoLongerFollowsTheMatch() {
        ScoreDetails score = App.scoring("Pumas", "Hawks", "2");
        App.balls(score, R.id.btnRuns4);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewLiveMatchActivity.class)
                .putExtra("match_id", Utils.strMatchId);
        // The live screen is opened directly by match id here, skipping the list.
        ActivityController<ViewLiveMatchActivity> live = Robolectric.buildActivity(ViewLiveMatchActivity.class, intent).setup();
        App.idle();
        assertEquals("4/0 in Over: 0.1 of 2\n", App.text(live.get(), R.id.tvScoreLiveMatch));
        // After pause, stop and destroy, the six scored next must not reach the closed screen,
        // whose text stays at 4/0 instead of 10/0.
        live.pause().stop().destroy();
        App.balls(score, R.id.btnRuns6);
        assertEquals("4/0 in Over: 0.1 of 2\n", App.text(live.get(), R.id.tvScoreLiveMatch));
    }

    @Test
    public void aMatchWithNoScoreYetIsNotStarted() {
        // Toss and overs are set but no opener or ball is entered, so the match is listed yet has
        // no score to show.
        App.startGame("Owls", "Bears", R.id.btnTeam1Toss, R.id.btnBat, "2");
        assertEquals("Match not started", App.text(follow("Owls vs Bears"), R.id.tvScoreLiveMatch));
    }
}
