/*
 * Fetches a game list by game id and page number. It returns void.
 */
package sports.tianyu.com.sportslottery_android.data.source.interfaces;

public interface GameListDataSource {
    void getGameList(String gameId, int page);


}
