// Stand-in for XXPermissions' OnPermission (com.hjq.permissions), not served by any registry here: only the members this app calls.
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {
    /** Some or (all == true) all requested permissions are granted. */
    void hasPermission(List<String> granted, boolean all);

    /** Some permissions were refused; never: refused for good (the system will not ask again). */
    void noPermission(List<String> denied, boolean never);
}
