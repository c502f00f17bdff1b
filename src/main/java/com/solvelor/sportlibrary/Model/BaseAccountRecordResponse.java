package com.solvelor.sportlibrary.Model;

/**
 * 账户记录 (存款 / 取款 / 转账) responses; each subclass holds its own data list of RecordData rows.
 */
public class BaseAccountRecordResponse {

    /**
     * One record row; the subclasses' Data classes carry the fields.
     */
    public static class RecordData {
    }
}
