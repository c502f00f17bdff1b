package sports.tianyu.com.sportslottery_android.data.source.entity.personcenter;

public class LoginResponse {

    /**
     * game_html
     * id : 1
     * name : name1
     * real_name : real_name
     * token : token
     */
    public String name;
    public String pass;
    /**
     * Starts as an empty string rather than null.
     */
    public String cookie = "";
    public int id;
    public boolean is_dail;


    public String real_name;
    public String token;
    public String game_html;
    public String session;

    /**
     * Leaves out pass, cookie, session and game_html.
     */
    @Override
    public String toString() {
        return "LoginResponse{" +
                "id=" + id +
                "name=" + name +
                "real_nam=" + real_name +
                "is_dail=" + is_dail +
                ", token='" + token + '\'' +
                '}';
    }
}
