package RalneVio;

/**
 * Holds the native handle of an element list.
 */
public class SpyElementList
{
// members
    public long m_nElementListPtr = 0;
}
