/*
 * Plain record of a match: a details text, an id and two further strings named first and second.
 */
package belmevio.com.cricket.models;

public class Matchs {
    public String matchDetails;
    public String matchId;
    public String first;
    public String second;

    /**
     * Leaves every field null, for code that fills the fields in afterwards.
     */
    public Matchs()
    {

    }

    public Matchs(String matchDetails, String matchId, String first, String second) {
        this.matchDetails = matchDetails;
        this.matchId = matchId;
        this.first = first;
        this.second = second;
    }
}
