/*
 * Turns one Innings into scorecard rows by position: batsmen first, bowlers after them, then one
 * extras row and one total row, which is why getItemCount adds 2. onBindViewHolder works out which
 * block a position falls in from the two list sizes. Those lists must therefore not change size
 * without the adapter being notified. Every row uses the same two-text layout.
 */
package belmevio.com.cricket.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import belmevio.com.cricket.R;
import belmevio.com.cricket.models.Batsmen;
import belmevio.com.cricket.models.Bowler;
import belmevio.com.cricket.models.Innings;

/**
 * The scorecard of one innings: a row per batsman, then a row per bowler, then the extras and the
 * total.
 */
public class RvInningsDetailsAdapter extends RecyclerView.Adapter<RvInningsDetailsAdapter.VHHeader> {

    private Innings innings;

    public RvInningsDetailsAdapter(Innings innings) {
        this.innings = innings;
    }

    @Override
    public VHHeader onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rv_innings_details, parent, false);
        return new VHHeader(v);
    }

    @Override
    public void onBindViewHolder(VHHeader holder, int position) {
        // With 3 batsmen and 2 bowlers, firstBowler is 3 and extrasRow is 5. Positions 0 to 2 are
        // batsmen, 3 and 4 are bowlers, 5 is extras and 6 is the total, giving a count of 7.
        int firstBowler = innings.batsmens.size();
        int extrasRow = firstBowler + innings.bowlers.size();
        if (position < firstBowler) {
            Batsmen batsmen = innings.batsmens.get(position);
            holder.tvName.setText(batsmen.strBatsmenName);
            // When isPlaying is true, the score is followed by " not out"; otherwise the score is
            // shown alone.
            holder.tvDetails.setText(batsmen.totalScore + (batsmen.isPlaying ? " not out" : ""));
        } else if (position < extrasRow) {
            // Legal balls are the entries of each over's runsPerOver; extras are not among them.
            // Bowler.totalOvers holds the runs he gave.
            Bowler bowler = innings.bowlers.get(position - firstBowler);
            int balls = 0;
            for (Bowler.Over over : bowler.overs) {
                balls += over.runsPerOver.size();
            }
            holder.tvName.setText(bowler.strBowlerName);
            // Balls become whole overs and leftover balls; for example, 14 balls show as 2.2.
            holder.tvDetails.setText(balls / 6 + "." + balls % 6 + " ov  " + bowler.totalOvers + " runs  "
                    + bowler.wickets + " wkts");
        } else if (position == extrasRow) {
            int extras = 0;
            // Adds every entry of extrases whatever its kind; an empty list gives 0.
            for (int extra : innings.extrases) {
                extras += extra;
            }
            holder.tvName.setText("Extras");
            holder.tvDetails.setText(String.valueOf(extras));
        } else {
            holder.tvName.setText("Total");
            holder.tvDetails.setText(innings.totalScore + "/" + innings.wickets + " in " + innings.totalOvers + " ov");
        }
    }

    @Override
    public int getItemCount() {
        return innings.batsmens.size() + innings.bowlers.size() + 2;
    }

    class VHHeader extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvDetails)
        TextView tvDetails;

        public VHHeader(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
