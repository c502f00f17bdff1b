/*
 * A payment list title row holding betting and profit amounts as text, with item type 0 so the
 * adapter can tell it apart from PaymentEntity rows.
 */
package sports.tianyu.com.sportslottery_android.data.source.entity.payment;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PaymentTitleEntity implements MultiItemEntity {
    public String betting_amount;
    public String profit_amount;

    @Override
    public int getItemType() {
        return 0;
    }
}
