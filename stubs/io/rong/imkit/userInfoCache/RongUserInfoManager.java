// Stand-in for RongCloud IMKit 2.x (io.rong.imkit), not served by any registry here: only the members this app calls.
package io.rong.imkit.userInfoCache;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The user and group info cache. A miss asks the app's provider; with caching on it is asked once per id, and its
 * answer (now or later through RongIM.refresh*Cache) is kept. With caching off it is asked on every miss.
 */
public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();
    private final Map<String, UserInfo> users = new HashMap<>();
    private final Map<String, Group> groups = new HashMap<>();
    private final Set<String> asked = new HashSet<>();
    private RongIM.UserInfoProvider userProvider;
    private RongIM.GroupInfoProvider groupProvider;
    private boolean cacheUsers;
    private boolean cacheGroups;

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    public void setUserInfoProvider(RongIM.UserInfoProvider provider, boolean cache) {
        userProvider = provider;
        cacheUsers = cache;
    }

    public void setGroupInfoProvider(RongIM.GroupInfoProvider provider, boolean cache) {
        groupProvider = provider;
        cacheGroups = cache;
    }

    public UserInfo getUserInfo(String userId) {
        UserInfo u = users.get(userId);
        if (u == null && userId != null && userProvider != null && (!cacheUsers || asked.add("u" + userId))) {
            u = userProvider.getUserInfo(userId);
            if (u != null && cacheUsers) users.put(userId, u);
        }
        return u;
    }

    public Group getGroupInfo(String groupId) {
        Group g = groups.get(groupId);
        if (g == null && groupId != null && groupProvider != null && (!cacheGroups || asked.add("g" + groupId))) {
            g = groupProvider.getGroupInfo(groupId);
            if (g != null && cacheGroups) groups.put(groupId, g);
        }
        return g;
    }

    public void setUserInfo(UserInfo info) {
        users.put(info.getUserId(), info);
    }

    public void setGroupInfo(Group group) {
        groups.put(group.getId(), group);
    }
}
