/*
 * Holds a response payload that groups money totals into four categories: lottery, slot, live and
 * sports. Each category is a SportsBean with the same set of fields. The outer class extends
 * BaseRestfulResultData and adds only plain getters and setters, so whatever fills an instance
 * sets the four beans and callers read them back. No method here computes or checks anything.
 */
package sports.tianyu.com.sportslottery_android.data.source.newModel;

import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;

public class AllTouZhuRecordModel  extends BaseRestfulResultData {

    /**
     * Each of the four category fields stays null until its setter is called, so a caller reading
     * one must handle a missing category.
     */
    private SportsBean lottery;
    private SportsBean slot;
    private SportsBean live;
    private SportsBean sports;

    public SportsBean getLottery() {
        return lottery;
    }

    public void setLottery(SportsBean lottery) {
        this.lottery = lottery;
    }

    public SportsBean getSlot() {
        return slot;
    }

    public void setSlot(SportsBean slot) {
        this.slot = slot;
    }

    public SportsBean getLive() {
        return live;
    }

    public void setLive(SportsBean live) {
        this.live = live;
    }

    public SportsBean getSports() {
        return sports;
    }

    public void setSports(SportsBean sports) {
        this.sports = sports;
    }

    /**
     * Shared shape for every category: three identifying fields typed as Object, then six money
     * amounts kept as String. No field is parsed or validated here, so any arithmetic on the
     * amounts needs the caller to convert the text first and to handle null or non-numeric values.
     */
    public static class SportsBean {

        /**
         * Typed as Object rather than String, as are gameName and search, so a caller gets back
         * whatever value was set and must check its type before using it as text or a number.
         */
        private Object menuId;
        private Object gameName;
        private Object search;
        private String betMoney;
        private String netMoney;
        private String validMoney;
        private String validBonusMoney;
        private String sendMoney;
        private String platformMoney;

        public Object getMenuId() {
            return menuId;
        }

        public void setMenuId(Object menuId) {
            this.menuId = menuId;
        }

        public Object getGameName() {
            return gameName;
        }

        public void setGameName(Object gameName) {
            this.gameName = gameName;
        }

        public Object getSearch() {
            return search;
        }

        public void setSearch(Object search) {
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
