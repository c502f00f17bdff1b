/*
 * Linear scan of ConstantParams.BALL_TYPES that reports whether typeValue equals any entry.
 */
package com.solvelor.sportlibrary.SportUtils;

import com.solvelor.sportlibrary.Constant.ConstantParams;

/**
 * 校验球的类型
 */
public class BallTypeUtils {

    /**
     * 类型是否存在
     */
    public static boolean isContain(int typeValue){
        boolean isExists = false;
        // Stops at the first match; an empty array leaves isExists false.
        for (int i = 0; i < ConstantParams.BALL_TYPES.length; i++) {
            if (typeValue == ConstantParams.BALL_TYPES[i]) {
                isExists = true;
                break;
            }
        }
        return isExists;
    }

}
