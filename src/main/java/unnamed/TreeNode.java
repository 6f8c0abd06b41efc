/*
 * Contract for a node that holds Task items, with membership tests, removal and access to its
 * root.
 */
package unnamed;

public interface TreeNode {
    void add(Task task);

    void detach(Task task);

    boolean contains(Task task);

    TreeNode getRoot();

    boolean isEmpty();

    boolean isLeaf(Task task);

    boolean remove(Task task);
}
