/*
 * Immutable pairing of an extra's run count with its type label.
 */
package belmevio.com.cricket.models;

public class Extras {
    public final int runs;
    public final String extraType;

    public Extras(int runs, String extraType) {
        this.runs = runs;
        this.extraType = extraType;
    }
}
