package com.solvelor.sportlibrary.Model;

/**
 * 登出
 */
public class LoginOutEntity {
}
