/*
 * Serializable holder for one batsman's name, per-ball run list, total score and whether they are
 * playing, so it can travel inside a serialized Innings.
 */
package belmevio.com.cricket.models;

import java.io.Serializable;
import java.util.ArrayList;

public class Batsmen implements Serializable{

    public final String strBatsmenName;

    public ArrayList<Integer> runs;

    public int totalScore;

    public boolean isPlaying;

    public Batsmen(String strBatsmenName) {
        this.strBatsmenName = strBatsmenName;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * here.
     */
    public void addRuns(ArrayList<Integer> runsRef) {
        runs = runsRef;
        runs.size();
    }
}
