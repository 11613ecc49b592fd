/*
 * Serializable record of a bowler: name, id, overs and wickets, plus a nested Over record holding
 * per-ball entries as strings and that over's runs and wickets.
 */
package belmevio.com.cricket.models;

import java.io.Serializable;
import java.util.ArrayList;

public class Bowler implements Serializable {

    public final String strBowlerName;
    public final int bowlerId;

    public int totalOvers = 0;
    public int wickets = 0;

    public ArrayList<Over> overs;

    public Bowler(String strBowlerName, int bowlerId) {
        this.strBowlerName = strBowlerName;
        this.bowlerId = bowlerId;
    }

    /**
     * Over must also be Serializable, because each Bowler serializes its overs list with it.
     */
    public static class Over implements Serializable {
        public ArrayList<String> runsPerOver;

        public int runs;
        public int wickets = 0;
    }
}
