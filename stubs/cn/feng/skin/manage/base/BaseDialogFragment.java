// Stand-in for the Android-Skin-Loader library's BaseDialogFragment (not served by any
// registry): a support DialogFragment that registers the app with SkinManager.
package cn.feng.skin.manage.base;

import android.content.Context;
import android.support.v4.app.DialogFragment;

import cn.feng.skin.manage.loader.SkinManager;

public class BaseDialogFragment extends DialogFragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        SkinManager.getInstance().init(context);
    }
}
