/*
 * Maps a numeric sport id to a display title, reading localized strings from resources through the
 * given Context. An id of -1 returns the literal "全部" (all). An id with no branch, e.g. 11,
 * returns "", so callers always get a non-null string. Each id matches at most one branch.
 */
package sports.tianyu.com.sportslottery_android.utils;

import android.content.Context;

import sports.tianyu.com.sportslottery_android.R;

/*
* 功能: 获取对应sport对应名称
*/

public class SportUtils {
    public static String getTitleBySid(int sid, Context context) {
        // Stays "" when no branch matches.
        String title = "";
        if (sid == -1) {
            // Hard-coded rather than taken from resources, so it is not localized. The Context is
            // used only for mapped ids, so -1 or an unknown id works even with a null Context.
            title = "全部";
        } else if (sid == 2) {
            // For example, sid 2 gives R.string.basketball and sid 1 gives R.string.soccer. The
            // order of the checks does not matter because the ids are distinct.
            title = context.getString(R.string.basketball);
        } else if (sid == 1) {
            title = context.getString(R.string.soccer);
        } else if (sid == 23) {
            title = context.getString(R.string.e_sports);
        } else if (sid == 3) {
            title = context.getString(R.string.tennis);
        } else if (sid == 4) {
            title = context.getString(R.string.baseball);
        } else if (sid == 21) {
            title = context.getString(R.string.snooker);
        } else if (sid == 7) {
            title = context.getString(R.string.us_football);
        } else if (sid == 9) {
            title = context.getString(R.string.badminton);
        } else if (sid == 19) {
            title = context.getString(R.string.beach_football);
        } else if (sid == 16) {
            title = context.getString(R.string.handball);
        } else if (sid == 26) {
            title = context.getString(R.string.ceball);
        } else if (sid == 17) {
            title = context.getString(R.string.car_race);
        } else if (sid == 8) {
            title = context.getString(R.string.boxing);
        } else if (sid == 30) {
            title = context.getString(R.string.bicycle);
        } else if (sid == 10) {
            title = context.getString(R.string.ginance);
        } else if (sid == 5) {
            title = context.getString(R.string.golf);
        } else if (sid == 6) {
            title = context.getString(R.string.lottery);
        } else if (sid == 15) {
            title = context.getString(R.string.special_items);
        } else if (sid == 13) {
            title = context.getString(R.string.volleyball);
        } else if (sid == 32) {
            title = context.getString(R.string.athletices);
        }
        return title;
    }
}
