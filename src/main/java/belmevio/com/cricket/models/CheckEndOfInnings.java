/*
 * Carries a single flag telling whether the innings has ended.
 */
package belmevio.com.cricket.models;

public class CheckEndOfInnings {
    public boolean isEnd;

    public CheckEndOfInnings(boolean isEnd) {
        this.isEnd = isEnd;
    }
}
