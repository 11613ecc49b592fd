/*
 * Drives the start screen: team names, the toss dialog and the start of scoring. Each test checks
 * both what the screen shows and what is written under match-release/ followed by the current
 * Utils.strMatchId, read back with App.read. Names are entered first, then the toss winner, Bat or
 * Bowl and the number of overs are set in the dialog, and only then does the game start.
 */
package belmevio.com.cricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import belmevio.com.cricket.Utils.Utils;
import belmevio.com.cricket.activities.MainActivity;
import belmevio.com.cricket.activities.ScoreDetails;
import belmevio.com.cricket.application.CricketApplication;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        App.newMatch();
    }

    @After
    public void tearDown() {
        App.closeAll();
    }

    @Test
    public void startShowsTeamFieldsTossAndViewMatch() {
        MainActivity main = App.start(MainActivity.class, null);
        assertTrue(RuntimeEnvironment.getApplication() instanceof CricketApplication);
        assertEquals(View.VISIBLE, main.findViewById(R.id.etTeam1).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.etTeam2).getVisibility());
        assertEquals("Toss", App.text(main, R.id.btnGotoToss));
        assertEquals("View Match", App.text(main, R.id.btnViewMatch));
    }

    @Test
    public void blankTeamNameIsRefusedAndWritesNothing() {
        // A name made only of spaces counts as blank, so the pair is refused.
        App.enterTeams("Lions", "  ");
        assertEquals("Please enter Team names", App.toast());
        // Nothing may be written for the match, not even the other team's name.
        assertNull(App.read("match-release/" + Utils.strMatchId, Object.class));
        // No toss dialog may open after a refused entry.
        assertNull(App.dialog());
    }

    @Test
    public void teamNamesAreWrittenAndLabelTheTossButtons() {
        App.enterTeams("Lions", "Tigers");
        // Team1 and Team2 keep the order in which the names were typed.
        assertEquals("Lions", App.read("match-release/" + Utils.strMatchId + "/Team1", String.class));
        assertEquals("Tigers", App.read("match-release/" + Utils.strMatchId + "/Team2", String.class));
        assertTrue(App.dialog().isShowing());
        assertEquals("Lions", App.text(App.dialog().findViewById(R.id.btnTeam1Toss)));
        assertEquals("Tigers", App.text(App.dialog().findViewById(R.id.btnTeam2Toss)));
        assertEquals(View.VISIBLE, App.dialog().findViewById(R.id.llToss).getVisibility());
    }

    @Test
    public void startGameWritesTheTossAndOpensScoringWithTheExtras() {
        App.enterTeams("Lions", "Tigers");
        App.tapInDialog(R.id.btnTeam2Toss);
        App.tapInDialog(R.id.btnBowl);
        // Overs are left empty on purpose: the start is refused with a toast and the dialog stays
        // open.
        App.tapInDialog(R.id.btnStartGame);
        assertEquals("Please enter No of over.", App.toast());
        assertTrue(App.dialog().isShowing());

        App.typeInDialog(R.id.etTotalOvers, "5");
        App.tapInDialog(R.id.btnStartGame);
        // The dialog closes only once a number of overs is given.
        assertFalse(App.dialog().isShowing());
        String match = "match-release/" + Utils.strMatchId + "/";
        assertEquals("Tigers", App.read(match + "TossWon", String.class));
        assertEquals("Bowl", App.read(match + "Choose", String.class));
        // Overs are stored as the typed text "5", not as a number.
        assertEquals("5", App.read(match + "TotalOvers", String.class));
        Intent intent = App.next(ScoreDetails.class).getIntent();
        assertEquals("Lions", intent.getStringExtra("team_one_name"));
        assertEquals("Tigers", intent.getStringExtra("team_two_name"));
        assertEquals("Tigers", intent.getStringExtra("toss_won"));
        assertEquals("Bowl", intent.getStringExtra("elected"));
        // Tigers (team2) won the toss and chose to bowl, so team1, Lions, bats first.
        assertEquals("team1", intent.getStringExtra("first_batting"));
        assertEquals("5", intent.getStringExtra("no_of_overs"));
        assertTrue(intent.getBooleanExtra("is_first_innings", false));
    }

    @Test
    public void theTossWinnerBatsFirstOnlyWhenHeChoseBat() {
        // team2 wins and chooses Bat, so team2 bats first.
        Intent intent = App.startGame("Lions", "Tigers", R.id.btnTeam2Toss, R.id.btnBat, "5").getIntent();
        assertEquals("team2", intent.getStringExtra("first_batting"));
        // Clears the first game's screens before a second game starts in the same test.
        App.closeAll();
        intent = App.startGame("Lions", "Tigers", R.id.btnTeam1Toss, R.id.btnBowl, "5").getIntent();
        // team1 wins and chooses Bowl, so again team2 bats first: the toss winner bats first only
        // by choosing Bat.
        assertEquals("team2", intent.getStringExtra("first_batting"));
    }
}
