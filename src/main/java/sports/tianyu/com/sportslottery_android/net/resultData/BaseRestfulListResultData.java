package sports.tianyu.com.sportslottery_android.net.resultData;

import java.util.List;

/**
 * Carries the data list of a ListResultData to the listeners, which all take a
 * BaseRestfulResultData.
 */
public class BaseRestfulListResultData<T> extends BaseRestfulResultData {
    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
