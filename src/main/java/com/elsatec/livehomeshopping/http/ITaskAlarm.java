/*
 * Receives an output map and a list of child maps for alarm checks.
 */
package com.elsatec.livehomeshopping.http;

import java.util.ArrayList;
import java.util.Map;

public interface ITaskAlarm {

    public void doExecuteForAlarmCheck(Map<String, String> output, ArrayList<Map<String, String>> child);
}
