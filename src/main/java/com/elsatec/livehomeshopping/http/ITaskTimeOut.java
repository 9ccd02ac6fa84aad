package com.elsatec.livehomeshopping.http;

/**
 * DefaultHttpAsyncTask calls exactly one of these per failure, and none once the activity is
 * finishing.
 */
public interface ITaskTimeOut {

    /**
     * 요청 시간 초과 시
     */
    public void asyncTimeOut(Throwable e);

    /**
     * 네트워크 장애 발생시
     */
    public void asyncNetworkFailed(Throwable e);
}
