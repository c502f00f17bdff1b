/*
 * Bean for one game platform: gameId is an int that reads 0 until set, while gameName and gameType
 * stay null until their setters run.
 */
package sports.tianyu.com.sportslottery_android.data.source.newModel;

import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;

/**
 * 游戏平台 (a wallet money can be moved to).
 */
public class GameModel extends BaseRestfulResultData {
    private int gameId;
    private String gameName;
    /**
     * Free text; no set of allowed values is checked here.
     */
    private String gameType;

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getGameType() {
        return gameType;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }
}
