/*
 * Shows each entry of the shared matches list as a row with its matchDetails text, and opens
 * ViewLiveMatchActivity for the row that is tapped. The list belongs to the caller and this
 * adapter only reads it, so its size must match what the RecyclerView was last told. The tapped
 * match's matchId travels to the next screen as the C.MATCH_ID extra.
 */
package belmevio.com.cricket.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import belmevio.com.cricket.R;
import belmevio.com.cricket.Utils.C;
import belmevio.com.cricket.activities.ViewLiveMatchActivity;
import belmevio.com.cricket.models.Matchs;

/**
 * Lists the live matches by their teams. Tapping a row opens that match's live score.
 */
public class RvListofMatches extends RecyclerView.Adapter<RvListofMatches.VHHeader> {

    private ArrayList<Matchs> matchs;

    /**
     * The list is held by reference, so the caller fills it and then notifies this adapter.
     */
    public RvListofMatches(ArrayList<Matchs> matchs) {
        this.matchs = matchs;
    }

    @Override
    public VHHeader onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rv_list_of_matches, parent, false);
        return new VHHeader(v);
    }

    @Override
    public void onBindViewHolder(final VHHeader holder, final int position) {
        holder.tvMatchDetails.setText(matchs.get(position).matchDetails);
        // Each bind sets a new listener on the row container, replacing the one left from the
        // view's previous position when the view is recycled.
        holder.llMatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), ViewLiveMatchActivity.class);
                // The match is looked up again at click time, using the position captured when the
                // row was bound.
                intent.putExtra(C.MATCH_ID, matchs.get(position).matchId);
                v.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return matchs.size();
    }

    class VHHeader extends RecyclerView.ViewHolder {

        @BindView(R.id.tvMatchDetails)
        TextView tvMatchDetails;
        @BindView(R.id.llMatch)
        LinearLayout llMatch;

        public VHHeader(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
