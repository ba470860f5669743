/*
 * Keeps per-user audio download records and a saved play queue in a local SQLite database,
 * AudioDB.db. AudioDBOpenHelper creates the two tables, and AudioDBController opens a writable
 * handle on construction and runs its queries through it, scoping most statements to the user
 * number from DataHelper. Download rows are read back into AudioDownloadModel objects and given
 * AudioPlayer objects fetched from RealmHelper. A play list is stored as a comma-separated string
 * of audio IDs that is resolved the same way when read. Writes delete before inserting, so each
 * key holds one current row.
 */
package com.brabelor.library.dao.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.ag.common.date.DateUtil;
import com.ag.common.other.StringUtils;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.brabelor.library.dao.database.model.AudioDownloadModel;
import com.brabelor.library.modules.player.model.AudioPlayer;
import com.brabelor.library.modules.player.model.PlayList;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 描    述：音频播放数据库路径
 */


public class AudioDBHelper {

    /**
     * The int codes are what the type column of AudioDownloadModel holds and what
     * getAudioDownloadList compares against.
     */
    public enum AudioSourceType {
        Normal(1),//普通
        Sleep(2),//哄睡听
        Case(3),//音乐病房
        None(0);//其他

        int type;

        AudioSourceType(int t) {
            type = t;
        }

        public int getType() {
            return type;
        }

    }

    /**
     * Each instance owns its own database handle, and its synchronized methods exclude each other
     * only within that one instance.
     */
    public static class AudioDBController {

        private final SQLiteDatabase db;

        public AudioDBController() {
            // Takes the application context from BaseApplication rather than one supplied by the
            // caller, so the constructor needs no arguments.
            db = new AudioDBOpenHelper(BaseApplication.getInstance()).openDatabase(BaseApplication.getInstance());
        }

