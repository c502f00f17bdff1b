// Stand-in for DatePicker (codbking)'s DateType (not served by any registry): what a
// DatePickDialog asks for.
package com.codbking.widget.bean;

public enum DateType {
    /** year, month, day */
    TYPE_YMD,
    /** hour, minute */
    TYPE_HM
}
