/*
 * Static helpers shared by the screens: lazy access to one Firebase database with disk
 * persistence, writes of match fields under a per-match key, small view and toast shortcuts, and
 * score bookkeeping that posts events on the default EventBus. The match key strMatchId is static
 * shared state that a reference getter fills with a pushed key the first time. Most writers build
 * their child paths from it, so a getter must run before any write, or paths start with an empty
 * segment. addRuns is the scoring entry point; it posts SwapPlayer, CheckEndOfInnings and
 * ScoreUpdate events for subscribers elsewhere.
 */
package belmevio.com.cricket.Utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import belmevio.com.cricket.models.Batsmen;
import belmevio.com.cricket.models.Bowler;
import belmevio.com.cricket.models.CheckEndOfInnings;
import belmevio.com.cricket.models.MatchDetails;
import belmevio.com.cricket.models.Runs;
import belmevio.com.cricket.models.ScoreUpdate;
import belmevio.com.cricket.models.SwapPlayer;

public class Utils {
    /**
     * Created by whichever getter runs first; Firebase requires persistence to be enabled before
     * the instance is otherwise used, which is why each getter sets it right after getInstance.
     */
    private static FirebaseDatabase database = null;
    /**
     * One shared params object, so a caller that changes it changes it for every later user.
     */
    public static LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);
    /**
     * Empty until a getter assigns a pushed key; being static, it names the current match for the
     * rest of the process.
     */
    public static String strMatchId = "";

    public static DatabaseReference getMasterDatabaseReference() {
        if (database == null) {
            database = FirebaseDatabase.getInstance();
            database.setPersistenceEnabled(true);
        }
        DatabaseReference dbRefMatch = database.getReference("match-release");
        // push().getKey() only generates a unique child key on the client and writes nothing; the
        // empty check keeps the same key for all later calls.
        if (TextUtils.isEmpty(strMatchId)) {
            strMatchId = dbRefMatch.push().getKey();
        }
        return dbRefMatch;
    }

    public static DatabaseReference getLiveMatchesDatabaseReference() {
        if (database == null) {
            database = FirebaseDatabase.getInstance();
            database.setPersistenceEnabled(true);
        }
        // The path is built before the empty check, so when strMatchId is still empty this
        // reference is live_matches itself and the key pushed below is assigned only afterwards.
        DatabaseReference dbRefMatch = database.getReference("match-release/live_matches/" + strMatchId);
        if (TextUtils.isEmpty(strMatchId)) {
            strMatchId = dbRefMatch.push().getKey();
        }
        return dbRefMatch;
    }

    public static void setValueToDatabaseRef(DatabaseReference databaseReference, String reference, String valueToSet) {
        // Writes at <matchId>/<reference> beneath the given reference, e.g. reference "Team1" with
        // match key k stores the value at k/Team1.
        databaseReference.child(strMatchId + "/" + reference).setValue(valueToSet);
    }

    public static void setValueToLiveMatchDatabaseRef(DatabaseReference databaseReference, String valueToSet, boolean isFirstInnings) {
        // The innings flag picks the child, "first" or "second"; strMatchId is not added here, so
        // the match key comes only from the reference passed in, such as the one
        // getLiveMatchesDatabaseReference builds.
        if (isFirstInnings) {
            databaseReference.child("/" + "first").setValue(valueToSet);
        } else {
            databaseReference.child("/" + "second").setValue(valueToSet);
        }
    }

    public static void setMatchDetailsObject(DatabaseReference databaseReference, MatchDetails matchDetails) {
        Map<String, Object> postValues = matchDetails.toMap();
        Map<String, Object> childUpdates = new HashMap<>();
        // updateChildren merges rather than overwrites, so only <matchId>/scoreDetails is replaced
        // by the map and the match's other fields stay.
        childUpdates.put("/" + "scoreDetails" + "/", postValues);
        databaseReference.child(strMatchId + "/").updateChildren(childUpdates);
    }

    public static DatabaseReference wicketFallDatabaseReference(DatabaseReference databaseReference) {
        return databaseReference.child(strMatchId + "/wicket");
    }

    public static DatabaseReference boundryDatabaseReference(DatabaseReference databaseReference) {
        return databaseReference.child(strMatchId + "/boundry");
    }

    /**
     * Appends <matchId>/wicket to whatever reference is passed and overwrites the value stored
     * there.
     */
    public static void wicketFall(DatabaseReference wicketFallRef, String strWicketfall) {
        wicketFallRef = wicketFallRef.child(strMatchId + "/wicket");
        wicketFallRef.setValue(strWicketfall);

    }

    public static FirebaseDatabase getFireBaseDatabase() {
        if (database == null) {
            database = FirebaseDatabase.getInstance();
            database.setPersistenceEnabled(true);
        }
        return database;
    }

    public static void showToastMessage(Context context, String strMessage) {
        Toast.makeText(context, strMessage, Toast.LENGTH_SHORT).show();
    }

    public static View getView(View v, int id) {
        return v.findViewById(id);
    }

    public static String getEditTextString(EditText editText) {
        return editText.getText().toString();
    }

    public static String getEditTextString(TextView textView) {
        return textView.getText().toString();
    }

    /**
     * Add a new batsmen
     */
    public static Batsmen addBatsmen(String BatsmenName) {
        Batsmen batsmen = new Batsmen(BatsmenName);
        // A newly added batsman is marked as playing at once.
        batsmen.isPlaying = true;
        return batsmen;
    }


    /**
     * Adds the ball's runs to the total and takes them off the runs still needed, e.g. totalRuns
     * 40, runsToWin 25 and runs 3 give 43 and 22. Extras change the score but post no SwapPlayer
     * event; otherwise odd runs post a swap and even runs, including 0, post a no-swap. In the
     * second innings the win check runs before the CheckEndOfInnings and ScoreUpdate events are
     * posted, in that order.
     */
    public static void addRuns(Runs runs) {
        runs.totalRuns += runs.runs;
        runs.runsToWin -= runs.runs;

        //Check if it's not an extras
        if (!runs.isExtras) {
            Log.e("Actual", runs + "");

            //Check if swap is required
            if (runs.runs % 2 == 0) {
                //NO swap required
                EventBus.getDefault().post(new SwapPlayer(runs.runs, false));
                Log.e("no swap", runs + "");
            } else {
                //Swap between the player
                EventBus.getDefault().post(new SwapPlayer(runs.runs, true));
                Log.e("swapPlayer", runs + "");

            }

        }


        if (!runs.isFirstInnings) {
            //second innings, check if target has reached
            checkWinStatus(runs);
        }

        //Trigger to notify if current batsmen or bowler is ending over
        EventBus.getDefault().post(new CheckEndOfInnings(runs.isExtras));

        //Update the scoreDetails
        EventBus.getDefault().post(new ScoreUpdate(runs.totalRuns));
    }

    public static void checkWinStatus(Runs runs) {

        // A win needs strictly more than the first-innings score: 150 against 150 posts nothing,
        // 151 does. The win is announced by posting an empty MatchDetails event.
        if (runs.totalRuns > runs.firstInningsScore) {
            //Current team has won
            EventBus.getDefault().post(new MatchDetails());

        }
    }

    public static Bowler addBowler(String BowlerName, int bowlerId) {
        Bowler bowler = new Bowler(BowlerName, bowlerId);
        // The bowler starts with an empty over list, so callers can append without a null check.
        bowler.overs = new ArrayList<>();
        return bowler;

    }

}
