package RalneVio;

/**
 * Holds the native handle of a document's Authentic view.
 */
public class SpyAuthenticView
{
// members
    public long m_nAuthenticViewPtr = 0;
}
