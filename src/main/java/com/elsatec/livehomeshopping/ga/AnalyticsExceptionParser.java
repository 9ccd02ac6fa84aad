/*
 * Customizes Google Analytics exception descriptions: the public overload returns the throwable's
 * full stack trace, while the protected one builds a short summary from the exception type, an
 * optional stack location and an optional thread name.
 */
package com.elsatec.livehomeshopping.ga;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.analytics.StandardExceptionParser;

import java.util.Collection;

/**
 * Analytics Exception Parser
 */
public class AnalyticsExceptionParser extends StandardExceptionParser {
    public AnalyticsExceptionParser(Context context, Collection<String> packages) {
        super(context, packages);
    }

    @Override
    public String getDescription(String threadName, Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }

    @Override
    protected String getDescription(Throwable t, StackTraceElement element, String threadName) {
        StringBuilder desc = new StringBuilder();
        desc.append(t.getClass().getSimpleName());
        if (element != null) {
            desc.append(String.format(" (@%s:%s:%s)", element.getClassName(), element.getMethodName(), element.getLineNumber()));
        }
        if (threadName != null) {
            desc.append(String.format(" {%s}", threadName));
        }
        return desc.toString();
    }
}
