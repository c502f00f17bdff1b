/*
 * Carries one flag, true unless a setter changes it, marking that a bank card was bound.
 */
package com.solvelor.sportlibrary.Model;

/**
 * 绑定银行卡后，回到本页的标识
 */

public class BindCardEventEntity {
    private boolean isBindCard = true;

    public boolean isBindCard() {
        return isBindCard;
    }

    public void setBindCard(boolean bindCard) {
        isBindCard = bindCard;
    }
}
