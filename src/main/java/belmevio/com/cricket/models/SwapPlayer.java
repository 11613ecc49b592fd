/*
 * Pairs a run count with a flag telling whether the players swap.
 */
package belmevio.com.cricket.models;

public class SwapPlayer {
    public int runs;

    public boolean isSwap;

    public SwapPlayer(int runs, boolean isSwap) {
        this.runs = runs;
        this.isSwap = isSwap;
    }
}
