package com.elsatec.livehomeshopping.http;

public abstract class IServiceCallback {
    /**
     * Counts up from zero and is never reset, so the first getRetryCount call returns 1.
     */
    int retryCount = 0;

    public abstract void execute(DefaultHttpAsyncTask task);

    public abstract void cancel();

    /**
     * 재시도 횟수를 하나 늘리고 그 값을 돌려준다.
     */
    public int getRetryCount() {
        return ++retryCount;
    }
}
