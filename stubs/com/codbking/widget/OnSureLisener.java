// Stand-in for DatePicker (codbking)'s OnSureLisener (not served by any registry): hears the
// date picked when the user confirms a DatePickDialog.
package com.codbking.widget;

import java.util.Date;

public interface OnSureLisener {

    void onSure(Date date);
}
