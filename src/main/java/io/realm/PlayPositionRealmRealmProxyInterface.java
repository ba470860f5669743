/*
 * Declares accessors for a play position: an id_im String and the last played second as an int.
 */
package io.realm;

public interface PlayPositionRealmRealmProxyInterface {
    public String realmGet$id_im();
    public void realmSet$id_im(String value);
    public int realmGet$lastPlaySecond();
    public void realmSet$lastPlaySecond(int value);
}
