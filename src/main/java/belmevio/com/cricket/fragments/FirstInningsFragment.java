/*
 * Shows one innings' details as a vertical scrolling list. onCreateView inflates the layout and
 * uses ButterKnife to bind the RecyclerView field. onViewCreated then reads the Innings from the
 * fragment arguments, wraps it in RvInningsDetailsAdapter and attaches it with a vertical
 * LinearLayoutManager. onViewCreated depends on that binding having already been done in
 * onCreateView.
 */
package belmevio.com.cricket.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import belmevio.com.cricket.R;
import belmevio.com.cricket.Utils.C;
import belmevio.com.cricket.adapter.RvInningsDetailsAdapter;
import belmevio.com.cricket.models.Innings;

public class FirstInningsFragment extends Fragment {

    @BindView(R.id.rvInningsDetails)
    RecyclerView rvInningsDetails;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The caller must put an Innings under C.INNINGS in the arguments. The cast and the
        // adapter both depend on that value.
        Innings inningsData = (Innings) getArguments().getSerializable(C.INNINGS);

        RvInningsDetailsAdapter rvInningsDetailsAdapter = new RvInningsDetailsAdapter(inningsData);

        // Tells RecyclerView that adapter content changes will not alter its own size, so it can
        // skip relayout of itself on such changes.
        rvInningsDetails.setHasFixedSize(true);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvInningsDetails.setLayoutManager(mLinearLayoutManager);

        rvInningsDetails.setAdapter(rvInningsDetailsAdapter);
    }

    /**
     * Android recreates fragments through a public no-argument constructor, so the innings data
     * must come through the arguments, not through a constructor.
     */
    public FirstInningsFragment() {
//        Required empty constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_innings_details, container, false);
        ButterKnife.bind(this, view);

        return view;
    }
}
