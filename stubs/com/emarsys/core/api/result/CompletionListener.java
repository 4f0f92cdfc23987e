// Stand-in for the Emarsys SDK's com.emarsys.core.api.result.CompletionListener.
package com.emarsys.core.api.result;

public interface CompletionListener {
    void onCompleted(Throwable errorCause);
}
