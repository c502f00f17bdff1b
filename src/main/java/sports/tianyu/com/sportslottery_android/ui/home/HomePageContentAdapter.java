package sports.tianyu.com.sportslottery_android.ui.home;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of pages and their tab titles; titles and fragments are matched
 * by index, so both lists must be the same length.
 */
public class HomePageContentAdapter extends FragmentPagerAdapter {

    private List<String> titles;
    private List<Fragment> fragments;

    public HomePageContentAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    /**
     * TabLayout.setupWithViewPager names the tabs from these titles.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
