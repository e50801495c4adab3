package RalneVio;

/**
 * Holds the native handle of a document's grid view.
 */
public class SpyGridView
{
// members
    public long m_nGridViewPtr = 0;
}
