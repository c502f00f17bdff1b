/*
 * Holds a response payload with per-category money totals, each category a TradeRecordBean, on top
 * of BaseRestfulResultData. Callers reach the sports entry through getSports and setSports.
 * TradeRecordBean implements Serializable, so a single record can be handed to APIs that take a
 * Serializable, such as an Android Bundle or Intent extra.
 */
package sports.tianyu.com.sportslottery_android.data.source.newModel;

import java.io.Serializable;

import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;

public class TradeRecordModel extends BaseRestfulResultData {
    private TradeRecordBean lottery;
    private TradeRecordBean slot;
    private TradeRecordBean sports;
    private TradeRecordBean live;

    /**
     * Returns null until setSports has been called.
     */
    public TradeRecordBean getSports() {
        return sports;
    }

    public void setSports(TradeRecordBean sports) {
        this.sports = sports;
    }

    /**
     * Has the same fields as AllTouZhuRecordModel.SportsBean, but every one is a String, including
     * menuId, gameName and search. All fields are Strings, so Java serialization of an instance
     * needs nothing beyond the Serializable marker.
     */
    public static class TradeRecordBean implements Serializable{

        private String menuId;
        private String gameName;
        private String search;
        /**
         * All six amounts are kept as text and never parsed here. A caller doing sums must convert
         * them and cope with null or non-numeric values.
         */
        private String betMoney;
        private String netMoney;
        private String validMoney;
        private String validBonusMoney;
        private String sendMoney;
        private String platformMoney;

        public String getMenuId() {
            return menuId;
        }

        public void setMenuId(String menuId) {
            this.menuId = menuId;
        }

        public String getGameName() {
            return gameName;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public String getSearch() {
            return search;
        }

        public void setSearch(String search) {
            this.search = search;
        }

        public String getBetMoney() {
            return betMoney;
        }

        public void setBetMoney(String betMoney) {
            this.betMoney = betMoney;
        }

        public String getNetMoney() {
            return netMoney;
        }

        public void setNetMoney(String netMoney) {
            this.netMoney = netMoney;
        }

        public String getValidMoney() {
            return validMoney;
        }

        public void setValidMoney(String validMoney) {
            this.validMoney = validMoney;
        }

        public String getValidBonusMoney() {
            return validBonusMoney;
        }

        public void setValidBonusMoney(String validBonusMoney) {
            this.validBonusMoney = validBonusMoney;
        }

        public String getSendMoney() {
            return sendMoney;
        }

        public void setSendMoney(String sendMoney) {
            this.sendMoney = sendMoney;
        }

        public String getPlatformMoney() {
            return platformMoney;
        }

        public void setPlatformMoney(String platformMoney) {
            this.platformMoney = platformMoney;
        }
    }
}
