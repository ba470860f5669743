/*
 * Declares the accessor contract for an audio-player record. Each field has a realmGet$ method
 * that returns its current value and a realmSet$ method that takes a replacement of the same Java
 * type. The interface holds no state and fixes no call order. Implementing classes decide where
 * the values live.
 */
package io.realm;

public interface AudioPlayerRealmProxyInterface {
    public long realmGet$ID();
    public void realmSet$ID(long value);
    public long realmGet$SourceID();
    public void realmSet$SourceID(long value);
    public String realmGet$SourceType();
    public void realmSet$SourceType(String value);
    public long realmGet$LastID();
    public void realmSet$LastID(long value);
    public String realmGet$BookUrl();
    public void realmSet$BookUrl(String value);
    public String realmGet$SourceName();
    public void realmSet$SourceName(String value);
    public String realmGet$Title();
    public void realmSet$Title(String value);
    public String realmGet$Content();
    public void realmSet$Content(String value);
    /**
     * AudioTime is held as an int, but AudioSize below is a String, so the two cannot be compared
     * or combined as numbers without parsing.
     */
    public int realmGet$AudioTime();
    public void realmSet$AudioTime(int value);
    public String realmGet$AudioSize();
    public void realmSet$AudioSize(String value);
    public String realmGet$AudioUrl();
    public void realmSet$AudioUrl(String value);
    /**
     * IsAvailable is a primitive boolean, so it can never be null.
     */
    public boolean realmGet$IsAvailable();
    public void realmSet$IsAvailable(boolean value);
    public String realmGet$State();
    public void realmSet$State(String value);
    public String realmGet$ReleaseDate();
    public void realmSet$ReleaseDate(String value);
    public String realmGet$CreateDate();
    public void realmSet$CreateDate(String value);
    public String realmGet$LastUpdate();
    public void realmSet$LastUpdate(String value);
    public String realmGet$ColumnString();
    public void realmSet$ColumnString(String value);
}
