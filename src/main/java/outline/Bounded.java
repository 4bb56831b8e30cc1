package outline;

/**
 * A tree node with a minimum and a maximum bound.
 */
public interface Bounded extends TreeNode {
    /**
     * Returns the minimum bound of this tree node.
     *
     * @return The minimum bound of this tree node.
     */
    long minimum();

    /**
     * Returns the maximum bound of this tree node.
     *
     * @return The maximum bound of this tree node.
     */
    long maximum();
}
