package com.solvelor.sportlibrary.Model;

/**
 * 登录状态重置
 */

public class LoginResetEntity {
}