        /**
         * Returns the current user's download rows, newest createdate first; when isSourceType is
         * false, audioSourceType is ignored and rows of all types are read. An exception while
         * reading ends the loop and returns the rows collected so far.
         */
        public synchronized List<AudioDownloadModel> getAudioDownloadList(AudioSourceType audioSourceType, boolean isSourceType) {
            long userID = DataHelper.getInstance().getUserNumber();
            Cursor c;
            if (isSourceType) {
                c = db.rawQuery(String.format("SELECT * FROM %s where %s=? and %s=? order by %s desc", "AudioDownloadModel", "userid", "type", "createdate")
                        , new String[]{String.valueOf(userID), String.valueOf(audioSourceType.getType())});
            } else {
                c = db.rawQuery(String.format("SELECT * FROM %s where %s=? order by %s desc", "AudioDownloadModel", "userid", "createdate")
                        , new String[]{String.valueOf(userID)});
            }
            List<AudioDownloadModel> lists = new ArrayList<>();
            try {
                while (c.moveToNext()) {
                    String url = c.getString(c.getColumnIndex("url"));
                    String path = c.getString(c.getColumnIndex("path"));
                    long audioId = c.getLong(c.getColumnIndex("audioid"));
                    // A bare AudioPlayer with only its ID and URL set is built just to ask
                    // ViewAdapterHelper for the download status; the full player is attached
                    // afterwards from Realm.
                    AudioPlayer audioPlayer = new AudioPlayer();
                    audioPlayer.setID(audioId);
                    audioPlayer.setAudioUrl(url);
                    int code = ViewAdapterHelper.getAudioDownloadStatus(audioPlayer);
                    // filtered by type: keep only status -3; otherwise: keep everything except status -3
                    if (code == -3 && !isSourceType || code != -3 && isSourceType) {
                        continue;
                    }
                    AudioDownloadModel model = getAudioDownloadModelByCursor(c);
                    // The full player is looked up in RealmHelper by the stored audio ID and
                    // attached exactly as returned.
                    model.setAudioPlayer(RealmHelper.getInstance().getAudioPlayer(model.getAudioid()));
                    lists.add(model);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (c != null)
                    c.close();
            }
            return lists;
        }

        /**
         * Returns the first row matching the current user and audioId, or null when none matches
         * or reading fails; the break means only one row is read.
         */
        public synchronized AudioDownloadModel getAudioDownloadModelByAudioID(long audioId) {
            long userID = DataHelper.getInstance().getUserNumber();
            Cursor c = db.rawQuery(String.format("SELECT * FROM %s where %s=? and %s=?", "AudioDownloadModel", "userid", "audioid")
                    , new String[]{String.valueOf(userID), String.valueOf(audioId)});
            AudioDownloadModel model = null;
            try {
                while (c.moveToNext()) {
                    model = getAudioDownloadModelByCursor(c);
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (c != null)
                    c.close();
            }
            return model;
        }

        /**
         * Same single-row lookup as the audio-ID variant but keyed on downloadid, the value
         * insertOrUpdateAndroidDownloadModel derives from url and path.
         */
        public synchronized AudioDownloadModel getAudioDownloadModel(int downloadid) {
            long userID = DataHelper.getInstance().getUserNumber();
            Cursor c = db.rawQuery(String.format("SELECT * FROM %s where %s=? and %s=?", "AudioDownloadModel", "userid", "downloadid")
                    , new String[]{String.valueOf(userID), String.valueOf(downloadid)});
            AudioDownloadModel model = null;
            try {
                while (c.moveToNext()) {
                    model = getAudioDownloadModelByCursor(c);
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (c != null)
                    c.close();
            }
            return model;
        }

        /**
         * Copies every column of the current row; the cursor must already be positioned on a row,
         * and the column names must match those created in onCreate.
         */
        private AudioDownloadModel getAudioDownloadModelByCursor(Cursor c) {
            AudioDownloadModel model = new AudioDownloadModel();
            model.setId(c.getInt(c.getColumnIndex("id")));
            model.setDownloadid(c.getInt(c.getColumnIndex("downloadid")));
            model.setAudioid(c.getLong(c.getColumnIndex("audioid")));
            model.setUrl(c.getString(c.getColumnIndex("url")));
            model.setPath(c.getString(c.getColumnIndex("path")));
            model.setCreatedate(c.getString(c.getColumnIndex("createdate")));
            model.setUserid(c.getLong(c.getColumnIndex("userid")));
            model.setType(c.getInt(c.getColumnIndex("type")));
            return model;
        }

        /**
         * Deletes only the current user's rows for this audio; matching no rows is not an error.
         */
        public void deleteAudioDownloadModel(long audioId) {
            long userID = DataHelper.getInstance().getUserNumber();
            db.execSQL(String.format("delete from %s where %s=? and %s=?", "AudioDownloadModel", "userid", "audioid")
                    , new Object[]{userID, audioId});
        }

        public void deleteAllAudioDownload() {
            // Has no where clause, so rows of every user are removed, unlike the other deletes
            // here.
            db.execSQL(String.format("delete from %s", "AudioDownloadModel"));
        }

        /**
         * Issues one delete per ID for the current user; an empty list changes nothing, and a null
         * list throws NullPointerException from the loop.
         */
        public void deleteAudioDownloadingAll(List<Long> audioIds) {
            long userID = DataHelper.getInstance().getUserNumber();
            for (Long audioId : audioIds) {
                db.execSQL(String.format("delete from %s where %s=? and %s=?", "AudioDownloadModel", "userid", "audioid")
                        , new Object[]{userID, audioId});
            }
        }

        /**
         * Returns null without touching the database when url or path is empty, and null when the
         * insert fails; otherwise it returns the model just written, whose id field is left unset.
         */
        public synchronized AudioDownloadModel insertOrUpdateAndroidDownloadModel(AudioSourceType type, long audioId, String url, String path) {
            if (TextUtils.isEmpty(url) || TextUtils.isEmpty(path))
                return null;
            // generateId derives the ID from url and path, so the same pair gives the same
            // downloadid and the delete below replaces an earlier row for it.
            int downloadId = FileDownloadUtils.generateId(url, path);
            long userID = DataHelper.getInstance().getUserNumber();
            AudioDownloadModel model = new AudioDownloadModel();
            model.setDownloadid(downloadId);
            model.setAudioid(audioId);
            model.setUrl(url);
            model.setPath(path);
            model.setType(type.getType());
            model.setCreatedate(DateUtil.formatNowDateTime());
            model.setUserid(userID);
            boolean success = false;
            try {
                // Deleting the user's row with this downloadid before inserting keeps one row per
                // download and user; the values are numbers formatted with %d, not caller text.
                String sql = String.format("delete from %s where %s = %d and %s = %d", "AudioDownloadModel", "downloadid", downloadId, "userid", userID);
                db.execSQL(sql);
                // insertOrThrow throws instead of returning -1 on a constraint error, and the
                // catch turns that into a null result; a failing delete also skips the insert.
                success = db.insertOrThrow("AudioDownloadModel", null, model.toContentValues(true)) != -1;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return success ? model : null;
        }

        /**
         * Returns null when the current user has no saved row or reading fails.
         */
        public PlayList getPlayList() {
            long userID = DataHelper.getInstance().getUserNumber();
            PlayList plist = null;
            Cursor c = db.rawQuery(String.format("SELECT * FROM %s where %s=? "
                    , "PlayList", "userid"), new String[]{String.valueOf(userID)});
            try {
                while (c.moveToNext()) {
                    plist = new PlayList();
                    plist.setUserid(c.getLong(c.getColumnIndex("userid")));
                    plist.setCreatedate(c.getString(c.getColumnIndex("createdate")));
                    plist.setPlayingIndex(c.getInt(c.getColumnIndex("playindex")));
                    plist.setAudioids(c.getString(c.getColumnIndex("audioids")));
                    List<AudioPlayer> audioList = new ArrayList<>();
                    // For example, audioids 5,abc,9 gives IDs 5, 0 and 9, since safeLong is given
                    // 0 as its fallback; any ID without a Realm AudioPlayer is skipped, so the
                    // song list can be shorter than the ID list.
                    String[] audioids = plist.getAudioids().split(",");
                    AudioPlayer song;
                    for (int i = 0; i < audioids.length; i++) {
                        song = RealmHelper.getInstance().getAudioPlayer(StringUtils.safeLong(audioids[i], 0));
                        if (song != null)
                            audioList.add(song);
                    }
                    plist.setSongs(audioList);
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (c != null)
                    c.close();
            }
            return plist;
        }

        /**
         * Returns null for a null play list or one without songs and leaves the stored row
         * untouched.
         */
        public synchronized PlayList insertOrUpdateAudioPlayListModel(PlayList plist) {
            if (plist == null || plist.getSongs() == null || plist.getSongs().size() == 0)
                return null;
            // Joins the song IDs with commas and no trailing separator; songs with IDs 5, 9 and 12
            // become 5,9,12, the form getPlayList splits.
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < plist.getSongs().size(); i++) {
                buffer.append(plist.getSongs().get(i).getID());
                if (i != plist.getSongs().size() - 1) {
                    buffer.append(",");
                }
            }
            long userID = DataHelper.getInstance().getUserNumber();
            PlayList model = new PlayList();
            model.setUserid(userID);
            model.setPlayingIndex(plist.getPlayingIndex());
            model.setAudioids(buffer.toString());
            model.setCreatedate(DateUtil.formatNowDateTime());
            boolean success = false;
            try {
                // userid is the PlayList primary key, so the user's old row must be removed first
                // or insertOrThrow would fail on the duplicate key.
                db.execSQL("delete from " + "PlayList" + " where " + "userid" + " = " + userID);
                success = db.insertOrThrow("PlayList", null, model.toContentValues()) != -1;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return success ? model : null;
        }
    }

    /**
     * Creates the schema on first open; DATABASE_VERSION is 1, so onUpgrade's branch for 1 to 2
     * runs only once the version is raised to 2.
     */
    public static class AudioDBOpenHelper extends SQLiteOpenHelper {

        public static final int DATABASE_VERSION = 1;
        public static final String DATABASE_NAME = "AudioDB.db";
        public String packageName;

        public AudioDBOpenHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
            packageName = context.getPackageName();
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // AudioDownloadModel gets its own autoincrement id, while downloadid, audioid and
            // userid are plain columns without uniqueness, which the controller keeps by deleting
            // before inserting.
            String sql = "CREATE TABLE IF NOT EXISTS " +
                    "AudioDownloadModel" +
                    String.format("(%s INTEGER PRIMARY KEY autoincrement, %s INTEGER, %s INTEGER, %s VARCHAR, %s VARCHAR, %s VARCHAR, %s INTEGER, %s INTEGER)",
                            "id",
                            "downloadid",
                            "audioid",
                            "url",
                            "path",
                            "createdate",
                            "type",
                            "userid"
                    );
            db.execSQL(sql);
            // PlayList is keyed by userid, which allows one saved queue per user.
            sql = "CREATE TABLE IF NOT EXISTS " +
                    "PlayList" +
                    String.format("(%s INTEGER PRIMARY KEY, %s INTEGER, %s VARCHAR, %s INTEGER)",
                            "userid",
                            "playindex",
                            "audioids",
                            "createdate"
                    );
            db.execSQL(sql);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // The upgrade only empties both tables and keeps their structure; every other version
            // pair does nothing.
            if (oldVersion == 1 && newVersion == 2) {
                db.delete("AudioDownloadModel", null, null);
                db.delete("PlayList", null, null);
            }
        }

        public SQLiteDatabase openDatabase(Context context) {
            return getWritableDatabase();
        }
    }
}
