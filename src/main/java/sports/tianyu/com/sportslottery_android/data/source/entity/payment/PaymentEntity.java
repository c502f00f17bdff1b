/*
 * A payment list row with head and body text that inherits both amount fields and reports item
 * type 1, where the title row reports 0.
 */
package sports.tianyu.com.sportslottery_android.data.source.entity.payment;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PaymentEntity extends PaymentTitleEntity implements MultiItemEntity {
    public String textHead;
    public String textBody;

    @Override
    public int getItemType() {
        return 1;
    }

}
