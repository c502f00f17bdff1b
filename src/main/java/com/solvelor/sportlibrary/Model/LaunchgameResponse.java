/*
 * Single-field response wrapper; html stays null until assigned.
 */
package com.solvelor.sportlibrary.Model;

public class LaunchgameResponse {

    public String html;  //接口返回的参数html ,跳转到该html的目标H5网页，即游戏的整个网页

}
