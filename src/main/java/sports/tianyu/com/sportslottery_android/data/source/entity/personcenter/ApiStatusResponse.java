package sports.tianyu.com.sportslottery_android.data.source.entity.personcenter;

public class ApiStatusResponse {

    /**
     * id : 9
     * information : 山东快三系统维护中
     * api_name : 山东快三
     * cn_beg_maintenance_time : 2019-08-08 14:10:00
     * cn_end_maintenance_time : 2019-08-09 14:10:00
     * time_desc ： 9737s  倒计时秒
     * on_line
     * 1和0（1表示维护中，0表示正在使用）
     */

    public int id;
    public String information;
    public String api_name;
    public String cn_beg_maintenance_time;
    public String cn_end_maintenance_time;
    /**
     * Countdown in seconds with a suffix, as in "9737s".
     */
    public String time_desc;
    /**
     * Text flag, not an int: "1" means under maintenance and "0" means in use.
     */
    public String on_line;
}
