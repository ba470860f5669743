/*
 * Opens an audio item in the music player, given only its ID, and leaves subclasses to decide how
 * case demos and expert (mavin) pages are opened. Both showAudioActivity overloads fetch the audio
 * with a progress subscriber tied to the host screen. They turn the result into a one-item
 * playlist on the caller's MusicPlayerHelper, select index 0 and then start MusicPlayerActivity
 * from the same fragment or activity.
 */
package com.brabelor.library.ui.found.cases;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.modules.player.model.AudioPlayer;
import com.brabelor.library.modules.player.ui.MusicPlayerActivity;
import com.brabelor.library.utils.helper.MusicPlayerHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCasesOpenHelper {
    public abstract void showDemoActivity(Fragment fragment, long caseID);

    public abstract void showMavinActivity(Fragment fragment, long userNumber);

    public void showAudioActivity(Fragment fragment, long audioID, MusicPlayerHelper musicPlayerHelper) {
        ServiceFactory.getInstance().getRxAudioHttp().getAudioSingle(audioID,
                new ProgressSubscriber<>(
                        audio -> {
                            // A null response ends the call quietly, so the player is never opened
                            // with an empty playlist.
                            if (audio == null) {
                                return;
                            }
                            List<AudioPlayer> audioPlayers = new ArrayList<>();
                            audioPlayers.add(audio);
                            musicPlayerHelper.setPlayList(audioPlayers);
                            // Index 0 is the only valid index, because the playlist always holds
                            // exactly the one fetched item.
                            musicPlayerHelper.setPlayIndex(0);
                            MusicPlayerActivity.showActivity(fragment, musicPlayerHelper);
                        }, fragment.getActivity()));
    }

    /**
     * Same flow as the Fragment overload, but the Activity is both the progress host and the
     * launcher of the player.
     */
    public void showAudioActivity(Activity activity, long audioID, MusicPlayerHelper musicPlayerHelper) {
        ServiceFactory.getInstance().getRxAudioHttp().getAudioSingle(audioID,
                new ProgressSubscriber<>(
                        audio -> {
                            if (audio == null) {
                                return;
                            }
                            List<AudioPlayer> audioPlayers = new ArrayList<>();
                            audioPlayers.add(audio);
                            musicPlayerHelper.setPlayList(audioPlayers);
                            musicPlayerHelper.setPlayIndex(0);
                            MusicPlayerActivity.showActivity(activity, musicPlayerHelper);
                        }, activity));
    }
}
