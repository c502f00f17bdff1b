/*
 * Profile of the signed-in user. Most string fields start as empty strings, so an object built
 * without them, or a parse that leaves them unset, yields "" rather than null. created_at has no
 * default and stays null until set.
 */
package sports.tianyu.com.sportslottery_android.data.source.entity.personcenter;

public class UserInfoResponse {


    public int id;
    public String name="";
    public boolean is_daili;
    public String money="";
    public String fs_money="";
    public String real_name="";
    public boolean has_bank;
    public boolean has_qk_pwd;
    public String phone="";
    public String email="";
    public String birth="";
    public int gender;
    /**
     * Explicit 0, the same as the int default.
     */
    public int verify_type=0;
    public String created_at;
    public int not_read_message_count;//  未读站内信


    /**
     * Logs every field except created_at.
     */
    @Override
    public String toString() {
        return "UserInfoResponse{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", is_daili=" + is_daili +
                ", money='" + money + '\'' +
                ", fs_money='" + fs_money + '\'' +
                ", real_name='" + real_name + '\'' +
                ", has_bank=" + has_bank +
                ", has_qk_pwd=" + has_qk_pwd +
                ", phone='" + phone + '\'' +
                ", email='" + email + '\'' +
                ", birth='" + birth + '\'' +
                ", gender=" + gender +
                ", verify_type=" + verify_type +
                ", not_read_message_count=" + not_read_message_count +
                '}';
    }
}
