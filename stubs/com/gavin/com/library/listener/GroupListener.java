// Stand-in for StickyDecoration's GroupListener (com.gavin.com.library), not served by any registry here: only the members this app calls.
package com.gavin.com.library.listener;

public interface GroupListener {
    /** The name of the group the item at this adapter position belongs to. */
    String getGroupName(int position);
}
