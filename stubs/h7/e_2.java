// Stand-in for a bundled installations SDK (not served here): a stored installation entry.
package h7;

public abstract class e_2 {
    // True while the entry has no id yet.
    public abstract boolean i();

    // A builder that starts from this entry.
    public abstract Object j();
}
