/*
 * Connects the fragment's three prompt views after the base binding. The constructor finds each
 * id, checks its type and assigns the field. unbind clears those fields before the base unbind,
 * which lets callbacks detect a destroyed view through a null promptLayout.
 */
package sports.tianyu.com.sportslottery_android.ui.record.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.Rv.BaseRvFragment_ViewBinding;

public class WithDrawRecordListFragment_ViewBinding extends BaseRvFragment_ViewBinding{

    private WithDrawRecordListFragment target;

    @UiThread
    public WithDrawRecordListFragment_ViewBinding(WithDrawRecordListFragment target, View source) {
        super(target, source);
        this.target = target;

        // The lookup fails with an error naming this field if the id is missing or of another
        // type.
        target.promptLayout = Utils.findRequiredViewAsType(source, R.id.prompt_layout, "field 'promptLayout'", RelativeLayout.class);
        target.infoTv = Utils.findRequiredViewAsType(source, R.id.mark_info, "field 'infoTv'", TextView.class);
        target.secondTv = Utils.findRequiredViewAsType(source, R.id.mark_second, "field 'secondTv'", TextView.class);
    }

    @Override
    public void unbind() {
        WithDrawRecordListFragment target = this.target;
        // A second unbind throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.promptLayout = null;
        target.infoTv = null;
        target.secondTv = null;

        super.unbind();
    }
}
