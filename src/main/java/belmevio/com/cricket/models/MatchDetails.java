package belmevio.com.cricket.models;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Both innings of a match and its result. Serializable because it travels whole as an intent
 * extra; a new empty one is also posted through EventBus as the end-of-innings event.
 */
public class MatchDetails implements Serializable {

    public Innings firstInnings;
    public Innings secondInnings;
    public String matchWinDetails;

    public MatchDetails() {
    }

    /**
     * The values written under match-release/<match id>/scoreDetails.
     */
    public Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();
        result.put("firstInnings", firstInnings);
        result.put("secondInnings", secondInnings);
        result.put("matchWinDetails", matchWinDetails);
        return result;
    }
}
