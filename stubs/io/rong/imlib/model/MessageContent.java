// Stand-in for RongCloud IMLib 2.x (io.rong.imlib.model), not served by any registry here: only the members this app calls.
package io.rong.imlib.model;

import android.os.Parcelable;

/** A message body. Subclasses carry @MessageTag, encode() their fields and decode them in a byte[] constructor. */
public abstract class MessageContent implements Parcelable {

    public abstract byte[] encode();
}
