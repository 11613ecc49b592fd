/*
 * Collects two team names, writes them under the current match key in Firebase, then opens a toss
 * dialog where the toss winner, bat or bowl, and the number of overs are picked. Choosing a team
 * reveals the bat/bowl row, choosing bat or bowl reveals the overs input and start button, and
 * Start Game writes the toss details and launches ScoreDetails with the teams, toss, choice, first
 * batting side and overs as extras. The nested DialogItems holds the dialog's views and click
 * handler and reads and writes the activity's toss fields. The View Match button opens
 * ViewMatchList instead.
 */
package belmevio.com.cricket.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import belmevio.com.cricket.R;
import belmevio.com.cricket.Utils.C;
import belmevio.com.cricket.Utils.Utils;

public class MainActivity extends AppCompatActivity {
    @BindView(R.id.textView)
    TextView textView;

    @BindView(R.id.etTeam1)
    EditText etFirstTeam;
    @BindView(R.id.etTeam2)
    EditText etSecondTeam;
    private AlertDialog alertDialog;
    private DialogItems items;
    /**
     * Holds C.BAT or C.BOWL once a choice button is pressed; empty before that.
     */
    private String elected = "";
    /**
     * strTossWon keeps the toss winner's typed name for Firebase and the intent, while
     * strTeamWonToss keeps C.TEAM_1 or C.TEAM_2 for working out who bats first.
     */
    private String strTossWon = "";
    private String strTeamWonToss = "";
    FirebaseDatabase mFirebaseDatabase;
    DatabaseReference dbRefMatch;
    /**
     * Kept in a field so onStop removes the same listener instance that onStart registered.
     */
    ValueEventListener postListener;


    @BindView(R.id.btnGotoToss)
    Button btnGotoToss;

