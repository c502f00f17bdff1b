/*
 * Plain holder for one message row, whose public fields ListMsgAdapter and ListMsgDialog read
 * directly.
 */
package sports.tianyu.com.sportslottery_android.ui.listmsg;

public class ListMsgModel {
    public Integer mgsId;
    public String lable;
    public String content;
    public String time;

    public ListMsgModel (Integer mgsId,String lable,String content,String time){
        this.mgsId = mgsId;
        this.lable = lable;
        this.content = content;
        this.time = time;
    }
}
