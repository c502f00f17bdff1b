/*
 * Adapter for the outer game list. Each EntityHead row shows a title and a nested list of its
 * items, and tapping the header collapses or expands it. Each EntityToday row shows a sport label
 * with an icon chosen by keywords in its text. Collapsed state is kept in gameIds by head id, so
 * it is reapplied whenever a recycled holder is bound again. The oldMap held at bind time is
 * handed to the nested GameListAdapter on every HEAD bind; setOldMap swaps it for later binds, and
 * clearOldMap empties the current map in place.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList;

import android.app.Activity;
import android.content.res.Resources;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solvelor.sportlibrary.Model.realSport.EgsBean;
import com.solvelor.sportlibrary.Model.sports.EntityHead;
import com.solvelor.sportlibrary.Model.sports.EntityToday;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.GameLinearLayoutManager;

public class GameListParentAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, GameListViewHolder> {
    private LayoutInflater layoutInflater;
    /**
     * Ids of collapsed heads, stored as strings; an id's presence means the row is collapsed.
     */
    private ArrayList<String> gameIds = new ArrayList<>();
    private int                  scrollX;
    private               LinearLayoutManager                                linearLayoutManager;
    private               OnScroll                                           onScroll;
    Activity activity;
    private int width;
    /**
     * View-type keys registered in the constructor; items whose getItemType matches neither get no
     * layout here.
     */
    private final int                                                HEAD     = 0;
    private final int                                                TODAY    = 1;
    /**
     * Soft references let the garbage collector drop values under memory pressure.
     */
    private ArrayMap<Integer, SoftReference<EgsBean.EsBean.OBean>> oldMap   = new ArrayMap<>();

    public void setOldMap(ArrayMap<Integer, SoftReference<EgsBean.EsBean.OBean>> map) {
        oldMap = map;
    }

    public void clearOldMap() {
        oldMap.clear();
    }

    public GameListParentAdapter(Activity activity, LinearLayoutManager linearLayoutManager) {
        // Starts with null as the initial data.
        super(null);
        addItemType(HEAD, R.layout.gunqiu_game_list_item_head);
        addItemType(TODAY, R.layout.game_list_today);
        this.activity = activity;
        // The density is cast to int before multiplying, so fractional densities are truncated. A
        // density of 2.75 gives 2 * 160 = 320, not 440.
        width = (int) Resources.getSystem().getDisplayMetrics().density * 160;
        this.linearLayoutManager = linearLayoutManager;
    }

    @Override
    protected void convert(GameListViewHolder helper, MultiItemEntity item) {

        switch (item.getItemType()) {
            case HEAD:
                if (item instanceof EntityHead) {
                    final EntityHead entityHead = (EntityHead) item;

                    final TextView selectTextView = helper.getView(R.id.discount_item_title);

                    selectTextView.setText(entityHead.textHead);
                    // This second setText replaces the first, giving text such as
                    // "n●textHead●matchCount场".
                    selectTextView.setText(entityHead.n + "●" + entityHead.textHead + "●" + entityHead.matchCount + "场");

                    ViewGroup.LayoutParams layoutParams = selectTextView.getLayoutParams();
                    // Forces the title to full width on every bind.
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    selectTextView.setLayoutParams(layoutParams);

                    final RecyclerView recyclerView = helper.getView(R.id.discount_list);
                    // A null or empty item list clears the nested list if it already has an adapter.
                    if (entityHead.item != null && entityHead.item.size() > 0) {
                        // A fresh layout manager is set on every bind, even when the nested
                        // adapter is reused.
                        recyclerView.setLayoutManager(new GameLinearLayoutManager(activity));
                        recyclerView.setNestedScrollingEnabled(false);
                        recyclerView.setFocusableInTouchMode(false);
                        GameListAdapter discountListAdapter;
                        // A recycled row keeps its nested adapter, and it is refilled rather than
                        // replaced; the cast assumes any adapter found there is a GameListAdapter.
                        if(recyclerView.getAdapter()!=null) {
                            discountListAdapter = (GameListAdapter) recyclerView.getAdapter();
                        }else{
                            // Nested adapters are given the outer list's layout manager, not the
                            // nested one.
                            discountListAdapter = new GameListAdapter(null,linearLayoutManager);
                            recyclerView.setAdapter(discountListAdapter);
                        }
                        discountListAdapter.setOldMap(oldMap);
                        discountListAdapter.setNewData(entityHead.item);
                    } else if (recyclerView.getAdapter() != null) {
                        ((GameListAdapter) recyclerView.getAdapter()).setNewData(new ArrayList<MultiItemEntity>());
                    }

                    final ImageView imageView = helper.getView(R.id.image);
                    // Visibility and arrow are reapplied from gameIds on every bind, since a
                    // recycled holder would otherwise keep another row's state.
                    if (gameIds.contains(entityHead.id + "")) {
                        //折叠
                        recyclerView.setVisibility(View.GONE);
                        imageView.setImageResource(R.drawable.ico_arrow_right_gunqiu);
                    } else {
                        //展开
                        recyclerView.setVisibility(View.VISIBLE);
                        imageView.setImageResource(R.drawable.ico_arrow_down_gunqiu);
                    }

                    // The id is stored on the clickable layout and read back in onClick, so a tap
                    // acts on the id the row was last bound with.
                    helper.setTag(R.id.layout, entityHead.id + "");

                    // Each bind installs a new listener that replaces the old one. It captures
                    // this holder's nested list and arrow.
                    helper.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            String tag = "" + v.getTag();
                            // A tag already present means the row was collapsed, so it is expanded
                            // and removed. Otherwise it is collapsed and added.
                            if (gameIds.contains(tag)) {
                                recyclerView.setVisibility(View.VISIBLE);
                                imageView.setImageResource(R.drawable.ico_arrow_down_gunqiu);
                                gameIds.remove(tag);
                            } else {
                                recyclerView.setVisibility(View.GONE);
                                imageView.setImageResource(R.drawable.ico_arrow_right_gunqiu);
                                gameIds.add(tag);
                            }

                        }
                    });
                }
                break;
            case TODAY:
                if (item instanceof EntityToday) {
                    EntityToday entityToday = (EntityToday) item;
                    if (!TextUtils.isEmpty(entityToday.textBody)) {

                        helper.setText(R.id.today_textview, entityToday.textBody);
                        ((ImageView) helper.getView(R.id.img)).setImageDrawable(null);
                        // Order matters: the specific phrases are tested before the generic
                        // two-character tests, because they contain those characters too.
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
                            // For e-sports the label is replaced with fixed text as well as given
                            // the icon.
                            helper.setText(R.id.today_textview, "电竞");
                        } else if (entityToday.textBody.contains("棒") && entityToday.textBody.contains("球")) {
                            helper.setImageResource(R.id.img, R.drawable.ico_baseball);
                        } else if (entityToday.textBody.contains("斯诺克")) {
                            helper.setImageResource(R.id.img, R.drawable.ico_snooker);
                        } else if (entityToday.textBody.contains("美式足球")) {
                            helper.setImageResource(R.id.img, R.drawable.ico_rugby);
                        } else if (entityToday.textBody.contains("羽毛球")) {
                            helper.setImageResource(R.id.img, R.drawable.ico_badminton);
                        } else if (entityToday.textBody.contains("沙滩足球")) {
                            helper.setImageResource(R.id.img, R.drawable.ico_beachball);
                        }
                    }
                }
                break;
        }
    }

    public void setOnScroll(OnScroll onScroll) {
        this.onScroll = onScroll;
    }

    /**
     * Callback for a row position and its horizontal scroll offset.
     */
    public interface OnScroll {
        void onChange(int position, int scrollX);
    }
}
