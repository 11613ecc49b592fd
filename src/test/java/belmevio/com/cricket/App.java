package belmevio.com.cricket;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import belmevio.com.cricket.Utils.Utils;
import belmevio.com.cricket.activities.MainActivity;
import belmevio.com.cricket.activities.ScoreDetails;

/** Drives the app as a person would: taps, typing, dialogs, the screens it starts. */
class App {
    private static final List<ActivityController<?>> controllers = new ArrayList<>();

    /** Each test scores a match of its own. */
    static void newMatch() {
        Utils.strMatchId = "";
    }

    /** Ends every screen, so none stays registered on the EventBus for the next test. */
    static void closeAll() {
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
        controllers.clear();
    }

    static <T extends Activity> T start(Class<T> activityClass, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent).setup();
        controllers.add(controller);
        idle();
        return controller.get();
    }

    /** Starts the screen that the app asked for last, which must be of this class, and ends those that finished. */
    static <T extends Activity> T next(Class<T> activityClass) {
        for (ActivityController<?> controller : new ArrayList<>(controllers)) {
            if (controller.get().isFinishing()) {
                controller.pause().stop().destroy();
                controllers.remove(controller);
            }
        }
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(activityClass.getName(), intent.getComponent().getClassName());
        return start(activityClass, intent);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(View view) {
        view.performClick();
        idle();
    }

    static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static void tapInDialog(int id) {
        tap(dialog().findViewById(id));
    }

    static void typeInDialog(int id, String text) {
        ((TextView) dialog().findViewById(id)).setText(text);
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    /** The texts of a view and all that it holds, in order, each followed by a space. */
    static String texts(View view) {
        if (view instanceof TextView) {
            return text(view) + " ";
        }
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    static String texts(Activity activity, int id) {
        return texts(activity.findViewById(id)).trim();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Reads a value back through the app's database client. */
    static <T> T read(String path, final Class<T> valueType) {
        final List<T> values = new ArrayList<>();
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                values.add(dataSnapshot.getValue(valueType));
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
        idle();
        return values.get(0);
    }

    static MainActivity enterTeams(String teamOne, String teamTwo) {
        MainActivity main = start(MainActivity.class, null);
        ((TextView) main.findViewById(R.id.etTeam1)).setText(teamOne);
        ((TextView) main.findViewById(R.id.etTeam2)).setText(teamTwo);
        tap(main, R.id.btnGotoToss);
        return main;
    }

    /** From the start to the scoring screen: the toss button, then Bat or Bowl, then the overs. */
    static ScoreDetails startGame(String teamOne, String teamTwo, int tossButton, int electedButton, String overs) {
        enterTeams(teamOne, teamTwo);
        tapInDialog(tossButton);
        tapInDialog(electedButton);
        typeInDialog(R.id.etTotalOvers, overs);
        tapInDialog(R.id.btnStartGame);
        return next(ScoreDetails.class);
    }

    /** The first dialog of the scoring screen: both openers, then the opening bowler. */
    static void openers(String first, String second, String bowler) {
        typeInDialog(R.id.etBatsmenName1, first);
        typeInDialog(R.id.etBatsmenName2, second);
        tapInDialog(R.id.btnSavesMenNames);
        typeInDialog(R.id.etBowlerName, bowler);
        tapInDialog(R.id.btnSavesMenNames);
    }

    static ScoreDetails scoring(String teamOne, String teamTwo, String overs) {
        ScoreDetails score = startGame(teamOne, teamTwo, R.id.btnTeam1Toss, R.id.btnBat, overs);
        openers(teamOne + " 1", teamOne + " 2", teamTwo + " 1");
        return score;
    }

    /** Each tap is one ball; the ids are run, extra or wicket buttons. */
    static void balls(Activity score, int... buttons) {
        for (int button : buttons) {
            tap(score, button);
        }
    }
}
