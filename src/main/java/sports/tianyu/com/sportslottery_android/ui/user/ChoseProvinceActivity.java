/*
 * Lists either provinces or the cities of one province, read from the city.json asset, and returns
 * the tapped name to the caller. initJsonData reads the asset into mJsonArray. initJsonDatas then
 * walks that array into index-aligned lists and drops it, so the two must run in that order.
 * initViewsAndEvents then fills arrayList, the list the adapter shows. Whether a province was
 * passed in decides both what is listed and which result key is used.
 */
package sports.tianyu.com.sportslottery_android.ui.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.Rv.BaseRecyclerViewAdapter;
import sports.tianyu.com.sportslottery_android.Rv.BaseRecyclerViewHolder;
import sports.tianyu.com.sportslottery_android.Rv.OnRvClick;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class ChoseProvinceActivity extends BaseActivity implements OnRvClick<String> {

    public static final String PROVINCE = "province";
    public static final String RESULT_PROVINCE = "RESULT_PROVINCE";
    public static final String RESULT_CITY = "RESULT_CITY";
    public static final int REQUEST_CODE = 888;

    @BindView(R.id.toobar)
    CustomToolbar toolbar;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    private ChoseAdapter choseAdapter;
    /**
     * Holds the parsed asset only between the two loaders; it is set to null once the lists are
     * built.
     */
    private JSONArray mJsonArray;
    private String province;
    private ArrayList<String> mListProvince = new ArrayList<>();
    /**
     * Entry i holds the city names of the province at mListProvince index i.
     */
    private ArrayList<ArrayList<String>> mListCity = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> mListArea = new ArrayList<>();
    /**
     * The rows the adapter displays: province names, or the cities of one province.
     */
    private ArrayList<String> arrayList = new ArrayList<>();

    /**
     * A null or empty province shows the province list; a province name shows its cities.
     */
    public static void startChoseLoc(Activity activity,String province){
        Intent intent = new Intent(activity,ChoseProvinceActivity.class);
        intent.putExtra(PROVINCE,province);
        activity.startActivityForResult(intent,REQUEST_CODE);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_chose_province;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        initJsonData();
        initJsonDatas();
        province = getIntent().getStringExtra(PROVINCE);
        // With a province, the loop looks for an exact name match and copies the city list at that
        // index; for example, if "B" is at index 1, the rows become mListCity.get(1).
        if(!TextUtils.isEmpty(province)){
            for(int i=0;i<mListProvince.size();i++){
                if(province.equals(mListProvince.get(i))){
                    arrayList.addAll(mListCity.get(i));
                    break;
                }
            }
        }else {
            arrayList.addAll(mListProvince);
        }
        // Falls back to the province list when no name matched or the matched province has no
        // cities.
        if(arrayList.size() == 0){
            arrayList.addAll(mListProvince);
        }

        choseAdapter = new ChoseAdapter(this,arrayList,this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(choseAdapter);

        toolbar.setMainTitleLeftText(getResources().getString(R.string.back));
        toolbar.setMainTitle("请选择开户行省份");
        toolbar.setLeftBack();
    }

    private void initJsonData() {

        AssetManager assetManager = getAssets();
        try {
            //获取输入流
            InputStream inputStream = assetManager.open("city.json");
            //获取文件的字节数
            int lenght = inputStream.available();
            //创建byte数组
            byte[] buffer = new byte[lenght];
            //将文件中的数据写入到字节数组中
            inputStream.read(buffer);
            // The bytes are decoded as UTF-8, and the names read here are compared with equals
            // against the province passed in.
            String geoCoordMap = new String(buffer, "UTF-8");
            mJsonArray = new JSONArray(geoCoordMap);
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initJsonDatas() {
        try {
            // 获取数据
            int len = mJsonArray.length();
            // 遍历一级数组
            for (int i = 0; i < len; i++) {
                JSONObject jsonP = mJsonArray.getJSONObject(i);
                // `省`数据
                String state = jsonP.getString("name");

                // `城市`数据
                ArrayList<String> cityList = new ArrayList<>();
                // 地区
                ArrayList<ArrayList<String>> provinceAreaList = new ArrayList<>();
                JSONArray jsonCs = jsonP.getJSONArray("sub");

                // 遍历`城市`数据
                int jsonCsLen = jsonCs.length();
                for (int j = 0; j < jsonCsLen; j++) {
                    JSONObject jsonC = jsonCs.getJSONObject(j);
                    // `市`数据
                    String city = jsonC.getString("name");
                    cityList.add(city);
                    // 地区列表
                    ArrayList<String> areaList = new ArrayList<>();
                    // A city with no "sub", or with a null one, still gets an empty area list, so
                    // areas stay index-aligned with cities.
                    if (!jsonC.isNull("sub")) {
                        JSONArray jsonAs = jsonC.getJSONArray("sub");
                        // 遍历`地区`数据
                        for (int k = 0; k < jsonAs.length(); k++) {
                            JSONObject jsonA = jsonAs.getJSONObject(k);
                            // `地区`数据
                            String area = jsonA.getString("name");
                            areaList.add(area);

                        }
                    }
                    provinceAreaList.add(areaList);
                }
                // All three lists get their entry only after the province's cities have parsed
                // fully, so a failure partway through a province leaves the lists the same length.
                mListProvince.add(state);
                mListArea.add(provinceAreaList);
                mListCity.add(cityList);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Releases the parsed array once its contents have been copied into the lists.
        mJsonArray = null;
    }


    @Override
    public void onItemClick(int pos, String s) {
        Intent intent = new Intent();
        // The key follows how the screen was opened. With no province, the tap picked a province
        // (RESULT_PROVINCE); otherwise it picked a city (RESULT_CITY).
        if(TextUtils.isEmpty(province)){
            intent.putExtra(RESULT_PROVINCE,s);
        }else {
            intent.putExtra(RESULT_CITY,s);
        }
        setResult(Activity.RESULT_OK,intent);
        finish();
    }

    /**
     * Adapter over plain strings that creates a ChoseHolder with item_chose_addr_layout for each
     * row; taps reach the activity through the OnRvClick passed in.
     */
    public class ChoseAdapter extends BaseRecyclerViewAdapter<String>{

        public ChoseAdapter(Context context, List<String> data, OnRvClick<String> onRvClick) {
            super(context, data, onRvClick);
        }

        @Override
        public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ChoseHolder(parent,R.layout.item_chose_addr_layout);
        }
    }

    /**
     * Row holder that shows one name: initView looks up tv_loc so that setData can write the text
     * into it.
     */
    public class ChoseHolder extends BaseRecyclerViewHolder<String> {

        private TextView loc;

        public ChoseHolder(ViewGroup parent, int layout) {
            super(parent, layout);
        }

        @Override
        public void setData(int pos, String s) {
            loc.setText(s);
        }

        @Override
        public void initView() {
            loc = (TextView) $(R.id.tv_loc);
        }
    }

}
