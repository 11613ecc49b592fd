/*
 * Shows one finished match. It reads a MatchDetails object from the launching intent, puts the win
 * summary in a text view, and gives a two-page adapter to a ViewPager, which TabLayout turns into
 * tabs. The adapter is an inner class, so it reads the activity's matchDetails field directly.
 * That field must be set before setAdapter, because the pager asks for pages and titles once it is
 * attached. Each page is a FirstInningsFragment given one innings as its argument, and each tab is
 * titled with that innings' team name.
 */
package belmevio.com.cricket.activities;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import belmevio.com.cricket.R;
import belmevio.com.cricket.Utils.C;
import belmevio.com.cricket.fragments.FirstInningsFragment;
import belmevio.com.cricket.models.MatchDetails;

public class MatchDetailsActivity extends AppCompatActivity {

  /**
   * Set once in onCreate from the intent extra. The logging lines that follow dereference it with
   * no null check, so the extra must be present.
   */
  private MatchDetails matchDetails;
  @BindView(R.id.container)
  ViewPager container;
  @BindView(R.id.tabs)
  TabLayout tabs;
  @BindView(R.id.tvMatchWinDetails)
  TextView tvMatchWinDetails;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_match_details);
    // Binding must come after setContentView, because the annotated fields are looked up in the
    // inflated layout.
    ButterKnife.bind(this);
    matchDetails = (MatchDetails) getIntent().getSerializableExtra(C.MATCH_DETAILS_IN_DEAPTH);

    Log.e("First innings", matchDetails.firstInnings.toString());
    Log.e("Second innings", matchDetails.secondInnings.toString());
    Log.e("Win details", "" + matchDetails.matchWinDetails);
    tvMatchWinDetails.setText(matchDetails.matchWinDetails);
    SectionsPagerAdapter mSectionsPagerAdapter =
        new SectionsPagerAdapter(getSupportFragmentManager());
    container.setAdapter(mSectionsPagerAdapter);
    // This runs after setAdapter so the tabs are built from the adapter's count and titles, giving
    // two tabs named after the two batting teams.
    tabs.setupWithViewPager(container);
  }

  /**
   * A {@link FragmentStatePagerAdapter} that returns one innings fragment per tab.
   */
  public class SectionsPagerAdapter extends FragmentStatePagerAdapter {

    public SectionsPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override public Fragment getItem(int position) {
      // Page 0 shows the first innings, every other page the second innings.
      Fragment fragment;
      // Both pages use FirstInningsFragment. Only the innings passed under C.INNINGS differs.
      if (position == 0) {
        FirstInningsFragment firstInningsFragment = new FirstInningsFragment();
        // The innings goes through the arguments bundle rather than a constructor, so a fragment
        // that the system recreates gets the same innings back.
        Bundle bundle = new Bundle();
        bundle.putSerializable(C.INNINGS, matchDetails.firstInnings);
        firstInningsFragment.setArguments(bundle);
        fragment = firstInningsFragment;
      } else {
        FirstInningsFragment secondInningsFragment = new FirstInningsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(C.INNINGS, matchDetails.secondInnings);
        secondInningsFragment.setArguments(bundle);
        fragment = secondInningsFragment;
      }
      return fragment;
    }

    @Override public int getCount() {
      // Show 2 total pages.
      return 2;
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object) {
      // Pages are intentionally never destroyed.
    }

    @Override public CharSequence getPageTitle(int position) {
      // Position 0 gives the first innings' team. Position 1, and any other position through the
      // fall-through return, gives the second innings' team, which matches the split in getItem.
      switch (position) {
        case 0:
          return matchDetails.firstInnings.teamName;
        case 1:
          return matchDetails.secondInnings.teamName;
        default:
      }
      return matchDetails.secondInnings.teamName;
    }
  }
}