    @Override
    protected void onStart() {
        super.onStart();
        // A new listener is registered on the match root at each start; its callbacks do nothing
        // with the data they receive.
        postListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        };
        dbRefMatch.addValueEventListener(postListener);

    }

    /** Removes the listener that onStart added; the next onStart adds a new one. */
    @Override
    protected void onStop() {
        super.onStop();
        dbRefMatch.removeEventListener(postListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Must run before onStart, which registers on dbRefMatch; the call also assigns the match
        // key used by every later write.
        dbRefMatch = Utils.getMasterDatabaseReference();

        autoDataFill();

    }

    private void autoDataFill() {

    }

    /**
     * Clicks team one, then bowl, then start right after the dialog shows. With an overs value
     * already entered the flow goes straight to ScoreDetails with team two batting first; with the
     * overs field empty the start click only shows the overs prompt and the dialog stays open.
     */
    private void performTossAutoFill() {
        items.btnFirstTeam.performClick();
        items.btnBowl.performClick();
        items.btnStartGame.performClick();
    }

    @OnClick({R.id.btnGotoToss, R.id.btnViewMatch})
    public void onTossClicked(View view) {


        switch (view.getId()) {
            case R.id.btnGotoToss:
                String strTeamOne = Utils.getEditTextString(etFirstTeam);
                String strTeamTwo = Utils.getEditTextString(etSecondTeam);

                // Names are trimmed only for this check; the untrimmed text is what gets stored
                // and passed on.
                if (TextUtils.isEmpty(strTeamOne.trim())||TextUtils.isEmpty(strTeamTwo.trim())) {
                    Utils.showToastMessage(this, "Please enter Team names");
                    return;
                }

                // Team names are written before the toss dialog opens, so they are saved even if
                // the dialog is left without starting.
                Utils.setValueToDatabaseRef(dbRefMatch, "Team1", strTeamOne);
                Utils.setValueToDatabaseRef(dbRefMatch, "Team2", strTeamTwo);
                //Bowl/bat
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(MainActivity.this);
                LayoutInflater inflater = getLayoutInflater();
                // Inflated without a parent because the AlertDialog attaches it; items must be
                // assigned before performTossAutoFill, which clicks its buttons.
                @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.toss_pop_up, null);
                items = new DialogItems(this, dialogView);
                dialogBuilder.setView(dialogView);
                alertDialog = dialogBuilder.create();
                alertDialog.show();
                Log.e("Map", "Data");
                performTossAutoFill();
                break;
            case R.id.btnViewMatch:
                startActivity(new Intent(this,ViewMatchList.class));
                break;
        }
    }


    private void sendTossDetailsAndOverDetailsToFireBase(String strTossWon, String strChoose, String strTotalOvers) {
        Utils.setValueToDatabaseRef(dbRefMatch, "TossWon", strTossWon);
        Utils.setValueToDatabaseRef(dbRefMatch, "Choose", strChoose);
        Utils.setValueToDatabaseRef(dbRefMatch, "TotalOvers", strTotalOvers);
    }

    /**
     * Extends View only to take a Context; here it serves as the binding target and click handler
     * for the dialog's views.
     */
    public class DialogItems extends View {


        @BindView(R.id.tvElected)
        TextView tvElected;

        @BindView(R.id.llElected)
        LinearLayout llElected;

        @BindView(R.id.llToss)
        LinearLayout llToss;

        @BindView(R.id.tvToss)
        TextView tvToss;

        @BindView(R.id.tvTotalOvers)
        TextView tvTotalOvers;

        @BindView(R.id.etTotalOvers)
        EditText etTotalOvers;

        @BindView(R.id.btnStartGame)
        Button btnStartGame;

        @BindView(R.id.btnTeam1Toss)
        Button btnFirstTeam;

        @BindView(R.id.btnTeam2Toss)
        Button btnSecondTeam;

        @BindView(R.id.btnBat)
        Button btnBat;

        @BindView(R.id.btnBowl)
        Button btnBowl;
        @BindView(R.id.tilTotalOver)
        TextInputLayout tilTotalOver;


        @OnClick({R.id.btnTeam1Toss, R.id.btnTeam2Toss, R.id.btnBowl, R.id.btnBat, R.id.btnStartGame})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btnTeam1Toss:
                    // items is the activity's field, which refers to this same object once the
                    // constructor has returned.
                    items.llElected.setVisibility(View.VISIBLE);
                    items.tvElected.setVisibility(View.VISIBLE);

                    items.llToss.setVisibility(View.GONE);
                    items.tvToss.setVisibility(View.GONE);
                    // Picking a toss winner swaps the toss row for the bat/bowl row and records
                    // both the typed name and the team constant.
                    strTossWon = etFirstTeam.getText().toString();
                    strTeamWonToss = C.TEAM_1;
                    break;
                case R.id.btnTeam2Toss:
                    items.llElected.setVisibility(View.VISIBLE);
                    items.tvElected.setVisibility(View.VISIBLE);

                    items.llToss.setVisibility(View.GONE);
                    items.tvToss.setVisibility(View.GONE);
                    strTossWon = etSecondTeam.getText().toString();
                    strTeamWonToss = C.TEAM_2;
                    break;
                case R.id.btnBat:
                    items.llElected.setVisibility(View.GONE);
                    items.tvElected.setVisibility(View.GONE);

                    items.tvTotalOvers.setVisibility(View.VISIBLE);
                    items.etTotalOvers.setVisibility(View.VISIBLE);
                    items.tilTotalOver.setVisibility(View.VISIBLE);
                    items.btnStartGame.setVisibility(View.VISIBLE);
                    // The bat and bowl branches differ only in the value stored in elected.
                    elected = C.BAT;

                    break;
                case R.id.btnBowl:

                    items.llElected.setVisibility(View.GONE);
                    items.tvElected.setVisibility(View.GONE);

                    items.tvTotalOvers.setVisibility(View.VISIBLE);
                    items.etTotalOvers.setVisibility(View.VISIBLE);
                    items.tilTotalOver.setVisibility(View.VISIBLE);
                    items.btnStartGame.setVisibility(View.VISIBLE);
                    elected = C.BOWL;

                    break;
                case R.id.btnStartGame:
                    if (items.etTotalOvers.getText().toString().trim().length() > 0) {

                        sendTossDetailsAndOverDetailsToFireBase(strTossWon,elected,items.etTotalOvers.getText().toString());

                        Intent intent = new Intent(getApplicationContext(), ScoreDetails.class);
                        intent.putExtra(C.TEAM_ONE, etFirstTeam.getText().toString());
                        intent.putExtra(C.TEAM_TWO, etSecondTeam.getText().toString());
                        intent.putExtra(C.TOSS_WON, strTossWon);
                        intent.putExtra(C.ELECTED, elected);
                        // If the toss winner bats, it bats first; otherwise the other team does.
                        // E.g. team2 wins and bowls gives FIRST_BATTING = team1; with no toss team
                        // picked, bowl also gives team1.
                        if (elected.equalsIgnoreCase(C.BAT))
                            intent.putExtra(C.FIRST_BATTING, strTeamWonToss);
                        else {
                            if (strTeamWonToss.equalsIgnoreCase(C.TEAM_1))
                                intent.putExtra(C.FIRST_BATTING, C.TEAM_2);
                            else
                                intent.putExtra(C.FIRST_BATTING, C.TEAM_1);

                        }
                        // Overs are passed as the raw untrimmed string, not as a number;
                        // FIRST_INNINGS_SCORE starts at 0 because this is the first innings.
                        intent.putExtra(C.NO_OF_OVERS, items.etTotalOvers.getText().toString());
                        intent.putExtra(C.IS_FIRST_INNINGS, true);
                        intent.putExtra(C.FIRST_INNINGS_SCORE, 0);

                        MainActivity.this.startActivity(intent);

                        // Dismissed only after the new activity is started; with an empty overs
                        // field the dialog stays open with a prompt.
                        alertDialog.dismiss();
                    } else
                        Utils.showToastMessage(MainActivity.this, "Please enter No of over.");
                    break;


            }
        }

        public DialogItems(Context context, View view) {
            super(context);
            ButterKnife.bind(this, view);

            // The toss buttons show the typed team names; clearing the transformation method keeps
            // the text in the case typed rather than the theme's all-caps.
            btnFirstTeam.setText(etFirstTeam.getText().toString());
            btnSecondTeam.setText(etSecondTeam.getText().toString());
            btnFirstTeam.setTransformationMethod(null);
            btnSecondTeam.setTransformationMethod(null);
            btnBat.setTransformationMethod(null);
            btnBowl.setTransformationMethod(null);
        }
    }
}
