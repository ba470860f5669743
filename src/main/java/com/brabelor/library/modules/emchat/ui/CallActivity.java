/*
 * Subclasses choose voice or video only through isVideoCall; everything else is shared.
 * initPageView reads the extras and binds the views, then process registers the call state
 * listener and either shows answer and refuse or places the call. The listener starts the duration
 * on ACCEPTED and sends DISCONNECTED to endCall. Refuse, hangUp and failures also go through
 * endCall, whose ended flag makes it run once: it saves the record and closes after a delay.
 * onDestroy unregisters the listener and ends a call that is still running.
 */
package com.brabelor.library.modules.emchat.ui;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMCallStateChangeListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.emchat.MyChronometer;
import com.hyphenate.exceptions.EMNoActiveCallException;
import com.hyphenate.exceptions.EMServiceNotReadyException;
import com.brabelor.library.R;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.eventbus.RefreshConversationListEvent;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.modules.emchat.model.AddNewMessageEvent;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * Call screen shared by voice and video calls. Extras: "username" (the other party's IM account)
 * and "isComingCall" (true for a call that rings here). An outgoing call is placed at once; an
 * incoming one waits for answer or refuse. The duration runs once the call is accepted. When the
 * call ends (hang up, refuse, or not connected) the screen shows why, saves a call record message
 * (is_voice_call / is_video_call) in the conversation and closes.
 */
public abstract class CallActivity extends BaseActivity {
    /**
     * Milliseconds the ending text stays visible before the screen closes.
     */
    private static final long CLOSE_DELAY = 1200;

    protected String username;
    protected boolean isComingCall;

    private TextView stateView;
    private MyChronometer chronometer;
    private View comingCallButtons;
    private View hangupButton;
    /**
     * Set only on ACCEPTED. It picks duration text over "cancelled" and decides whether an
     * incoming record stays unread.
     */
    private boolean accepted;
    /**
     * Once true, endCall and the state listener do nothing, so a DISCONNECTED that follows refuse
     * or hangUp cannot save a second record.
     */
    private boolean ended;

    /**
     * Whether this screen makes video calls (else voice calls).
     */
    protected abstract boolean isVideoCall();

    @Override
    protected int initPageLayoutID() {
        return R.layout.em_call;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // Back hangs up; the screen closes itself once the call has ended.
        setBackFinish(false);
        username = getIntent().getStringExtra("username");
        isComingCall = getIntent().getBooleanExtra("isComingCall", false);

        stateView = (TextView) findViewById(R.id.tv_call_state);
        chronometer = (MyChronometer) findViewById(R.id.chronometer);
        comingCallButtons = findViewById(R.id.ll_coming_call);
        hangupButton = findViewById(R.id.btn_hangup_call);
        ((TextView) findViewById(R.id.tv_call_type)).setText(isVideoCall() ? R.string.em_video_call : R.string.em_voice_call);

        // member is null for a user not in the friend list; the nickname then falls back to the
        // raw username and the avatar gets null.
        FriendMember member = NewFriendHelper.getInstance().getFriendMember(username);
        ((TextView) findViewById(R.id.tv_call_nick)).setText(member != null ? AppHelper.getShowName(member) : username);
        ImageHelper.setHeadImage(member == null ? null : member.getHeadPortrait(), (ImageView) findViewById(R.id.iv_call_avatar));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        hangupButton.setOnClickListener(v -> hangUp());
        findViewById(R.id.btn_refuse_call).setOnClickListener(v -> refuse());
        findViewById(R.id.btn_answer_call).setOnClickListener(v -> answer());
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // Closing here happens before the listener is registered or any call is placed.
        if (TextUtils.isEmpty(username)) {
            finishActivity();
            return;
        }
        // Registered before makeVideoCall or makeVoiceCall, so the states reported for this call
        // reach the listener from the start.
        EMClient.getInstance().callManager().addCallStateChangeListener(callStateListener);
        if (isComingCall) {
            stateView.setText(isVideoCall() ? R.string.em_incoming_video_call : R.string.em_incoming_voice_call);
            comingCallButtons.setVisibility(View.VISIBLE);
            hangupButton.setVisibility(View.GONE);
            return;
        }
        stateView.setText(R.string.em_calling);
        comingCallButtons.setVisibility(View.GONE);
        hangupButton.setVisibility(View.VISIBLE);
        try {
            if (isVideoCall()) {
                EMClient.getInstance().callManager().makeVideoCall(username);
            } else {
                EMClient.getInstance().callManager().makeVoiceCall(username);
            }
        } catch (EMServiceNotReadyException e) {
            e.printStackTrace();
            endCall(getString(R.string.em_call_not_connected));
        }
    }

    private void answer() {
        // The buttons are hidden before answering, so a second tap cannot answer again. If
        // answerCall throws, the hang-up button stays hidden and endCall closes the screen.
        comingCallButtons.setVisibility(View.GONE);
        try {
            EMClient.getInstance().callManager().answerCall();
            hangupButton.setVisibility(View.VISIBLE);
        } catch (EMNoActiveCallException e) {
            e.printStackTrace();
            endCall(getString(R.string.em_call_not_connected));
        }
    }

    private void refuse() {
        try {
            // A failed reject is only logged; endCall still runs, so the screen always records
            // "refused" and closes.
            EMClient.getInstance().callManager().rejectCall();
        } catch (EMNoActiveCallException e) {
            e.printStackTrace();
        }
        endCall(getString(R.string.em_call_refused));
    }

    /**
     * Ends the call; the end is reported through the call state listener, or here when there is
     * no call to end.
     */
    private void hangUp() {
        // On success nothing is shown here; the listener's DISCONNECTED calls endCall with text
        // from disconnectText. Only when there is no active call does this method end the screen
        // itself: the duration text if accepted, otherwise "cancelled".
        try {
            EMClient.getInstance().callManager().endCall();
        } catch (EMNoActiveCallException e) {
            endCall(accepted ? durationText() : getString(R.string.em_call_cancelled));
        }
    }

    private String durationText() {
        // The chronometer's current text, for example 01:23, becomes the argument of the
        // em_call_duration string.
        return getString(R.string.em_call_duration, chronometer.getText());
    }

    /**
     * runOnUiThread moves each reported state onto the main thread, where views may be touched.
     * Reports after the screen has ended are dropped.
     */
    private final EMCallStateChangeListener callStateListener = (callState, error) -> runOnUiThread(() -> {
        if (ended) {
            return;
        }
        switch (callState) {
            case CONNECTING:
                stateView.setText(R.string.em_calling);
                break;
            case CONNECTED:
                stateView.setText(R.string.em_call_connected);
                break;
            case ACCEPTED:
                accepted = true;
                stateView.setText(R.string.em_in_call);
                // The base is set at acceptance, so the shown duration counts from answering, not
                // from when the screen opened.
                chronometer.setBase(SystemClock.elapsedRealtime());
                chronometer.setVisibility(View.VISIBLE);
                chronometer.start();
                break;
            case DISCONNECTED:
                endCall(disconnectText(error));
                break;
            default:
                break;
        }
    });

    private String disconnectText(EMCallStateChangeListener.CallError error) {
        switch (error) {
            // For example, REJECTED gives "callee refused". Any error not listed, such as an
            // ordinary hang-up, falls to the default: the duration if the call was accepted,
            // otherwise "cancelled".
            case ERROR_UNAVAILABLE:
                return getString(R.string.em_callee_unavailable);
            case REJECTED:
                return getString(R.string.em_callee_refused);
            case ERROR_BUSY:
                return getString(R.string.em_callee_busy);
            case ERROR_NORESPONSE:
                return getString(R.string.em_callee_no_response);
            case ERROR_TRANSPORT:
                return getString(R.string.em_call_connection_failed);
            default:
                return accepted ? durationText() : getString(R.string.em_call_cancelled);
        }
    }

    private void endCall(String recordText) {
        if (ended) {
            return;
        }
        // Set before any other step, so re-entry from the listener or a back press returns at the
        // top.
        ended = true;
        chronometer.stop();
        stateView.setText(recordText);
        comingCallButtons.setVisibility(View.GONE);
        hangupButton.setVisibility(View.GONE);
        saveCallRecord(recordText);
        // mHandler belongs to BaseActivity; onDestroy clears its pending callbacks, so a close
        // posted here cannot run after destruction.
        mHandler.postDelayed(this::finishActivity, CLOSE_DELAY);
    }

    /**
     * Saves the call record in the conversation with the other party and shows it in an open
     * chat and the conversation lists.
     */
    private void saveCallRecord(String recordText) {
        EMMessage message;
        // The record follows the call's direction: an incoming call becomes a message received
        // from the other party, an outgoing one a message sent to them.
        if (isComingCall) {
            message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
            message.setFrom(username);
            // A call that was never accepted stays unread, like a missed call.
            message.setUnread(!accepted);
        } else {
            message = EMMessage.createSendMessage(EMMessage.Type.TXT);
            message.setTo(username);
        }
        message.setChatType(EMMessage.ChatType.Chat);
        message.addBody(new EMTextMessageBody(recordText));
        // Subclasses differ only in which attribute key marks the message as a call record.
        message.setAttribute(isVideoCall() ? "is_video_call" : "is_voice_call", true);
        // The message is only saved with saveMessage, never sent, so it is marked SUCCESS
        // directly.
        message.setStatus(EMMessage.Status.SUCCESS);
        EMClient.getInstance().chatManager().saveMessage(message);
        // These are the same two events EMHelper posts for received messages, so an open chat and
        // the conversation lists show the record as a new message.
        EventBus.getDefault().post(new AddNewMessageEvent(message));
        EventBus.getDefault().post(new RefreshConversationListEvent(FriendType.Empty, RefreshConversationListEvent.MessageRefreshControl.NewMessage));
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        // Back depends on state. After the end it closes at once. An incoming call still ringing
        // with its buttons shown is refused. Anything else is hung up.
        if (ended) {
            finishActivity();
        } else if (isComingCall && !accepted && comingCallButtons.getVisibility() == View.VISIBLE) {
            refuse();
        } else {
            hangUp();
        }
    }

    @Override
    protected void onDestroy() {
        // The listener is removed first, so no late state report touches this screen's views.
        EMClient.getInstance().callManager().removeCallStateChangeListener(callStateListener);
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (chronometer != null) {
            chronometer.stop();
        }
        // If the screen goes away while a call is still running, the call is ended here so it does
        // not outlive its screen. No record is saved on this path.
        if (!ended) {
            try {
                EMClient.getInstance().callManager().endCall();
            } catch (EMNoActiveCallException e) {
                // nothing was in progress
            }
        }
        super.onDestroy();
    }
}
