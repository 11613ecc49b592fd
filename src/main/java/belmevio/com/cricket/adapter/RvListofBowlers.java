/*
 * Lists bowlers in a RecyclerView, one row per Bowler showing its name, and records which row the
 * user tapped. A tap stores that row's bowler id in the public bowlerId field, where other code
 * can read it. Rows are inflated from one layout and their views are bound by the VHHeader holder.
 */
package belmevio.com.cricket.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import belmevio.com.cricket.R;
import belmevio.com.cricket.models.Bowler;

public class RvListofBowlers extends RecyclerView.Adapter<RvListofBowlers.VHHeader>{

    private ArrayList<Bowler> bowlers;
    /**
     * Stays -1 until a row is tapped. After that, each tap overwrites it with the latest choice.
     */
    public int bowlerId = -1;
    private String bowlerName;

    /**
     * The list is stored by reference, so later changes to it show up here after a refresh. It
     * must not be null, because its size is read at once.
     */
    public RvListofBowlers(ArrayList<Bowler> bowlers) {
        this.bowlers = bowlers;
        Log.e("Size",""+ this.bowlers.size());
    }
    @Override
    public VHHeader onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rv_list_of_bowlers, parent, false);
        VHHeader vh = new VHHeader(v); // pass the view to View Holder
        return vh;
    }

    @Override
    public void onBindViewHolder(final VHHeader holder, final int position) {
        Log.e("Bowler Name" , bowlers.get(position).strBowlerName);
        holder.tvBowlerName.setText(bowlers.get(position).strBowlerName);
        // Replaces any listener left from the holder's earlier bind. The tap then reads the bowler
        // at the position captured in this call.
        holder.llBowler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bowlerName = holder.tvBowlerName.getText().toString();
                bowlerId = bowlers.get(position).bowlerId;
            }
        });
    }

    @Override public int getItemCount() {
        Log.e("bowler_size" , ""+bowlers.size());
        return bowlers.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is reused only for the same position.
        return position;
    }

    class VHHeader extends RecyclerView.ViewHolder {

        @BindView(R.id.tvBowlerName)
        TextView tvBowlerName;
        @BindView(R.id.llBowler)
        LinearLayout llBowler;

        public VHHeader(View itemView) {
            super(itemView);
            // Binds the annotated fields to views inside this row's view rather than to an
            // activity.
            ButterKnife.bind(this,itemView);
        }

    }
}
