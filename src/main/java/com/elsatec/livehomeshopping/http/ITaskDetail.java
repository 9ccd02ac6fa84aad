/*
 * Receives detail data as a map plus a count from a database query.
 */
package com.elsatec.livehomeshopping.http;

import java.util.Map;

public interface ITaskDetail {

    public void doExecuteForDetail(Map<String, String> disData, int countFromDbQuery);

}
