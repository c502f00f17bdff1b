// Stand-in for the Android-Skin-Loader library's BaseFragmentActivity (not served by any
// registry): a support FragmentActivity that registers the app with SkinManager. Skin packages
// are not applied, so views added for skinning are accepted and left as they are.
package cn.feng.skin.manage.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import java.util.List;

import cn.feng.skin.manage.entity.DynamicAttr;
import cn.feng.skin.manage.loader.SkinManager;

public class BaseFragmentActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SkinManager.getInstance().init(this);
        super.onCreate(savedInstanceState);
    }

    /** Registers a view created in code for skinning; nothing is applied. */
    public void dynamicAddView(View view, List<DynamicAttr> pDAttrs) {
    }
}
