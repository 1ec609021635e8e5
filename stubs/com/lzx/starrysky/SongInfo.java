// Stand-in for StarrySky's song entry: the fields the music list and notification read and write.
package com.lzx.starrysky;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class SongInfo implements Parcelable {
    private String songId = "";
    private String songName = "";
    private String artist = "";
    private long duration;
    private String songCover = "";
    private String songUrl = "";
    private Object tag;
    private HashMap<String, String> headData;

    public SongInfo() {
    }

    protected SongInfo(Parcel in) {
        songId = in.readString();
        songName = in.readString();
        artist = in.readString();
        duration = in.readLong();
        songCover = in.readString();
        songUrl = in.readString();
    }

    public String getSongId() { return songId; }
    public void setSongId(String songId) { this.songId = songId; }
    public String getSongName() { return songName; }
    public void setSongName(String songName) { this.songName = songName; }
    public String getArtist() { return artist; }
    public void setArtist(String artist) { this.artist = artist; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public String getSongCover() { return songCover; }
    public void setSongCover(String songCover) { this.songCover = songCover; }
    public String getSongUrl() { return songUrl; }
    public void setSongUrl(String songUrl) { this.songUrl = songUrl; }
    public Object getTag() { return tag; }
    public void setTag(Object tag) { this.tag = tag; }
    public HashMap<String, String> getHeadData() { return headData; }
    public void setHeadData(HashMap<String, String> headData) { this.headData = headData; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(songId);
        dest.writeString(songName);
        dest.writeString(artist);
        dest.writeLong(duration);
        dest.writeString(songCover);
        dest.writeString(songUrl);
    }

    public static final Creator<SongInfo> CREATOR = new Creator<SongInfo>() {
        @Override
        public SongInfo createFromParcel(Parcel in) {
            return new SongInfo(in);
        }

        @Override
        public SongInfo[] newArray(int size) {
            return new SongInfo[size];
        }
    };
}
