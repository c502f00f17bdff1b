package sports.tianyu.com.sportslottery_android.data.source.entity.personcenter;

public class LocationResponse {

    /**
     * result : success
     * ip : 203.0.113.75
     * in_banlist : false
     * location : {"country":"电信","province":"北京","city":"北京市"}
     * information :
     */

    public String result;
    public String ip;
    /**
     * True when the reported ip is on the ban list.
     */
    public boolean in_banlist;
    public Location location;
    public String information;

    /**
     * Non-static inner class, so every Location holds a reference to an enclosing LocationResponse
     * and needs one to be created.
     */
    public class  Location{
        /**
         * country : 电信
         * province : 北京
         * city : 北京市
         */

        public String country;
        public String province;
        public String city;
    }


}
