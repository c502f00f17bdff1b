/*
 * The envelope of a list reply: a code string, a message and a list of items of type T, filled and
 * read through getters and setters.
 */
package sports.tianyu.com.sportslottery_android.net.data;

import java.util.List;

/**
 * 列表接口的返回格式 {"code":"0000","info":"成功","data":[...]}; ListDataCallBack hands the list
 * on wrapped in a BaseRestfulListResultData.
 */
public class ListResultData<T> {
    /**
     * Kept as a string, so success checks must compare text, for example "0000".equals(code); ==
     * would compare references.
     */
    private String code;
    private String info;
    private List<T> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
