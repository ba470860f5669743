// Stand-in for the Hyphenate chat SDK's EMMessageBody (com.hyphenate.chat), which no registry
// serves: the common supertype of the message bodies.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
