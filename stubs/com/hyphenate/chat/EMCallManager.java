// Stand-in for the Hyphenate chat SDK's EMCallManager (com.hyphenate.chat), which no registry
// serves: voice and video calls of the in-process chat client. There is no call service here, so
// the other side is played here: an outgoing call rings and is answered, and listeners get
// CONNECTING, CONNECTED and ACCEPTED on the main thread, a moment apart, as a phone would. An
// incoming call is handed in through receiveCall, as other accounts' messages are through
// receiveMessage: it sends the broadcast <package>.em_internal.call.invite (extras from, type, to)
// and rings until answerCall (ACCEPTED), rejectCall or endCall. Ending a call reports DISCONNECTED
// with ERROR_NONE; with no call to answer, reject or end, these throw EMNoActiveCallException.
package com.hyphenate.chat;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.hyphenate.exceptions.EMNoActiveCallException;
import com.hyphenate.exceptions.EMServiceNotReadyException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMCallManager {
    /** How long the other side takes to connect, and then to answer, an outgoing call. */
    private static final long CONNECT_DELAY = 500;
    private static final long ANSWER_DELAY = 1000;

    private final EMClient client;
    private final List<EMCallStateChangeListener> listeners = new CopyOnWriteArrayList<>();
    private Handler mainHandler;
    /** The call in progress, or null. */
    private Object activeCall;
    /** Whether the call in progress is an incoming one that still rings. */
    private boolean ringing;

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

    /**
     * Does the same as makeVoiceCall here: the call kind is not kept and no media is set up,
     * unlike the SDK, which starts a video call.
     */
    public void makeVideoCall(String username) throws EMServiceNotReadyException {
        makeCall(username);
    }

    private void makeCall(String username) throws EMServiceNotReadyException {
        final Object call = begin(username, false);
        notifyState(EMCallStateChangeListener.CallState.CONNECTING, EMCallStateChangeListener.CallError.ERROR_NONE);
        mainHandler().postDelayed(() -> dispatchIfActive(call, EMCallStateChangeListener.CallState.CONNECTED), CONNECT_DELAY);
        mainHandler().postDelayed(() -> dispatchIfActive(call, EMCallStateChangeListener.CallState.ACCEPTED), CONNECT_DELAY + ANSWER_DELAY);
    }

    /**
     * An incoming call from another account ("voice" or "video"), as the chat server would hand it
     * over: it rings, and the app hears of it through the incoming-call broadcast.
     */
    public void receiveCall(String from, String type) throws EMServiceNotReadyException {
        begin(from, true);
        Intent intent = new Intent(client.getContext().getPackageName() + ".em_internal.call.invite")
                .setPackage(client.getContext().getPackageName())
                .putExtra("from", from)
                .putExtra("type", type)
                .putExtra("to", client.getCurrentUser());
        client.getContext().sendBroadcast(intent);
    }

    private synchronized Object begin(String username, boolean incoming) throws EMServiceNotReadyException {
        if (client.getCurrentUser() == null) {
            throw new EMServiceNotReadyException("not logged in");
        }
        if (username == null || username.isEmpty()) {
            throw new EMServiceNotReadyException(incoming ? "no caller" : "no callee");
        }
        if (activeCall != null) {
            throw new EMServiceNotReadyException("a call is already in progress");
        }
        activeCall = new Object();
        ringing = incoming;
        return activeCall;
    }

    private void dispatchIfActive(Object call, EMCallStateChangeListener.CallState state) {
        synchronized (this) {
            if (activeCall != call) {
                return;
            }
        }
        dispatch(state, EMCallStateChangeListener.CallError.ERROR_NONE);
    }

    private synchronized Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /**
     * Answers the incoming call that rings; listeners get ACCEPTED.
     */
    public void answerCall() throws EMNoActiveCallException {
        synchronized (this) {
            if (activeCall == null || !ringing) {
                throw new EMNoActiveCallException("no incoming call");
            }
            ringing = false;
        }
        notifyState(EMCallStateChangeListener.CallState.ACCEPTED, EMCallStateChangeListener.CallError.ERROR_NONE);
    }

    /**
     * Refuses the incoming call that rings; listeners get DISCONNECTED with ERROR_NONE.
     */
    public void rejectCall() throws EMNoActiveCallException {
        end(true);
    }

    /**
     * Hangs up the call in progress; listeners get DISCONNECTED with ERROR_NONE.
     */
    public void endCall() throws EMNoActiveCallException {
        end(false);
    }

    private void end(boolean ringingOnly) throws EMNoActiveCallException {
        synchronized (this) {
            if (activeCall == null || (ringingOnly && !ringing)) {
                throw new EMNoActiveCallException(ringingOnly ? "no incoming call" : "no active call");
            }
            activeCall = null;
            ringing = false;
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
