// Stand-in for the Hyphenate chat SDK's EMCallManager (com.hyphenate.chat), which no registry
// serves: voice and video calls of the in-process chat client. There is no call service here, so
// no call ever connects: an outgoing call reports CONNECTING and then DISCONNECTED with
// ERROR_UNAVAILABLE (on the main thread), and nothing ever rings, so answering or rejecting throws
// EMNoActiveCallException.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.exceptions.EMNoActiveCallException;
import com.hyphenate.exceptions.EMServiceNotReadyException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMCallManager {
    private final EMClient client;
    private final List<EMCallStateChangeListener> listeners = new CopyOnWriteArrayList<>();
    private Handler mainHandler;
    /** The outgoing call in progress, or null. */
    private Object activeCall;

    EMCallManager(EMClient client) {
        this.client = client;
    }

    public void addCallStateChangeListener(EMCallStateChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeCallStateChangeListener(EMCallStateChangeListener listener) {
        listeners.remove(listener);
    }

    public void makeVoiceCall(String username) throws EMServiceNotReadyException {
        makeCall(username);
    }

    public void makeVideoCall(String username) throws EMServiceNotReadyException {
        makeCall(username);
    }

    private synchronized void makeCall(String username) throws EMServiceNotReadyException {
        if (client.getCurrentUser() == null) {
            throw new EMServiceNotReadyException("not logged in");
        }
        if (username == null || username.isEmpty()) {
            throw new EMServiceNotReadyException("no callee");
        }
        if (activeCall != null) {
            throw new EMServiceNotReadyException("a call is already in progress");
        }
        final Object call = new Object();
        activeCall = call;
        notifyState(EMCallStateChangeListener.CallState.CONNECTING, EMCallStateChangeListener.CallError.ERROR_NONE);
        mainHandler().post(() -> {
            if (finish(call)) {
                dispatch(EMCallStateChangeListener.CallState.DISCONNECTED, EMCallStateChangeListener.CallError.ERROR_UNAVAILABLE);
            }
        });
    }

    private synchronized boolean finish(Object call) {
        if (activeCall != call) {
            return false;
        }
        activeCall = null;
        return true;
    }

    private synchronized Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public void answerCall() throws EMNoActiveCallException {
        throw new EMNoActiveCallException("no incoming call");
    }

    public void rejectCall() throws EMNoActiveCallException {
        throw new EMNoActiveCallException("no incoming call");
    }

    /**
     * Hangs up the outgoing call in progress; listeners get DISCONNECTED with ERROR_NONE.
     */
    public void endCall() throws EMNoActiveCallException {
        Object call;
        synchronized (this) {
            call = activeCall;
        }
        if (call == null || !finish(call)) {
            throw new EMNoActiveCallException("no active call");
        }
        notifyState(EMCallStateChangeListener.CallState.DISCONNECTED, EMCallStateChangeListener.CallError.ERROR_NONE);
    }

    private void notifyState(EMCallStateChangeListener.CallState state, EMCallStateChangeListener.CallError error) {
        mainHandler().post(() -> dispatch(state, error));
    }

    private void dispatch(EMCallStateChangeListener.CallState state, EMCallStateChangeListener.CallError error) {
        for (EMCallStateChangeListener listener : listeners) {
            listener.onCallStateChanged(state, error);
        }
    }
}
