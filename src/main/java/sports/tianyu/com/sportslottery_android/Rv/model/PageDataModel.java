package sports.tianyu.com.sportslottery_android.Rv.model;

import java.util.List;

import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;

/**
 * 分页数据: one page of records (list) with the page count and the record count of the whole
 * query.
 */
public class PageDataModel<M> extends BaseRestfulResultData {
    private List<M> list;
    /**
     * 总页数
     */
    private int totalPage;
    /**
     * 全部元素数量
     */
    private int totalSize;

    public List<M> getList() {
        return list;
    }

    public void setList(List<M> list) {
        this.list = list;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }
}
