/*
 * Wraps a single run count as a score update value.
 */
package belmevio.com.cricket.models;

public class ScoreUpdate {
    public int runs;

    public ScoreUpdate(int runs) {
        this.runs = runs;
    }
}
