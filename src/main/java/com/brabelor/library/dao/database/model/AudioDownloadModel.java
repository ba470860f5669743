/*
 * Holds one downloaded-audio record: its row id, download id, audio id, source URL, local path,
 * creation date, type and owning user. Alongside these it carries an attached AudioPlayer and a
 * checked flag, which are not among the database values. toContentValues maps the persisted fields
 * onto the column-name constants for a database write. writeToParcel and the Parcel constructor
 * write and read every field, so the object can be passed between Android components.
 */
package com.brabelor.library.dao.database.model;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.common.CommonObject;
import com.brabelor.library.modules.player.model.AudioPlayer;

public class AudioDownloadModel extends CommonObject {
	/**
	 * Table name paired with the column-name constants below.
	 */
	public static final String TABLE_NAME = "AudioDownloadModel";

	public static final String ID = "id";
	private int id;
	public static final String DOWNLOADID = "downloadid";
	private int downloadid;
	public static final String AUDIOID = "audioid";
	private long audioid;
	public static final String URL = "url";
	private String url;
	public static final String PATH = "path";
	private String path;
	public static final String CREATEDATE = "createdate";
	private String createdate;
	public static final String TYPE = "type";
	private int type;
	public static final String USERID = "userid";
	private long userid;
	/**
	 * Attached player, carried through parceling but not stored in the table.
	 */
	private AudioPlayer mAudioPlayer;
	/**
	 * Selection state, parceled but not stored in the table.
	 */
	private boolean isChecked;

	public boolean isChecked() {
		return isChecked;
	}

	public void setChecked(boolean checked) {
		isChecked = checked;
	}

	public AudioPlayer getAudioPlayer() {
		return mAudioPlayer;
	}

	public void setAudioPlayer(AudioPlayer audioPlayer) {
		mAudioPlayer = audioPlayer;
	}

	public int getDownloadid() {
		return downloadid;
	}

	public void setDownloadid(int downloadid) {
		this.downloadid = downloadid;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public long getUserid() {
		return userid;
	}

	public void setUserid(long userid) {
		this.userid = userid;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public long getAudioid() {
		return audioid;
	}

	public void setAudioid(long audioid) {
		this.audioid = audioid;
	}

	public String getCreatedate() {
		return createdate;
	}

	public void setCreatedate(String createdate) {
		this.createdate = createdate;
	}

	/**
	 * The row id, attached player and checked state are not included; every other field is put
	 * under its column constant.
	 */
	public ContentValues toContentValues(boolean flag) {
		ContentValues cValues = new ContentValues();
		cValues.put(DOWNLOADID, downloadid);
		cValues.put(AUDIOID, audioid);
		cValues.put(URL, url);
		cValues.put(PATH, path);
		cValues.put(CREATEDATE, createdate);
		cValues.put(TYPE, type);
		cValues.put(USERID, userid);
		return cValues;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The parent writes its state first. The field order that follows must match the Parcel
		// constructor exactly; note that userid comes before type.
		super.writeToParcel(dest, flags);
		dest.writeInt(id);
		dest.writeInt(downloadid);
		dest.writeLong(audioid);
		dest.writeString(url);
		dest.writeString(path);
		dest.writeString(createdate);
		dest.writeLong(userid);
		dest.writeInt(type);
		dest.writeParcelable(mAudioPlayer, flags);
		dest.writeByte(isChecked ? (byte) 1 : (byte) 0);
	}

	public AudioDownloadModel() {
	}

	/**
	 * Reads in the same order writeToParcel writes, starting with the parent state. Any mismatch
	 * shifts every later field.
	 */
	protected AudioDownloadModel(Parcel in) {
		super(in);
		id = in.readInt();
		downloadid = in.readInt();
		audioid = in.readLong();
		url = in.readString();
		path = in.readString();
		createdate = in.readString();
		userid = in.readLong();
		type = in.readInt();
		// AudioPlayer's class loader is passed so the nested parcelable can be rebuilt.
		mAudioPlayer = in.readParcelable(AudioPlayer.class.getClassLoader());
		// The checked flag travels as a byte, 1 for true and 0 for false.
		isChecked = in.readByte() != 0;
	}

	public static final Parcelable.Creator<AudioDownloadModel> CREATOR = new Parcelable.Creator<AudioDownloadModel>() {
		@Override
		public AudioDownloadModel createFromParcel(Parcel source) {
			return new AudioDownloadModel(source);
		}

		@Override
		public AudioDownloadModel[] newArray(int size) {
			return new AudioDownloadModel[size];
		}
	};

	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}
}
