/*
 * Shows the live score of one match. The match id from the intent picks a child path of a Firebase
 * reference, and a value listener redraws one text view each time that node changes. The listener
 * is registered in onCreate and removed in onDestroy, so updates stop once the activity is
 * destroyed. Each snapshot is read as a Matchs object whose first and second strings become the
 * two lines of the score.
 */
package belmevio.com.cricket.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;

import belmevio.com.cricket.R;
import belmevio.com.cricket.Utils.C;
import belmevio.com.cricket.models.Matchs;

public class ViewLiveMatchActivity extends AppCompatActivity {
    @BindView(R.id.tvScoreLiveMatch)
    TextView tvScoreLiveMatch;
    Firebase mFirebase;
    ValueEventListener mValueEventListener;
    /**
     * Appended to the reference path. If the intent has no such extra, the concatenation puts the
     * text "null" at the end of the path.
     */
    String matchId;
    @Override
    protected void onStart() {
        super.onStart();

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mFirebase.removeEventListener(mValueEventListener);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_live_match);
        ButterKnife.bind(this);
        matchId = getIntent().getStringExtra(C.MATCH_ID);
        mFirebase = new Firebase("https://live-scores.example//match-release/live_matches/" + matchId);
        // addValueEventListener returns the listener it was given, and that instance is kept so
        // onDestroy can remove exactly this listener.
        mValueEventListener = mFirebase.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                Matchs matchs = dataSnapshot.getValue(Matchs.class);
                // A missing node or missing fields leave these as empty strings rather than null,
                // so the joined text below never contains "null".
                String firstString = "";
                String secondString = "";
                if (matchs != null && matchs.first != null)
                {
                    firstString = matchs.first;
                }
                if (matchs != null && matchs.second != null)
                {
                    secondString = matchs.second;
                }

                // For example, a node with first set and second absent shows the first line
                // followed by an empty line. The placeholder text appears only when both strings
                // are empty.
                if(TextUtils.isEmpty(firstString) && TextUtils.isEmpty(secondString)) {
                    tvScoreLiveMatch.setText("Match not started");
                }
                else
                {
                    tvScoreLiveMatch.setText(firstString + "\n" +secondString);
                }
            }
            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });
    }
}
