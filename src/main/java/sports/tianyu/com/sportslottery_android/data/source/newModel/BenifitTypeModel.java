/*
 * One promotion category, a numeric typeId paired with its display name, held as a plain getter
 * and setter bean.
 */
package sports.tianyu.com.sportslottery_android.data.source.newModel;

import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;

/**
 * 优惠分类: one tab per type.
 */
public class BenifitTypeModel extends BaseRestfulResultData {
    /**
     * An int, so a model whose typeId was never set reads 0.
     */
    private int typeId;
    private String name;

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
