// Stand-in for EaseUI's EaseVoiceRecorder (com.hyphenate.easeui.model), the Hyphenate UI kit (in
// the app's fork, with the (Handler, boolean) constructor and a settable file path), which no
// registry serves: records an AMR voice clip with MediaRecorder. While recording it sends the
// handler, every 100 ms, either the elapsed whole seconds (sendSeconds true) or the microphone
// level 0..13 (sendSeconds false) as msg.what.
package com.hyphenate.easeui.model;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.hyphenate.EMError;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class EaseVoiceRecorder {
    private final Handler handler;
    private final boolean sendSeconds;
    private MediaRecorder recorder;
    private volatile boolean isRecording;
    private long startTime;
    private String voiceFilePath;
    private boolean filePathGiven;

    public EaseVoiceRecorder(Handler handler, boolean sendSeconds) {
        this.handler = handler;
        this.sendSeconds = sendSeconds;
    }

    /**
     * Starts recording into the path set with setVoiceFilePath, or into a new file in the app's
     * files/voice directory; returns the path.
     */
    public String startRecording(Context appContext) throws IOException {
        if (isRecording) {
            discardRecording();
        }
        if (!filePathGiven || voiceFilePath == null) {
            File dir = new File(appContext.getFilesDir(), "voice");
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            String name = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date()) + ".amr";
            voiceFilePath = new File(dir, name).getAbsolutePath();
        }
        File file = new File(voiceFilePath);
        if (file.exists()) {
            file.delete();
        }
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setAudioChannels(1);
            recorder.setAudioSamplingRate(8000);
            recorder.setAudioEncodingBitRate(64);
            recorder.setOutputFile(voiceFilePath);
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            recorder.release();
            recorder = null;
            throw e;
        }
        isRecording = true;
        startTime = SystemClock.elapsedRealtime();
        new Thread(this::reportWhileRecording, "EaseVoiceRecorder").start();
        return voiceFilePath;
    }

    private void reportWhileRecording() {
        while (isRecording) {
            Message msg = Message.obtain();
            if (sendSeconds) {
                msg.what = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
            } else {
                MediaRecorder current = recorder;
                int amplitude = 0;
                try {
                    amplitude = current == null ? 0 : current.getMaxAmplitude();
                } catch (IllegalStateException e) {
                    // stopped meanwhile
                }
                msg.what = amplitude * 13 / 0x7FFF;
            }
            if (handler != null) {
                handler.sendMessage(msg);
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    public boolean isRecording() {
        return isRecording;
    }

    /**
     * Stops and deletes the recording.
     */
    public void discardRecording() {
        stopRecorder();
        deleteVoiceFile();
    }

    /**
     * Stops recording; returns its length in whole seconds, or EMError.FILE_INVALID (401) when no
     * sound file was written (e.g. no microphone permission).
     */
    public int stopRecoding() {
        if (!stopRecorder()) {
            return 0;
        }
        File file = voiceFilePath == null ? null : new File(voiceFilePath);
        if (file == null || !file.isFile() || file.length() == 0) {
            if (file != null) {
                file.delete();
            }
            return EMError.FILE_INVALID;
        }
        return (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
    }

    private boolean stopRecorder() {
        if (recorder == null) {
            isRecording = false;
            return false;
        }
        isRecording = false;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing was recorded; the file is then invalid.
        }
        recorder.release();
        recorder = null;
        return true;
    }

    public String getVoiceFilePath() {
        return voiceFilePath;
    }

    /**
     * The file the next recording goes to.
     */
    public void setVoiceFilePath(String voiceFilePath) {
        this.voiceFilePath = voiceFilePath;
        this.filePathGiven = voiceFilePath != null;
    }

    public boolean deleteVoiceFile() {
        if (voiceFilePath == null) {
            return false;
        }
        File file = new File(voiceFilePath);
        return file.exists() && file.delete();
    }
}
