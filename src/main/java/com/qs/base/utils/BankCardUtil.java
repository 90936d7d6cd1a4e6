package com.qs.base.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the issuing bank of a card number from its first six digits (the BIN).
 */
public class BankCardUtil {

    /**
     * Bank names, each followed by the BINs of its cards.
     */
    private static final String[][] BANKS = {
            {"中国工商银行", "622202", "622208", "621226", "955880"},
            {"中国农业银行", "622848", "622845", "622846"},
            {"中国银行", "621661", "621660", "456351", "601382"},
            {"中国建设银行", "621700", "622700", "436742", "622280"},
            {"交通银行", "622260", "622262"},
            {"招商银行", "622588", "621483", "410062"},
            {"中国邮政储蓄银行", "621799", "622188", "621098"},
    };

    private final String cardNumber;

    public BankCardUtil(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    /**
     * The bank whose BIN starts the number, or "" when none matches.
     */
    public String getBankName() {
        for (String[] bank : BANKS) {
            for (int i = 1; i < bank.length; i++) {
                if (cardNumber != null && cardNumber.startsWith(bank[i])) return bank[0];
            }
        }
        return "";
    }

    public static List<String> getBankNameList() {
        List<String> names = new ArrayList<>();
        for (String[] bank : BANKS) names.add(bank[0]);
        return names;
    }
}
