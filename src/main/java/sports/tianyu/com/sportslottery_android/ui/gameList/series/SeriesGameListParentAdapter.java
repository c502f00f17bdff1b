/*
 * Renders the outer list of the series screen from three row kinds: group headers that each embed
 * a nested RecyclerView of games, sport or date label rows, and roll-ball rows that bind nothing.
 * Each header's nested list is driven by a SeriesGameListNewAdapter, which is reused when a holder
 * is recycled and receives the shared oldMap on every bind. Pick notifications from those nested
 * adapters are forwarded to this adapter's own callback. Collapsed headers are tracked in gameIds
 * by header id, so expansion survives scrolling and rebinding.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList.series;

import android.app.Activity;
import android.content.res.Resources;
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

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.gameList.GameListViewHolder;
import sports.tianyu.com.sportslottery_android.view.GameLinearLayoutManager;

public class SeriesGameListParentAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, GameListViewHolder> {
    /**
     * These item-type values must match the getItemType of the supplied entities, since both
     * convert and the layouts registered in the constructor are selected by them.
     */
    private final int HEAD = 0;
    private final int TODAY = 1;
    public static final int ROLLBALL = 2;
    SeriesGameListAdapter.AddChuanguanBet addChuanguanBet;
    /**
     * The same map instance is handed to every nested adapter during bind, so clearOldMap empties
     * it for all of them, whereas setOldMap only takes effect for rows bound afterwards.
     */
    private ArrayMap<Integer, SoftReference<EgsBean.EsBean.OBean>> oldMap = new ArrayMap<>();
    /**
     * Stores header ids as strings, and an id present means collapsed, so every group starts
     * expanded.
     */
    private ArrayList<String> gameIds = new ArrayList<>();//用来记录 哪些折叠了。哪些没折叠

    private LinearLayoutManager layoutManager;
    private int width;
    Activity activity;
    private LayoutInflater layoutInflater;
    public SeriesGameListParentAdapter(Activity activity,  LinearLayoutManager layoutManager) {
        super(null);
        this.layoutManager = layoutManager;
        addItemType(HEAD, R.layout.gunqiu_game_list_item_head);
        addItemType(TODAY, R.layout.game_list_today);
        addItemType(ROLLBALL, R.layout.game_list_rollball);
        this.activity = activity;
        // The density is cast to int before multiplying, so a density of 2.75 gives 2 * 160 = 320
        // rather than 440.
        width = (int) Resources.getSystem().getDisplayMetrics().density * 160;
        this.activity = activity;
    }

    public void setOldMap(ArrayMap<Integer, SoftReference<EgsBean.EsBean.OBean>> oldMap) {
        this.oldMap = oldMap;
    }

    public void clearOldMap() {
        oldMap.clear();
    }

    @Override
    protected void convert(GameListViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case HEAD:
                if (item instanceof EntityHead) {
                    final EntityHead head = (EntityHead) item;
                    final TextView discount_item_title = helper.getView(R.id.discount_item_title);
                    discount_item_title.setTag(helper.getAdapterPosition());
                    discount_item_title.setVisibility(View.VISIBLE);
                    // The title joins three header fields with dots and a count suffix, e.g. n
                    // "A", textHead "B" and matchCount 5 give "A●B●5场".
                    discount_item_title.setText(head.n + "●" + head.textHead + "●" + head.matchCount + "场");
                    final RecyclerView recyclerView = helper.getView(R.id.discount_list);
                    if (null != head.item && head.item.size() > 0) {
                        recyclerView.setLayoutManager(new GameLinearLayoutManager(activity));
                        recyclerView.setNestedScrollingEnabled(false);
                        recyclerView.setFocusableInTouchMode(false);
                        final SeriesGameListNewAdapter mGameListAdapter;
                        // A recycled holder already owns a nested adapter, so only its data is
                        // swapped. The forwarding callback is attached once at creation and reads
                        // addChuanguanBet only when fired, so a later setAddChuanguanBet still
                        // reaches it.
                        if (recyclerView.getAdapter() != null) {
                            mGameListAdapter = (SeriesGameListNewAdapter) recyclerView.getAdapter();
                            mGameListAdapter.setNewData(head.item);
                        } else {
                            // The outer list's layout manager is passed to the nested adapter,
                            // while the nested view itself uses its own GameLinearLayoutManager.
                            mGameListAdapter = new SeriesGameListNewAdapter(null, layoutManager);
                            mGameListAdapter.setNewData(head.item);
                            recyclerView.setAdapter(mGameListAdapter);
                            mGameListAdapter.setAddChuanguanBet(new SeriesGameListAdapter.AddChuanguanBet() {
                                @Override
                                public void onClick() {
                                    addChuanguanBet.onClick();
                                }
                            });
                        }
                        mGameListAdapter.setOldMap(oldMap);
                    } else if (recyclerView.getAdapter() != null) {
                        ((SeriesGameListNewAdapter) recyclerView.getAdapter()).setNewData(new ArrayList<MultiItemEntity>());
                    }
                    final ImageView view = helper.getView(R.id.image);
                    // Visibility is restored from gameIds on every bind because a recycled holder
                    // may still show another group's collapsed state.
                    if (gameIds.contains("" + head.id)) {
                        discount_item_title.setSelected(false);
                        recyclerView.setVisibility(View.GONE);
                        view.setImageResource(R.drawable.ico_arrow_right_gunqiu);
                    } else {
                        discount_item_title.setSelected(true);
                        recyclerView.setVisibility(View.VISIBLE);
                        view.setImageResource(R.drawable.ico_arrow_down_gunqiu);
                    }
                    // The header id travels on the view tag, and the listener below is replaced on
                    // each bind so it toggles this holder's current views.
                    helper.setTag(R.id.layout, head.id + "");

                    helper.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A collapsed id is expanded and removed from gameIds; otherwise the
                            // group is hidden and its id added. Removal takes a String, so it
                            // matches by value rather than by position.
                            String id = v.getTag() + "";
                            if (gameIds.contains(id)) {
                                discount_item_title.setSelected(true);
                                recyclerView.setVisibility(View.VISIBLE);
                                view.setImageResource(R.drawable.ico_arrow_down_gunqiu);
                                gameIds.remove(id);
                            } else {
                                discount_item_title.setSelected(false);
                                recyclerView.setVisibility(View.GONE);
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
                    helper.setText(R.id.today_textview, entityToday.textBody);
                    ((ImageView) helper.getView(R.id.img)).setImageDrawable(null);
                    if (!TextUtils.isEmpty(entityToday.textBody)) {
                        // Keywords are tested in order and the first match wins, so compound names
                        // must come before the generic pairs: "沙滩足球" also contains 足 and 球 and
                        // would otherwise get the football icon.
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
                            // Esports rows replace the supplied text with this fixed label.
                            helper.setText(R.id.today_textview, "电竞");
                        } else if (entityToday.textBody.contains("棒") && entityToday.textBody.contains("球")) {
                            helper.setImageResource(R.id.img, R.drawable.ico_baseball);
                        } else if (entityToday.textBody.contains("斯诺克")) {
                            helper.setImageResource(R.id.img, R.drawable.ico_snooker);
                        } else if (entityToday.textBody.contains("羽毛球")) {
                            helper.setImageResource(R.id.img, R.drawable.ico_badminton);
                        } else if (entityToday.textBody.contains("今日")) {
                            helper.setImageResource(R.id.img, R.drawable.ico_calendar);
                        }
                    }
                }
                break;
            case ROLLBALL:
                // Roll-ball rows keep their inflated layout unchanged.
                break;
        }
    }

    /**
     * Must be set before a nested pick is tapped, as the forwarding callback calls this field
     * without a null check.
     */
    public void setAddChuanguanBet(SeriesGameListAdapter.AddChuanguanBet addChuanguanBet) {
        this.addChuanguanBet = addChuanguanBet;
    }

    public interface AddChuanguanBet {
        void onClick();
    }

}
