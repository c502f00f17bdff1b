/*
 * Adapter for a row of sport-type choices whose items are sid values held as decimal strings.
 * convert parses each item to label it through SportUtils.getTitleBySid, pick its icon through
 * getTypeIconBySid, and highlight it with skin drawables when it equals the sid chosen through
 * setSid.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList.gunqiu;

import android.widget.LinearLayout;

import cn.feng.skin.manage.loader.SkinManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.utils.SportUtils;

public class SportTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Selected sid; the default -1 is also the value getTypeIconBySid maps to icon_title_all, so
     * an item "-1" is shown selected until setSid picks another.
     */
    private int sid = -1;

    public SportTypeAdapter() {
        super(R.layout.game_list_type_item, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Integer.parseInt throws NumberFormatException for an item that is not a decimal integer,
        // so the data must hold numeric strings only.
        helper.setText(R.id.all_ball, SportUtils.getTitleBySid(Integer.parseInt(item), mContext));
        helper.setImageResource(R.id.all_ball_icon, getTypeIconBySid(Integer.parseInt(item)));
        LinearLayout all_ball_layout = helper.getView(R.id.all_ball_layout);
        if (sid == Integer.parseInt(item)) {
            all_ball_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_sel));
            helper.setTextColor(R.id.all_ball, mContext.getResources().getColor(R.color.color_blue));
        } else {
            helper.setTextColor(R.id.all_ball, SkinManager.getInstance().getColor(R.color.text_43494d));
            all_ball_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
        }

    }


    public void setSid(int sid) {
        this.sid = sid;
        // A new selection can move the highlight between any two rows, so every row is rebound.
        notifyDataSetChanged();
    }

    public int getTypeIconBySid(int sid) {
        // Any sid not matched below keeps this default icon, e.g. 5 returns ico_beachball.
        int resId = R.drawable.ico_beachball;
        if (sid == -1) {
            resId = R.drawable.icon_title_all;
        } else if (sid == 2) {
            resId = R.drawable.ico_basketball;
        } else if (sid == 1) {
            resId = R.drawable.ico_football;
        } else if (sid == 23) {
            resId = R.drawable.ico_game;
        } else if (sid == 3) {
            resId = R.drawable.ico_tennis;
        } else if (sid == 4) {
            resId = R.drawable.ico_baseball;
        } else if (sid == 21) {
            resId = R.drawable.ico_snooker;
        } else if (sid == 7) {
            resId = R.drawable.ico_rugby;
        } else if (sid == 9) {
            resId = R.drawable.ico_badminton;
        }
        return resId;
    }

}
