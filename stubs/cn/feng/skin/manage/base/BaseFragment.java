// Stand-in for the Android-Skin-Loader library's BaseFragment (not served by any registry):
// a support Fragment that registers the app with SkinManager.
package cn.feng.skin.manage.base;

import android.content.Context;
import android.support.v4.app.Fragment;

import cn.feng.skin.manage.loader.SkinManager;

public class BaseFragment extends Fragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        SkinManager.getInstance().init(context);
    }
}
