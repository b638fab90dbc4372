/*
 * An anchor keeps a list of the anchors that depend on it, plus its owning widget. findDependents
 * passes each dependent's owner, together with the orientation, cluster list and cluster, to
 * d_2.addToCluster. An empty list does nothing.
 */
package widgets;

import java.util.ArrayList;

import analysis.WidgetCluster;

/** One side of a widget that others can connect to. */
public class WidgetAnchor {
    public final ArrayList<WidgetAnchor> dependents = new ArrayList<>();
    public Widget owner;

    /** Adds the widgets connected to this anchor to the cluster. */
    public void findDependents(int orientation, WidgetCluster cluster, ArrayList<WidgetCluster> clusters) {
        for (WidgetAnchor dependent : dependents) {
            com.bumptech.glide.d_2.addToCluster(dependent.owner, orientation, clusters, cluster);
        }
    }
}
