package com.solvelor.sportlibrary.Model;

/**
 * 崩溃信息, sent as JSON in the crash_info field of wap/upload_crash_info. Nothing in the app
 * fills it yet.
 */
public class CrashinfoEntity {
}
