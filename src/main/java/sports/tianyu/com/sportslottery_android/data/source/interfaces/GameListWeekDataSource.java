/*
 * Same game-id fetch as GameListDataSource, but takes a type instead of a page.
 */
package sports.tianyu.com.sportslottery_android.data.source.interfaces;

public interface GameListWeekDataSource {
    void getGameList(String gameId, int type);


}
