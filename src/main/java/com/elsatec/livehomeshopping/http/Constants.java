package com.elsatec.livehomeshopping.http;

public class Constants {

    /**
     * Delay in milliseconds, so 1000 is one second.
     */
    public static final int REFRESH_DELAY_TIME_DEFAULT = 1000;

    /**
     * 일반적인 재 요청 기본값 0.3초
     */
    public static final int REFRESH_DELAY_TIME = 300;
}
