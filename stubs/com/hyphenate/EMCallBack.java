// Stand-in for the Hyphenate chat SDK's EMCallBack (com.hyphenate), which no registry serves:
// the result callback of the in-process chat client's asynchronous calls.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
