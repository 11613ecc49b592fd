/*
 * Record of runs scored, with flags for extras and innings, plus the first-innings score, running
 * total and runs to win; only runs is set by the constructor.
 */
package belmevio.com.cricket.models;

public class Runs {
    public int runs;
    public boolean isExtras;
    public boolean isFirstInnings;
    public String extraType;
    public int firstInningsScore;
    public int totalRuns;
    public int runsToWin;

    public Runs(int runs) {
        this.runs = runs;
    }
}
