/*
 * Holds two balances, gameCash and localCash, as double values on top of BaseRestfulResultData,
 * with no logic beyond getters and setters. Both read 0.0 until set. Being binary floating point,
 * a sum such as 0.1 + 0.2 gives 0.30000000000000004, so exact decimal display needs explicit
 * formatting.
 */
package sports.tianyu.com.sportslottery_android.data.source.newModel;

import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;

public class UserMoneyModel extends BaseRestfulResultData {

    private double gameCash;
    private double localCash;

    public double getGameCash() {
        return gameCash;
    }

    public void setGameCash(double gameCash) {
        this.gameCash = gameCash;
    }

    public double getLocalCash() {
        return localCash;
    }

    public void setLocalCash(double localCash) {
        this.localCash = localCash;
    }
}
