/*
 * Serializable totals for one team's innings, with lists of its batsmen, bowlers and extras runs;
 * FirstInningsFragment receives it through its arguments.
 */
package belmevio.com.cricket.models;

import java.io.Serializable;
import java.util.ArrayList;

public class Innings implements Serializable {

    public int totalScore = 0;
    public int wickets = 0;
    public String totalOvers = "";
    public String teamName = "";

    public ArrayList<Batsmen> batsmens = new ArrayList<>();
    public ArrayList<Bowler> bowlers = new ArrayList<>();
    public ArrayList<Integer> extrases = new ArrayList<>();

}
