/*
 * Adapter for a two-level list: HEAD rows are collapsible groups that each host a nested
 * RecyclerView driven by a GameListAdapter, and TODAY rows are sport headings with an icon chosen
 * from their text. Collapse state lives in gameIds, keyed by the group id as a string, and
 * survives view recycling because each bind reads it back and each click updates it. oldMap is
 * handed to every nested GameListAdapter at bind time.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList.gunqiu;

import android.app.Activity;
import android.content.res.Resources;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solvelor.sportlibrary.Model.realSport.EgsBean;
import com.solvelor.sportlibrary.Model.sports.EntityHead;
import com.solvelor.sportlibrary.Model.sports.EntityToday;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.gameList.GameListAdapter;
import sports.tianyu.com.sportslottery_android.ui.gameList.GameListViewHolder;
import sports.tianyu.com.sportslottery_android.utils.ScreenUtils;
import sports.tianyu.com.sportslottery_android.view.GameLinearLayoutManager;

public class GunQiuGameListParentAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, GameListViewHolder> {
    private LayoutInflater layoutInflater;
    /**
     * Ids of collapsed groups; an absent id means expanded, so every group starts open, and a
     * click adds an id only after contains returned false, so duplicates do not build up.
     */
    private ArrayList<String> gameIds = new ArrayList<>();

    /**
     * convert handles only these two view types; each is registered with its layout in the
     * constructor.
     */
    public static final int HEAD = 0x00;
    public static final int TODAY = 0x01;
    private int width;
    private int dp8;
    /**
     * Passed to each nested GameListAdapter in convert; entries are held by SoftReference so they
     * can be reclaimed under memory pressure.
     */
    private ArrayMap<Integer, SoftReference<EgsBean.EsBean.OBean>> oldMap = new ArrayMap<>();
    /**
     * Outer list's layout manager, passed into every GameListAdapter; the nested lists themselves
     * get their own GameLinearLayoutManager.
     */
    private LinearLayoutManager layoutManager;
    Activity activity;
    private int dp44;


    public GunQiuGameListParentAdapter(Activity activity, LinearLayoutManager layoutManager) {
        super(null);
        this.layoutManager = layoutManager;
        addItemType(HEAD, R.layout.gunqiu_game_list_item_head);
        addItemType(TODAY, R.layout.game_list_today);
        this.activity = activity;
        // The int cast applies to density before the multiply, so a density of 2.75 yields 2 * 160
        // = 320 pixels.
        width = (int) Resources.getSystem().getDisplayMetrics().density * 160;
        this.activity = activity;
        dp8 = ScreenUtils.dp2px(8);
        dp44 = ScreenUtils.dp2px(44);
    }

    /**
     * Replaces the reference only; the new map reaches a nested adapter when its group is next
     * bound in convert.
     */
    public void setOldMap(ArrayMap<Integer, SoftReference<EgsBean.EsBean.OBean>> oldMap) {
        this.oldMap = oldMap;
    }

    /**
     * Empties the currently held map in place rather than swapping in a new one.
     */
    public void clearOldMap() {
        oldMap.clear();
    }

    @Override
    protected void convert(GameListViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case HEAD:
                if (item instanceof EntityHead) {
                    EntityHead head = (EntityHead) item;
                    TextView discount_item_title = helper.getView(R.id.discount_item_title);
                    // The tag carries the bound adapter position and is reset on every bind, since
                    // holders are recycled across positions.
                    discount_item_title.setTag(helper.getAdapterPosition());
                    discount_item_title.setVisibility(View.VISIBLE);
                    discount_item_title.setText(head.n + "●" + head.textHead + "●" + head.matchCount + "场");
                    RecyclerView recyclerView = helper.getView(R.id.discount_list);
                    GameListAdapter adapter;
                    // A non-empty group reuses the nested adapter already attached to this
                    // recycled holder and only swaps its data; a new GameListAdapter is created
                    // only when none is attached yet.
                    if (head.item != null && head.item.size() > 0) {
                        GameLinearLayoutManager gameLinearLayoutManager = new GameLinearLayoutManager(activity);
                        recyclerView.setLayoutManager(gameLinearLayoutManager);
                        recyclerView.setNestedScrollingEnabled(false);
                        recyclerView.setFocusableInTouchMode(false);
                        if (recyclerView.getAdapter() != null) {
                            adapter = (GameListAdapter) recyclerView.getAdapter();
                            adapter.setNewData(head.item);
                        } else {
                            adapter = new GameListAdapter(null, layoutManager);
                            adapter.setNewData(head.item);
                            recyclerView.setAdapter(adapter);
                        }
                        adapter.setOldMap(oldMap);
                    } else if (recyclerView.getAdapter() != null) {
                        ((GameListAdapter) recyclerView.getAdapter()).setNewData(head.item != null ? head.item : new ArrayList<MultiItemEntity>());
                    }
                    ImageView view = helper.getView(R.id.image);
                    // Bind applies the stored collapse state, since a recycled holder may still
                    // show the state of a different group.
                    if (gameIds.contains("" + head.id)) {
                        discount_item_title.setSelected(false);
                        recyclerView.setVisibility(View.GONE);
                        view.setImageResource(R.drawable.ico_arrow_right_gunqiu);
                    } else {
                        discount_item_title.setSelected(true);
                        recyclerView.setVisibility(View.VISIBLE);
                        view.setImageResource(R.drawable.ico_arrow_down_gunqiu);
                    }
                    // The group id is stored as the row's tag so the click handler reads which
                    // group this holder shows at click time.
                    helper.setTag(R.id.layout, "" + head.id);
                    // A new listener is set on every bind; it toggles the captured title, arrow
                    // and nested list of this holder and records the change in gameIds, e.g. a
                    // click on expanded group 42 hides its list and adds "42".
                    helper.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View clickedView) {
                            String id = "" + clickedView.getTag();

                            if (gameIds.contains(id)) {//当gameIds集合中包含此id时,显示子Item,删除gameId
                                recyclerView.setVisibility(View.VISIBLE);
                                discount_item_title.setSelected(true);
                                view.setImageResource(R.drawable.ico_arrow_down_gunqiu);
                                gameIds.remove(id);
                            } else {
                                recyclerView.setVisibility(View.GONE);//当gameIds集合中不包含此id时,隐藏子Item,加入gameId
                                discount_item_title.setSelected(false);
                                view.setImageResource(R.drawable.ico_arrow_right_gunqiu);
                                gameIds.add(id);
                            }
                        }

                    });
                }
                break;
            case TODAY:
                if (item instanceof EntityToday) {
                    EntityToday entityToday = (EntityToday) item;
                    // The text is set and then the icon cleared, so a recycled row shows no stale
                    // icon when its text matches none of the checks below.
                    helper.setText(R.id.today_textview, entityToday.textBody);
                    ((ImageView) helper.getView(R.id.img)).setImageDrawable(null);
                    if (!TextUtils.isEmpty(entityToday.textBody)) {
                        // Checks run in order and the first match wins, so the specific football
                        // variants are checked before the general 足 and 球 match.
                        if (entityToday.textBody.contains("美式足球")) {
                            helper.setImageResource(R.id.img, R.drawable.ico_rugby);
                        } else if (entityToday.textBody.contains("沙滩足球")) {
                            helper.setImageResource(R.id.img, R.drawable.ico_beachball);
                        } else if (entityToday.textBody.contains("足") && entityToday.textBody.contains("球")) {
                            helper.setImageResource(R.id.img, R.drawable.ico_football);
                        } else if (entityToday.textBody.contains("篮") && entityToday.textBody.contains("球")) {
                            helper.setImageResource(R.id.img, R.drawable.ico_basketball);
                        } else if (entityToday.textBody.contains("网") && entityToday.textBody.contains("球")) {
                            helper.setImageResource(R.id.img, R.drawable.ico_tennis);
                        } else if (entityToday.textBody.contains("电") && entityToday.textBody.contains("竞")) {
                            helper.setImageResource(R.id.img, R.drawable.ico_game);
                            // For this match the shown label is replaced with the fixed text 电竞
                            // instead of textBody.
                            helper.setText(R.id.today_textview, "电竞");
                        } else if (entityToday.textBody.contains("棒") && entityToday.textBody.contains("球")) {
                            helper.setImageResource(R.id.img, R.drawable.ico_baseball);
                        } else if (entityToday.textBody.contains("斯诺克")) {
                            helper.setImageResource(R.id.img, R.drawable.ico_snooker);
                        } else if (entityToday.textBody.contains("羽毛球")) {
                            helper.setImageResource(R.id.img, R.drawable.ico_badminton);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Only delegates to the base implementation; gameIds and oldMap are left untouched, so
     * collapse state for ids that reappear in the new data carries over.
     */
    @Override
    public void setNewData(@Nullable List<MultiItemEntity> data) {
        super.setNewData(data);
    }
}
