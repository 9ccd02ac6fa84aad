// Stand-in for Google Analytics (play-services-analytics): only the calls this app makes; describes a crash in one line.
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Describes an exception as "SimpleClassName (@class:method:line) {thread}", using the root
 * cause and its first stack frame in one of the package prefixes (the app's package and the
 * given ones), or its first frame when none matches.
 */
public class StandardExceptionParser {
    private final List<String> packagePrefixes = new ArrayList<>();

    public StandardExceptionParser(Context context, Collection<String> additionalPackages) {
        if (context != null) {
            packagePrefixes.add(context.getPackageName());
        }
        if (additionalPackages != null) {
            for (String prefix : additionalPackages) {
                if (prefix != null && !prefix.isEmpty()) {
                    packagePrefixes.add(prefix);
                }
            }
        }
    }

    public String getDescription(String threadName, Throwable t) {
        Throwable cause = rootCause(t);
        return getDescription(cause, bestElement(cause), threadName);
    }

    protected String getDescription(Throwable cause, StackTraceElement element, String threadName) {
        StringBuilder description = new StringBuilder(cause.getClass().getSimpleName());
        if (element != null) {
            description.append(" (@").append(element.getClassName()).append(':')
                    .append(element.getMethodName()).append(':').append(element.getLineNumber()).append(')');
        }
        if (threadName != null) {
            description.append(" {").append(threadName).append('}');
        }
        return description.toString();
    }

    private static Throwable rootCause(Throwable t) {
        Throwable cause = t;
        for (int depth = 0; depth < 100 && cause.getCause() != null && cause.getCause() != cause; depth++) {
            cause = cause.getCause();
        }
        return cause;
    }

    private StackTraceElement bestElement(Throwable t) {
        StackTraceElement[] trace = t.getStackTrace();
        if (trace == null || trace.length == 0) {
            return null;
        }
        for (StackTraceElement element : trace) {
            for (String prefix : packagePrefixes) {
                if (element.getClassName().startsWith(prefix)) {
                    return element;
                }
            }
        }
        return trace[0];
    }
}
