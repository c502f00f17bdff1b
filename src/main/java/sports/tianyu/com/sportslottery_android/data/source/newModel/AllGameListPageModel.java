/*
 * Plain bean for one page of the full game list, filled through its setters; nothing here checks
 * totalNumber against the size of gameList.
 */
package sports.tianyu.com.sportslottery_android.data.source.newModel;

import java.util.List;

import sports.tianyu.com.sportslottery_android.Rv.model.PageDataModel;

/**
 * 完整游戏列表的一页: gameList the games, totalNumber the game count; totalPage comes from
 * PageDataModel.
 */
public class AllGameListPageModel extends PageDataModel<AllGameModel> {
    private List<AllGameModel> gameList;
    /**
     * Reads 0 until set, while gameList stays null until setGameList runs.
     */
    private int totalNumber;

    public List<AllGameModel> getGameList() {
        return gameList;
    }

    public void setGameList(List<AllGameModel> gameList) {
        this.gameList = gameList;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }
}
