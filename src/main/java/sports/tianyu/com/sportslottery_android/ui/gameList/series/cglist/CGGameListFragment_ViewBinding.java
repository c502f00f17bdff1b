/*
 * Binds the fragment's view fields to views in its inflated layout, and sends clicks on four views
 * to the fragment's click method. The constructor looks up each required view by id and writes it
 * into the target's field. The four clickable views are also kept in private fields, because two
 * of them have no field on the fragment and unbind still has to detach their listeners. unbind
 * reverses all of this and can run only once per binding.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList.series.cglist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;

public class CGGameListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings have already been cleared.
   */
  private CGGameListFragment target;

  /**
   * Held only so unbind can remove the click listener on this view.
   */
  private View viewGoBet;

  private View viewMeng;

  private View viewMoreSpecies;

  private View viewCloseMoreSpecies;

  @UiThread
  public CGGameListFragment_ViewBinding(final CGGameListFragment target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws IllegalStateException, using the quoted description, if the id is missing
    // from the layout or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.discount_list, "field 'recyclerView'", RecyclerView.class);
    target.cg_species_list = Utils.findRequiredViewAsType(source, R.id.cg_species_list, "field 'cg_species_list'", RecyclerView.class);
    target.order_count = Utils.findRequiredViewAsType(source, R.id.order_count, "field 'order_count'", TextView.class);
    target.win_monry = Utils.findRequiredViewAsType(source, R.id.win_monry, "field 'win_monry'", TextView.class);
    // The same view becomes both the go_bet field and a click source, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.go_bet, "field 'go_bet' and method 'click'");
    target.go_bet = Utils.castView(view, R.id.go_bet, "field 'go_bet'", TextView.class);
    viewGoBet = view;
    // Every click target shares click, so the fragment has to switch on v.getId(); the debouncing
    // listener drops rapid repeat clicks before that call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.species_layout = Utils.findRequiredView(source, R.id.species_layout, "field 'species_layout'");
    target.species_name = Utils.findRequiredViewAsType(source, R.id.species_name, "field 'species_name'", TextView.class);
    target.tv_title_left = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tv_title_left'", TextView.class);
    target.maxb = Utils.findRequiredViewAsType(source, R.id.maxb, "field 'maxb'", TextView.class);
    target.bet_editText = Utils.findRequiredViewAsType(source, R.id.bet_editText, "field 'bet_editText'", EditText.class);
    target.tv_title_right = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
    target.bet_layout = Utils.findRequiredView(source, R.id.bet_layout, "field 'bet_layout'");
    view = Utils.findRequiredView(source, R.id.meng, "field 'meng' and method 'click'");
    target.meng = view;
    viewMeng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.all_species = Utils.findRequiredView(source, R.id.all_species, "field 'all_species'");
    // more_species and close_more_species only take clicks and get no field on the fragment.
    view = Utils.findRequiredView(source, R.id.more_species, "method 'click'");
    viewMoreSpecies = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_more_species, "method 'click'");
    viewCloseMoreSpecies = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CGGameListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a second unbind fails at the guard
    // above instead of nulling fields again.
    this.target = null;

    target.recyclerView = null;
    target.cg_species_list = null;
    target.order_count = null;
    target.win_monry = null;
    target.go_bet = null;
    target.species_layout = null;
    target.species_name = null;
    target.tv_title_left = null;
    target.maxb = null;
    target.bet_editText = null;
    target.tv_title_right = null;
    target.bet_layout = null;
    target.meng = null;
    target.all_species = null;

    // Each listener captures the target, so it is removed here to stop the views keeping the
    // fragment reachable after unbind.
    viewGoBet.setOnClickListener(null);
    viewGoBet = null;
    viewMeng.setOnClickListener(null);
    viewMeng = null;
    viewMoreSpecies.setOnClickListener(null);
    viewMoreSpecies = null;
    viewCloseMoreSpecies.setOnClickListener(null);
    viewCloseMoreSpecies = null;
  }
}
