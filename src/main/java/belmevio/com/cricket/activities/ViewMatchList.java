/*
 * Shows each child of the location at C.FIREBASE_DATABASE_URL as a match row and keeps the rows in
 * step with it. onCreate binds the views, gives the RecyclerView a vertical layout and an adapter
 * sharing the matchs list, then registers a value listener. Each change refills that list,
 * notifies the adapter and hides the progress bar. onDestroy removes the same listener.
 */
package belmevio.com.cricket.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;

import java.util.ArrayList;

import belmevio.com.cricket.R;
import belmevio.com.cricket.Utils.C;
import belmevio.com.cricket.adapter.RvListofMatches;
import belmevio.com.cricket.models.Matchs;

/**
 * Lists the live matches, one row per match, and keeps the list current. The progress bar shows
 * until they arrive.
 */
public class ViewMatchList extends AppCompatActivity {
    @BindView(R.id.rvListOfMatches)
    RecyclerView rvListOfMatches;
    @BindView(R.id.pbLiveMatches)
    ProgressBar pbLiveMatches;
    /**
     * Shared by reference with the adapter, so it must be changed in place and never replaced, or
     * the adapter would keep showing the old list.
     */
    private ArrayList<Matchs> matchs = new ArrayList<>();
    Firebase mFirebase;
    ValueEventListener mValueEventListener;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener stays registered until it is removed, and it touches this activity's views
        // and list.
        mFirebase.removeEventListener(mValueEventListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_match_list);
        ButterKnife.bind(this);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvListOfMatches.setLayoutManager(mLinearLayoutManager);
        final RvListofMatches mRvListofMatchesAdapter = new RvListofMatches(matchs);
        rvListOfMatches.setAdapter(mRvListofMatchesAdapter);
        mFirebase = new Firebase(C.FIREBASE_DATABASE_URL);
        // The returned listener is kept because removeEventListener needs the same instance.
        mValueEventListener = mFirebase.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Clearing first makes each snapshot replace the list rather than append to it.
                // For example, if one of three matches is removed, the next call leaves two rows.
                matchs.clear();
                for (DataSnapshot match : dataSnapshot.getChildren()) {
                    matchs.add(match.getValue(Matchs.class));
                }
                mRvListofMatchesAdapter.notifyDataSetChanged();
                pbLiveMatches.setVisibility(View.GONE);
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });
    }
}
