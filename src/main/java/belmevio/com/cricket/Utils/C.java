/*
 * Holds string constants used as intent extra keys, team identifiers, the bat or bowl choice
 * values, and screen captions. MainActivity stores toss and over details under these keys when it
 * starts the scoring screen, so changing a value changes the key that screen receives.
 */
package belmevio.com.cricket.Utils;

public class C {

    public static final String FIREBASE_DATABASE_URL = "https://scoreboard.example//match-release/live_matches";
    public static final String TEAM_ONE = "team_one_name";
    public static final String TEAM_TWO = "team_two_name";
    public static final String TOSS_WON = "toss_won";
    public static final String FIRST_BATTING = "first_batting";
    /**
     * BAT and BOWL are the values held in MainActivity's elected field, and MainActivity compares
     * against BAT ignoring case.
     */
    public static final String BAT = "Bat";
    public static final String BOWL = "Bowl";
    public static final String MATCH_ID = "match_id";
    public static final String ELECTED = "elected";
    public static final String TEAM_1 = "team1";
    public static final String TEAM_2 = "team2";

    public static final String INNINGS = "innings_data";
    public static final String MATCH_DETAILS = "Match Details";
    public static final String MATCH_DETAILS_IN_DEAPTH = "match_details_in_deapth";
    public static final String START_MATCH = "Start Match";
    public static final String START_NEXT_INNINGS = "Start Next Innings";
    public static final String IS_FIRST_INNINGS = "is_first_innings";
    public static final String FIRST_INNINGS_SCORE = "first_innings_score";
    public static final String NO_OF_OVERS = "no_of_overs";
}
