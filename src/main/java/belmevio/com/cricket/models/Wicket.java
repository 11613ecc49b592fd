/*
 * Immutable holder for a run count that goes with a wicket.
 */
package belmevio.com.cricket.models;

public class Wicket {
    public final int runs;

    public Wicket(int runs) {
        this.runs = runs;
    }
}
