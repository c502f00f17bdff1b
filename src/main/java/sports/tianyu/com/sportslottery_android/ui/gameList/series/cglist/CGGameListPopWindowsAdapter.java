/*
 * Lists parlay bet types, each with a stake input, and keeps the typed stakes in a TreeMap keyed
 * by adapter position, so recycled rows show their own amounts. convert fills in the name, the
 * limit and a hint taken from the minimum bet. It then swaps the EditText's previous watcher for a
 * new one and restores the text from the map. The watcher writes each edit back to the map, puts a
 * zero before a leading dot and calls the TextChanged listener. setTextChanged must be called
 * before any row is edited, because the watcher calls the listener without a check.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList.series.cglist;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvelor.sportlibrary.Model.realSport.ChuanguanEntity;

import java.util.List;
import java.util.TreeMap;

import sports.tianyu.com.sportslottery_android.R;

public class CGGameListPopWindowsAdapter extends BaseQuickAdapter<ChuanguanEntity.BsBeanX, BaseViewHolder> {
    private Context context;
    /**
     * Keyed by adapter position and holding raw input strings; after a field is cleared the entry
     * stays as an empty string.
     */
    private TreeMap<Integer, String> map = new TreeMap<Integer, String>();//投注额map

    public CGGameListPopWindowsAdapter(Context mcontext, List<ChuanguanEntity.BsBeanX> data) {
        super(R.layout.game_list_chuanguan_species, data);
        context = mcontext;
    }

    /**
     * Returns the live map, not a copy, so callers see and change the adapter's own stakes.
     */
    public TreeMap getMap() {
        return map;
    }

    /**
     * The replacement map is read the next time rows are bound, so callers must refresh the list
     * to show its values.
     */
    public void setMap(TreeMap<Integer, String> map) {
        this.map = map;
    }

    public void setTextChanged(CGGameListPopWindowsAdapter.TextChanged textChanged) {
        this.textChanged = textChanged;
    }

    CGGameListPopWindowsAdapter.TextChanged textChanged;

    interface TextChanged {
        void onTextChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ChuanguanEntity.BsBeanX item) {
        helper.setText(R.id.species_name, item.getWt());
        if (item.getBs() != null) {
            helper.setText(R.id.maxb, "限额：¥" + item.getBs().getMaxb());
            EditText editText_team2 = helper.getView(R.id.bet_editText);
            editText_team2.setHint("" + item.getBs().getMinb());
            // The watcher is kept in the view's tag. It is removed before setText so that
            // restoring a recycled row is not recorded by a stale watcher, and so that watchers do
            // not pile up on one EditText.
            Object oldWatcher = editText_team2.getTag(R.id.bet_editText);
            if (oldWatcher instanceof TextWatcher) {
                editText_team2.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            // Missing and empty entries both clear the field; otherwise a recycled EditText would
            // still show another row's amount.
            if (!TextUtils.isEmpty(map.get(helper.getAdapterPosition()))) {
                editText_team2.setText("" + map.get(helper.getAdapterPosition()));
            } else {
                editText_team2.setText("");
            }
            // The watcher is attached only after the text is restored, so binding a row never
            // writes to the map or notifies the listener.
            MyTextWatcher watcher = new MyTextWatcher(helper);
            editText_team2.addTextChangedListener(watcher);
            editText_team2.setTag(R.id.bet_editText, watcher);
        }
    }

    /**
     * Drops every stored stake and rebinds all rows, which blanks their inputs through the
     * empty-entry branch in convert.
     */
    public void clearMoney() {
        if (map != null) {
            map.clear();
        }
        notifyDataSetChanged();//刷新列表
    }

    class MyTextWatcher implements TextWatcher {
        BaseViewHolder helper;

        public MyTextWatcher(BaseViewHolder helper) {
            this.helper = helper;

        }


        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // The raw text is stored first, so deleting all input leaves an empty string under
            // this position.
            map.put(helper.getAdapterPosition(), charSequence.toString());
            // Empty text skips normalisation but still reaches the listener call below.
            if (charSequence.length() > 0) {
                EditText editText = helper.getView(R.id.bet_editText);
                // A leading "." gets a zero: "." becomes "0" and ".5" becomes "0.5". setText
                // re-enters this method, and that nested call stores the value and notifies. This
                // call then returns without notifying, so the listener fires once.
                if (charSequence.toString().startsWith(".")) {
                    if (charSequence.length() == 1) {
                        editText.setText("0");
                    } else {
                        editText.setText("0" + charSequence.toString());
                    }
                    editText.setSelection(editText.getText().toString().length());
                    return;
                } else {
                    map.put(helper.getAdapterPosition(), editText.getText().toString());
                }
            }
            // Reached for every edit except the leading-dot case, including one that empties the
            // field.
            textChanged.onTextChanged();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }
}
