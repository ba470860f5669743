/*
 * Builds a home list with three kinds of section, a banner of advertisements, an audio list and a
 * case list, each shown as a single RecyclerView row. Callers register sections with addData,
 * keyed by the type string, and set listeners and flags before the rows are created.
 * onCreateViewHolder picks a holder by the section key and attaches those listeners, and
 * onBindViewHolder casts the stored object to that section's list and passes it in. The created
 * audio and case holders are kept so audioDataChange and caseDemoDataChange can redraw them later.
 */
package com.brabelor.library.ui.found.learning.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.ag.controls.navigationview.AGNavigationView;
import com.ag.controls.navigationview.NavigationInfo;
import com.brabelor.library.R;
import com.brabelor.library.adapter.SearchAdapterHolders;
import com.brabelor.library.model.cases.Advertisement;
import com.brabelor.library.model.cases.CaseInfo;
import com.brabelor.library.modules.player.model.AudioPlayer;
import com.brabelor.library.ui.found.learning.interfaces.OnItemClickToObjectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 案例首页列表（轮播广告、音频、案例）
 *
 */
public class CaseIndexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    /**
     * Section data by type string; keyList holds the same keys in display order, and addData
     * updates both, so a key's index in keyList is its row position.
     */
    private Map<String, Object> dataMap;
    private List<String> keyList;

    /**
     * The most recently created holder of each kind, kept for the refresh methods; each is null
     * until its row has been created.
     */
    private AudiosHolder audiosHolder;
    private CaseDemoHolder caseDemoHolder;

    private List<NavigationInfo> navigationInfos;
    private OnItemClickToObjectListener<Advertisement> onViewFlowItemClick;
    private AdapterView.OnItemClickListener onAudioItemClick;
    private OnItemClickToObjectListener<CaseInfo> onCaseDemoItemClick;
    private View.OnClickListener onCaseTitleClick;
    private View.OnClickListener onAudioTitleClick;
    private View.OnClickListener onImagePlayerClick;
    private AGNavigationView.OnSelectedTabListener onSelectedTabListener;

    /**
     * Read only at bind time: isPlaying picks the audio button icon and isViewFlowStart starts or
     * stops the banner timer, so changing either affects a row only when that row is next bound.
     */
    private boolean isPlaying;
    private boolean isViewFlowStart;

    public CaseIndexAdapter(Context context) {
        this.mContext = context;
        dataMap = new HashMap<>();
        keyList = new ArrayList<>();
    }

    public void addData(SearchAdapterHolders.SearchAdapterType type, Object obj) {
        // Re-adding a type replaces its data and moves it to the end: with keys [Advert, Audio],
        // addData(Advert, x) leaves [Audio, Advert].
        if (dataMap.containsKey(type.getType())) {
            dataMap.remove(type.getType());
        }
        if (keyList.contains(type.getType())) {
            keyList.remove(type.getType());
        }
        keyList.add(type.getType());
        dataMap.put(type.getType(), obj);
    }

    public void setOnSelectedTabListener(List<NavigationInfo> list, AGNavigationView.OnSelectedTabListener onSelectedTabListener) {
        this.onSelectedTabListener = onSelectedTabListener;
        this.navigationInfos = list;
    }

    public void setOnImagePlayerClick(View.OnClickListener onImagePlayerClick) {
        this.onImagePlayerClick = onImagePlayerClick;
    }

    public void setOnViewFlowItemClick(OnItemClickToObjectListener<Advertisement> onViewFlowItemClick) {
        this.onViewFlowItemClick = onViewFlowItemClick;
    }

    public void setOnAudioItemClick(AdapterView.OnItemClickListener onAudioItemClick) {
        this.onAudioItemClick = onAudioItemClick;
    }

    public void setOnCaseItemClick(OnItemClickToObjectListener<CaseInfo> onCaseDemoItemClick) {
        this.onCaseDemoItemClick = onCaseDemoItemClick;
    }


    public void setOnCaseTitleClick(View.OnClickListener onCaseTitleClick) {
        this.onCaseTitleClick = onCaseTitleClick;
    }

    public void setOnAudioTitleClick(View.OnClickListener onAudioTitleClick) {
        this.onAudioTitleClick = onAudioTitleClick;
    }

    public void setPlaying(boolean isPlay) {
        this.isPlaying = isPlay;
    }

    public void setViewFlowStart(boolean isViewFlowStart) {
        this.isViewFlowStart = isViewFlowStart;
    }

    @Override
    public int getItemCount() {
        // One row per section; dataMap and keyList always have the same size because addData
        // changes both together.
        return dataMap == null ? 0 : dataMap.size();
    }

    /**
     * The view type is the section key's hash (see getItemViewType), so keyForViewType names the
     * section. Listeners are attached here, so setters must be called before the rows are created.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        String key = keyForViewType(viewType);
        if (key.equalsIgnoreCase(SearchAdapterHolders.SearchAdapterType.Advert.getType())) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_case_viewflow, parent, false);
            ViewFlowHolder viewFlowHolder = new ViewFlowHolder(itemView);
            viewFlowHolder.setNavigationMenuItemClick(navigationInfos, onSelectedTabListener);
            viewFlowHolder.setViewFlowItemClick(onViewFlowItemClick);
            holder = viewFlowHolder;
        } else if (key.equalsIgnoreCase(SearchAdapterHolders.SearchAdapterType.Audio.getType())) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_case_audios, parent, false);
            AudiosHolder audiosHolder = new AudiosHolder(itemView);
            audiosHolder.setTitleClickListener(onAudioTitleClick);
            audiosHolder.setAudioPlayerItemClick(onAudioItemClick);
            audiosHolder.setImagePlayerClick(onImagePlayerClick);
            // Remembered so audioDataChange can reach this row later; if the row is recreated, the
            // newest holder replaces the stored one.
            this.audiosHolder = audiosHolder;
            holder = audiosHolder;
        } else if (key.equalsIgnoreCase(SearchAdapterHolders.SearchAdapterType.Case.getType())) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_case_demos, parent, false);
            CaseDemoHolder caseDemoHolder = new CaseDemoHolder(itemView);
            caseDemoHolder.setTitleClickListener(onCaseTitleClick);
            caseDemoHolder.setOnItemClickListener(onCaseDemoItemClick);
            this.caseDemoHolder = caseDemoHolder;
            holder = caseDemoHolder;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String key = keyList.get(position);
        if (key.equalsIgnoreCase(SearchAdapterHolders.SearchAdapterType.Advert.getType())) {
            // The object passed to addData for each type must be a List of that section's model
            // (Advertisement here, AudioPlayer and CaseInfo below); these casts are unchecked.
            List<Advertisement> advertisements = (List<Advertisement>) dataMap.get(key);
            ViewFlowHolder viewFlowHolder = (ViewFlowHolder) holder;
            viewFlowHolder.setViewFlowData(advertisements);
            // Runs after setViewFlowData, which starts the timer, so a false flag stops it again
            // straight away.
            viewFlowHolder.openAutoFlowTimer(isViewFlowStart);
        } else if (key.equalsIgnoreCase(SearchAdapterHolders.SearchAdapterType.Audio.getType())) {
            List<AudioPlayer> audioPlayers = (List<AudioPlayer>) dataMap.get(key);
            AudiosHolder audiosHolder = (AudiosHolder) holder;
            audiosHolder.setAudioPlayerData(audioPlayers);
            // Fills the rows first, then redraws them and sets the play/pause icon from isPlaying.
            audiosHolder.setMusicPlayerResult(isPlaying);
        } else if (key.equalsIgnoreCase(SearchAdapterHolders.SearchAdapterType.Case.getType())) {
            List<CaseInfo> caseInfos = (List<CaseInfo>) dataMap.get(key);
            CaseDemoHolder caseDemoHolder = (CaseDemoHolder) holder;
            caseDemoHolder.setCaseDemoData(caseInfos);
        }
    }

    public void audioDataChange() {
        // Does nothing until the audio row exists; otherwise it redraws the list rows and notifies
        // position 1, the audio row's position when sections were added in the order Advert,
        // Audio, Case.
        if (audiosHolder == null) return;
        audiosHolder.notifyDataChange();
        notifyItemChanged(1);
    }

    public void caseDemoDataChange() {
        // Works like audioDataChange for the case row, notifying position 2, the third section in
        // that order.
        if (caseDemoHolder == null) return;
        caseDemoHolder.notifyDataChange();
        notifyItemChanged(2);
    }

    /**
     * Each section gets its own view type, so a holder is never reused for a different section.
     */
    @Override
    public int getItemViewType(int position) {
        return keyList.get(position).hashCode();
    }

    /**
     * Reverses getItemViewType by scanning keyList for the key whose hashCode equals viewType;
     * returns null when no current key matches.
     */
    private String keyForViewType(int viewType) {
        for (String k : keyList) {
            if (k.hashCode() == viewType) return k;
        }
        return null;
    }

}
