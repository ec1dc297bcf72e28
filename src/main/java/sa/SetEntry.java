package sa;

/** The element type of CompositeAdapter.snapshotSet(). */
public class SetEntry {
}
