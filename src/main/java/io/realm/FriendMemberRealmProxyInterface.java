/*
 * Declares getter and setter pairs for a friend-member record, each pair sharing one Java type, so
 * implementers expose every value of the record through these methods.
 */
package io.realm;

public interface FriendMemberRealmProxyInterface {
    public long realmGet$GroupID();
    public void realmSet$GroupID(long value);
    public long realmGet$FriendUserNumber();
    public void realmSet$FriendUserNumber(long value);
    public String realmGet$FriendType();
    public void realmSet$FriendType(String value);
    public String realmGet$NickName();
    public void realmSet$NickName(String value);
    public String realmGet$TrueName();
    public void realmSet$TrueName(String value);
    public String realmGet$Remarks();
    public void realmSet$Remarks(String value);
    public String realmGet$HeadPortrait();
    public void realmSet$HeadPortrait(String value);
    public String realmGet$IMAccess();
    public void realmSet$IMAccess(String value);
    /**
     * SpecialCare is a primitive boolean and OnLine a primitive int, so neither can be null, while
     * the String fields can.
     */
    public boolean realmGet$SpecialCare();
    public void realmSet$SpecialCare(boolean value);
    public String realmGet$LastUpdate();
    public void realmSet$LastUpdate(String value);
    public int realmGet$OnLine();
    public void realmSet$OnLine(int value);
}
