/*
 * Declares getter and setter pairs for a group record: its identifier, name, ordering number,
 * friend count, type and default flag, each with a matching Java type.
 */
package io.realm;

public interface GroupInfoRealmProxyInterface {
    public long realmGet$ID();
    public void realmSet$ID(long value);
    public String realmGet$GroupName();
    public void realmSet$GroupName(String value);
    public int realmGet$OrderNumber();
    public void realmSet$OrderNumber(int value);
    public int realmGet$FriendCount();
    public void realmSet$FriendCount(int value);
    public String realmGet$FriendType();
    public void realmSet$FriendType(String value);
    public boolean realmGet$IsDefault();
    public void realmSet$IsDefault(boolean value);
}
