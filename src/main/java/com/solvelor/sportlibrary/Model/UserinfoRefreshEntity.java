package com.solvelor.sportlibrary.Model;

/**
 * 功能描述:用户信息刷新
 **/
public class UserinfoRefreshEntity {
}
