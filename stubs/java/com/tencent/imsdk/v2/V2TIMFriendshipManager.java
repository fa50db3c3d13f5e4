// Stand-in for the Tencent IM SDK's V2TIMFriendshipManager: the black list of this process.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class V2TIMFriendshipManager {
    private final Set<String> blackList = new LinkedHashSet<>();

    V2TIMFriendshipManager() {
    }

    public void addToBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        // No login is checked, and the list lives only in this process's memory; the IM SDK keeps
        // the black list on its server.
        for (String userID : userIDList) {
            blackList.add(userID);
            results.add(new V2TIMFriendOperationResult(userID, 0, ""));
        }
        callback.onSuccess(results);
    }

    public void deleteFromBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        for (String userID : userIDList) {
            boolean removed = blackList.remove(userID);
            results.add(new V2TIMFriendOperationResult(userID, removed ? 0 : 1, removed ? "" : "not in black list"));
        }
        callback.onSuccess(results);
    }

    public void getBlackList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        List<V2TIMFriendInfo> list = new ArrayList<>();
        for (String userID : blackList) {
            list.add(new V2TIMFriendInfo(userID));
        }
        callback.onSuccess(list);
    }

    public boolean isInBlackList(String userID) {
        return blackList.contains(userID);
    }
}
