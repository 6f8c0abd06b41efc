/*
 * Combines tree-node queries for depth, height, root and node identity with keyed store, lookup,
 * eviction and loading into an output.
 */
package unnamed;

public interface KeyedStore {
    int depthOf(TreeNode node);

    int heightOf(TreeNode node);

    TreeNode getRoot();

    boolean isSameNode(TreeNode node, TreeNode other);

    void evict(Object key);

    boolean containsKey(Object key);

    void loadInto(Object key, ContentInfoWrapper output) throws LoadException;

    void store(Object key, Object value);
}
