// Stand-in for BadgeView's Badge (not served by any registry): the settings of a number badge,
// chained as the callers do.
package q.rorbin.badgeview;

public interface Badge {

    Badge setBadgeBackgroundColor(int color);

    Badge setBadgeTextColor(int color);

    /** The number shown; 0 hides the badge. */
    Badge setBadgeNumber(int badgeNumber);
}
