/*
 * One menu root with nodeId, displayName and children; Node has no children of its own, so the
 * menu is only two levels deep, each leaf pointing at a TargetUrl.
 */
package com.jaldeFen.android.renew.datastructure;

import java.util.List;

public class GetDynmicMenusResponse {

    private int nodeId;
    private String displayName;
    private List<Node> children;

    public int getNodeId() {
        return nodeId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public List<Node> getChildren() {
        return children;
    }

    public static class Node {

        private String displayName;
        private TargetUrl targetUrl;

        public String getDisplayName() {
            return displayName;
        }

        public TargetUrl getTargetUrl() {
            return targetUrl;
        }
    }
}
